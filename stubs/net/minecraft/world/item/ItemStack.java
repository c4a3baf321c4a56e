// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(BuiltInRegistries.AIR);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Minecraft's also checks for a count of zero.
     */
    public boolean m_41619_() { return item == BuiltInRegistries.AIR; }

    public Item m_41720_() { return item; }

    public Component m_41786_() { return Component.m_237113_(item.name()); }
}
