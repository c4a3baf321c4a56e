// Stand-in for Minecraft's Screen: its widgets, the focused one, clicks, and rendering.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Minecraft f_96541_;
    protected int f_96543_, f_96544_;
    protected Font f_96547_;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {}

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        focused = null;
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public AbstractWidget m_7222_() { return focused; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) widget.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws nothing, where Minecraft fills the background.
     */
    public void m_280273_(GuiGraphics graphics) {}

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (widget.m_5953_(mouseX, mouseY)) {
                focused = widget;
                widget.m_5716_(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    /**
     * Always false here; Minecraft's default passes the scroll to the child under the cursor.
     */
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }

    public boolean m_7043_() { return true; }
}
