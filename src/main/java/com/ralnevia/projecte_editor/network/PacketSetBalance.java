/*
 * Carries a single long from the client and, on the server thread, replaces the sender's
 * knowledge-capability EMC with it, then syncs the new value back to that player. encode and
 * decode write and read exactly one long.
 */
package com.ralnevia.projecte_editor.network;

import java.math.BigInteger;
import java.util.function.Supplier;

import moze_intel.projecte.api.capabilities.PECapabilities;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PacketSetBalance {

    private final long value;

    public PacketSetBalance(long value) {
        this.value = value;
    }

    public static void encode(PacketSetBalance msg, FriendlyByteBuf buf) {
        buf.writeLong(msg.value);
    }

    public static PacketSetBalance decode(FriendlyByteBuf buf) {
        return new PacketSetBalance(buf.readLong());
    }

    public static void handle(PacketSetBalance msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();
            // Drops the packet if there is no sending player, if m_20310_(2) is false, or if the
            // value is negative; zero passes and sets the balance to 0.
            if (player == null || !player.m_20310_(2) || msg.value < 0) return;

            // A player without the capability is ignored silently.
            player.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY).ifPresent(k -> {
                k.setEmc(BigInteger.valueOf(msg.value));
                k.sync(player);
            });
        });

        // Set outside the queued work, so the packet is marked handled even when the checks reject
        // it.
        ctx.get().setPacketHandled(true);
    }
}
