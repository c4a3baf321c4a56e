// Stand-in for Minecraft's renderer: each draw becomes a line of the frame, with its position.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final StringBuilder frame = new StringBuilder();

    public void print(int x, int y, String text) { frame.append(x + "," + y + " " + text + "\n"); }

    /**
     * Colour is ignored and x is printed unshifted, whereas Minecraft centres the text on x.
     */
    public void m_280137_(Font font, String text, int x, int y, int color) { print(x, y, "(centred) " + text); }

    public void m_280488_(Font font, String text, int x, int y, int color) { print(x, y, text); }

    public void m_280430_(Font font, Component text, int x, int y, int color) { print(x, y, text.getString()); }

    public void m_280480_(ItemStack stack, int x, int y) { print(x, y, "[item " + stack.m_41720_().name() + "]"); }
}
