// Stand-in for Minecraft's EditBox: a text field that tells its responder of every change.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /**
     * Keeps text of any length; Minecraft's EditBox trims it to its maximum length, 32 by default.
     */
    public void m_94144_(String text) {
        value = text;
        if (responder != null) responder.accept(text);
    }

    public String m_94155_() { return value; }

    public void m_94151_(Consumer<String> responder) { this.responder = responder; }

    @Override
    protected String text() { return message.getString() + ": " + value; }
}
