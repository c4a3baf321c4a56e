/*
 * Declares the mod entry point, which calls ModNetwork.register() when the mod is constructed,
 * before any screen sends on ModNetwork.CHANNEL.
 */
package com.ralnevia.projecte_editor;

import com.ralnevia.projecte_editor.network.ModNetwork;

import net.minecraftforge.fml.common.Mod;

@Mod("projecte_editor")
public class ProjectEEditor {

    public static final String MODID = "projecte_editor";

    public ProjectEEditor() {
        ModNetwork.register();
    }
}
