// Stand-in for Minecraft's KeyMapping: counts presses until they are consumed.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    public final String category;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    /**
     * Replaces Minecraft's static KeyMapping.click, which finds the mapping by key.
     */
    public void press() { clicks++; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
