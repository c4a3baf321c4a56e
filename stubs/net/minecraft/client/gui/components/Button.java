// Stand-in for Minecraft's Button; its builder calls give the button itself.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final Consumer<Button> onPress;

    private Button(int x, int y, int width, int height, Component message, Consumer<Button> onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, Consumer<Button> onPress) { return new Button(0, 0, 0, 0, message, onPress); }

    /**
     * Returns a new button instead of setting bounds on a builder as Minecraft's does.
     */
    public Button m_252987_(int x, int y, int width, int height) { return new Button(x, y, width, height, message, onPress); }

    public Button m_253136_() { return this; }

    @Override
    public void m_5716_(double mouseX, double mouseY) { onPress.accept(this); }
}
