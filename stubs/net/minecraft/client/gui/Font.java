// Stand-in for Minecraft's Font: GuiGraphics prints text instead of drawing it.
package net.minecraft.client.gui;

public class Font {}
