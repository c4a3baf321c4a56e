// Stand-in for Minecraft's server player; client is the player it is connected to.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final LocalPlayer client;
    public final List<String> chat = new ArrayList<>();
    public int permissionLevel = 4;

    public ServerPlayer(LocalPlayer client) {
        this.client = client;
        client.server = this;
    }

    public boolean m_20310_(int level) { return permissionLevel >= level; }

    /**
     * Logs the text to chat and stdout instead of sending it.
     */
    public void m_213846_(Component message) {
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }
}
