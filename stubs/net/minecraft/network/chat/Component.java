// Stand-in for Minecraft's Component: literal text, or a key looked up in the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text, Object[] args) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component m_237113_(String text) { return new Component(text, null); }

    public static Component m_237115_(String key) { return m_237110_(key); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public String getString() {
        return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args);
    }
}
