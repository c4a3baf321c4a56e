// Stand-in for Minecraft's FriendlyByteBuf: real bytes, read back in the order written.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private int reader;

    public FriendlyByteBuf writeLong(long value) { bytes.putLong(value); return this; }

    public long readLong() { reader += 8; return bytes.getLong(reader - 8); }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        byte[] text = id.toString().getBytes(StandardCharsets.UTF_8);
        // Prefixes a 4-byte int length; Minecraft writes a VarInt length.
        bytes.putInt(text.length).put(text);
        return this;
    }

    public ResourceLocation m_130281_() {
        int length = bytes.getInt(reader);
        String text = new String(bytes.array(), reader + 4, length, StandardCharsets.UTF_8);
        reader += 4 + length;
        int colon = text.indexOf(':');
        return new ResourceLocation(text.substring(0, colon), text.substring(colon + 1));
    }
}
