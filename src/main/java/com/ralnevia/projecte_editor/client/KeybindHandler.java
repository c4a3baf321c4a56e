/*
 * Registers a P key mapping on the mod bus, and the nested class on the default event bus checks
 * it each client tick. Every time it reports a press, the nested class opens EmcEditorScreen. The
 * outer class only handles registration.
 */
package com.ralnevia.projecte_editor.client;

import com.ralnevia.projecte_editor.ProjectEEditor;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ProjectEEditor.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeybindHandler {

    public static final KeyMapping OPEN_EDITOR = new KeyMapping(
            "key.projecte_editor.open",
            InputConstants.KEY_P,
            "key.categories.projecte_editor"
    );


    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_EDITOR);
    }

    @Mod.EventBusSubscriber(modid = ProjectEEditor.MODID, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void clientTick(TickEvent.ClientTickEvent event) {
            // Only the END phase is handled, so the key is checked once per tick rather than
            // twice.
            if (event.phase != TickEvent.Phase.END) return;
            // Loops while m_90859_ returns true; each pass sets a fresh EmcEditorScreen, replacing
            // the one before.
            while (OPEN_EDITOR.m_90859_()) {
                Minecraft mc = Minecraft.m_91087_();
                // No screen is opened without a player, since EmcEditorScreen reads the player's
                // capability and held stack.
                if (mc.f_91074_ == null) return;
                mc.m_91152_(new EmcEditorScreen());
            }
        }
    }
}
