// Stand-in for Minecraft's AbstractWidget: bounds and a message; renders as its bounds and text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final int x, y, width, height;
    protected final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /**
     * Checks bounds only; Minecraft's version also requires the widget to be active and visible.
     */
    public boolean m_5953_(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void m_5716_(double mouseX, double mouseY) {}

    protected String text() { return message.getString(); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.print(x, y, "[" + width + "x" + height + " " + text() + "]");
    }
}
