/*
 * Drives the mod end to end through ExampleHost: each test builds a fresh host, feeds it typed
 * key, click, type and scroll commands, and checks the text frame it returns, the server player's
 * chat, or the EMC file on disk. Commands act in order on one shared client, so a click only
 * reaches a screen that an earlier key press opened, and a type only reaches the field the last
 * click focused. The tests that touch the custom EMC file use one real path with no cleanup, so
 * its contents carry over from one test to the next.
 */
package com.ralnevia.projecte_editor;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnevia.projecte_editor.emc.CustomEMCParser;
import com.ralnevia.projecte_editor.network.ModNetwork;
import host.ExampleHost;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EditorJobsTest {
    /**
     * Relative to the working directory; tests write and delete this file without restoring it.
     */
    private static final Path FILE = Path.of("config/projecte/custom_emc.json");
    /**
     * Replaced before every test, which resets the client player, balances and open screen.
     */
    private ExampleHost host;

    @BeforeEach
    void start() throws Exception { host = new ExampleHost(); }

    /**
     * Runs the commands in order and keeps only the frame drawn after the last one.
     */
    private String run(String... commands) throws Exception {
        String frame = "";
        for (String command : commands) frame = host.command(command);
        return frame;
    }

    @Test
    void loadsModWithBothPacketsOnItsChannel() {
        assertEquals("projecte_editor:main", ModNetwork.CHANNEL.name.toString());
        // The stub channel keeps one entry per message class, so 2 means two distinct packet
        // types.
        assertEquals(2, ModNetwork.CHANNEL.messages.size());
    }

    @Test
    void keyOpensEditorOnlyWithPlayer() throws Exception {
        // 80 is the P key code, which the host matches against the upper-cased letter of "key P".
        assertEquals("key.projecte_editor.open key.categories.projecte_editor 80",
                host.keys.get(0).name + " " + host.keys.get(0).category + " " + host.keys.get(0).key);
        assertTrue(run("key P").startsWith("== EmcEditorScreen"));
        // With the screen closed and no client player, the next press must open nothing.
        Minecraft.m_91087_().m_91152_(null);
        Minecraft.m_91087_().f_91074_ = null;
        assertEquals("== no screen\n", run("key P"));
    }

    @Test
    void editorShowsBalanceAndHeldItemTranslated() throws Exception {
        String frame = run("key P");
        // Each frame line is "x,y text"; 8192 is the held diamond's value from the host's EMC
        // table.
        for (String text : new String[] {"EMC balance: 1000", "210,70 1000", "Item EMC: 8192", "Current EMC: 8192", "180,150 Air"})
            assertTrue(frame.contains(text), text);
        // No raw translation key may show, so every key the screen uses must be in en_us.json.
        assertFalse(frame.contains("projecte_editor."));
        // Air has no entry in the EMC table, so its value reads 0.
        host.player.mainHand = ItemStack.f_41583_;
        frame = run("key P");
        assertTrue(frame.contains("Item EMC: ]") && frame.contains("Current EMC: 0"));
    }

    @Test
    void setsBalanceForOperatorIgnoringNonNumberOrNegative() throws Exception {
        // The click at 150,100 focuses the balance field and the click at 150,130 submits it, as
        // the 5000 in the reopened editor shows.
        run("key P", "click 150 100", "type 5000", "click 150 130");
        assertTrue(run("key P").contains("210,70 5000"));
        // None of these inputs may change the 5000; the last assertion covers them together with
        // the non-operator case.
        for (String value : new String[] {"12abc", "-5"}) run("click 150 100", "type " + value, "click 150 130");
        // Level 0 fails the server player's permission check, so the 7 must be refused.
        host.serverPlayer.permissionLevel = 0;
        run("click 150 100", "type 7", "click 150 130");
        assertTrue(run("key P").contains("210,70 5000"));
    }

    @Test
    void pickerFiltersScrollsWithinBoundsAndHandsItemBack() throws Exception {
        // The click at 150,240 opens the picker; a positive scroll at the top leaves the frame
        // unchanged.
        String top = run("key P", "click 150 240");
        assertEquals(top, run("scroll 1"));
        // Three steps down reach the bottom, with Sand at y 60 and Redstone at y 240; a fourth
        // step changes nothing.
        String bottom = run("scroll -1", "scroll -1", "scroll -1");
        assertTrue(bottom.contains("240 [item Redstone]") && bottom.contains("60 [item Sand]"));
        assertEquals(bottom, run("scroll -1"));
        // Filtering ignores case: INGOT keeps both ingots and drops Diamond.
        String found = run("click 150 30", "type INGOT");
        assertTrue(found.contains("Iron Ingot") && found.contains("Gold Ingot") && !found.contains("Diamond"));
        // Each type replaces the whole field, so INGOT is gone and the full id minecraft:dia
        // leaves Diamond in the row at y 60.
        assertTrue(run("type minecraft:dia").contains("60 [item Diamond]"));
        // Clicking that row returns to the editor with the picked item shown.
        String editor = run("click 150 65");
        assertTrue(editor.startsWith("== EmcEditorScreen") && editor.contains("180,150 Diamond"));
    }

    @Test
    void setsItemEmcForOperatorKeepingOtherEntries() throws Exception {
        // Seeds a dirt entry that the later saves must keep.
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"entries\": [{\"item\": \"minecraft:dirt\", \"emc\": 5}]}");
        // The first save gives the held diamond 9; the picker's unfiltered top row then gives
        // stone, which is set to 64.
        run("key P", "click 150 180", "type 9", "click 150 210", "click 150 240", "click 150 65", "click 150 180", "type 64", "click 150 210");
        // Reloads from disk so the checks see what was written.
        CustomEMCParser.load();
        assertEquals(5, CustomEMCParser.getEMC("minecraft:dirt"));
        assertEquals(9, CustomEMCParser.getEMC("minecraft:diamond"));
        assertEquals(64, CustomEMCParser.getEMC("minecraft:stone"));
        // Each accepted save adds one chat line, and the second must mention /reload.
        assertTrue(host.serverPlayer.chat.get(1).contains("/reload"));
        // Bad values and the non-operator attempt must add no chat lines, so the count stays at
        // the two saves.
        for (String value : new String[] {"lots", "-1"}) run("click 150 180", "type " + value, "click 150 210");
        host.serverPlayer.permissionLevel = 0;
        run("click 150 180", "type 7", "click 150 210");
        assertEquals(2, host.serverPlayer.chat.size());
    }

    @Test
    void customEmcFileCalls() throws Exception {
        // Loading after the file is deleted must recreate it with no entries, whatever was added
        // before.
        CustomEMCParser.addToFile("minecraft:dirt", 5);
        Files.deleteIfExists(FILE);
        CustomEMCParser.load();
        assertTrue(Files.exists(FILE) && CustomEMCParser.getAll().isEmpty());
        CustomEMCParser.addToFile("minecraft:coal", 32);
        // Flushing before the load puts the coal entry on disk, so the load reads it back.
        CustomEMCParser.flush();
        CustomEMCParser.load();
        assertTrue(CustomEMCParser.contains("minecraft:coal"));
        assertEquals(32, CustomEMCParser.getEMC("minecraft:coal"));
        // After removal an absent item reads as 0.
        CustomEMCParser.remove("minecraft:coal");
        assertEquals(0, CustomEMCParser.getEMC("minecraft:coal"));
    }
}
