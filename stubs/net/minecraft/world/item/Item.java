// Stand-in for Minecraft's Item, with its display name.
package net.minecraft.world.item;

public record Item(String name) {}
