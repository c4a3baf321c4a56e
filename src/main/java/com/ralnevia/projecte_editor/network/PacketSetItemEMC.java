/*
 * Sends an item id and an EMC value to the server, which applies the same sender, m_20310_(2) and
 * non-negative checks as the balance packet. It then calls load, addToFile and flush on
 * CustomEMCParser in that order and sends the sender a chat message.
 */
package com.ralnevia.projecte_editor.network;

import com.ralnevia.projecte_editor.emc.CustomEMCParser;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class PacketSetItemEMC {

    private final ResourceLocation item;
    private final long emc;

    public PacketSetItemEMC(ResourceLocation item, long emc) {
        this.item = item;
        this.emc = emc;
    }

    public static void encode(PacketSetItemEMC msg, FriendlyByteBuf buf) {
        // The id goes first and the long second; decode reads them in the same order.
        buf.m_130085_(msg.item);
        buf.writeLong(msg.emc);
    }

    public static PacketSetItemEMC decode(FriendlyByteBuf buf) {
        return new PacketSetItemEMC(buf.m_130281_(), buf.readLong());
    }

    public static void handle(PacketSetItemEMC msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();
            if (player == null || !player.m_20310_(2) || msg.emc < 0) return;


            // These run on the server thread through enqueueWork, so one packet's load, add and
            // flush sequence never interleaves with another's.
            CustomEMCParser.load();
            CustomEMCParser.addToFile(msg.item.toString(), msg.emc);
            CustomEMCParser.flush();

            // Sent only after flush returns; the fixed text names the /reload command, because
            // this handler does not apply the new value itself.
            player.m_213846_(
                    Component
                            .m_237113_("EMC已保存，需要执行 /reload")
            );
        });

        ctx.get().setPacketHandled(true);
    }
}
