/*
 * Creates one Forge network channel and registers the two EMC-editing packets on it, so register()
 * must run before either packet is sent or received. Discriminators come from a counter, so both
 * sides must run the same registration order for the ids to match.
 */
package com.ralnevia.projecte_editor.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    private static final String VERSION = "1";

    /**
     * The version supplier and both accept predicates compare against the same constant, so only a
     * peer reporting exactly that version string is accepted.
     */
    public static final SimpleChannel CHANNEL =
            NetworkRegistry.newSimpleChannel(
                    new ResourceLocation("projecte_editor", "main"),
                    () -> VERSION,
                    VERSION::equals,
                    VERSION::equals
            );

    /**
     * Raised once per registration, so PacketSetBalance gets 0 and PacketSetItemEMC gets 1.
     */
    private static int id = 0;

    public static void register() {
        CHANNEL.registerMessage(
                id++,
                PacketSetBalance.class,
                PacketSetBalance::encode,
                PacketSetBalance::decode,
                PacketSetBalance::handle
        );

        CHANNEL.registerMessage(
                id++,
                PacketSetItemEMC.class,
                PacketSetItemEMC::encode,
                PacketSetItemEMC::decode,
                PacketSetItemEMC::handle
        );
    }
}
