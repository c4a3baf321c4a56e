// Stand-in for Minecraft's client player; server is its single-player server's player.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public ServerPlayer server;
}
