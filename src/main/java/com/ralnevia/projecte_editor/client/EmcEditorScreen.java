/*
 * Client screen that shows the player's EMC balance and one item's EMC, lets the user edit both,
 * and sends the edits to the server as PacketSetBalance and PacketSetItemEMC. The init override
 * lays out two edit boxes and three buttons around the screen centre. It then calls loadData,
 * which fills them from the player's knowledge capability and held stack. Saving targets
 * selectedItem when one was chosen through ItemPickerScreen, otherwise the stack held at the
 * moment of saving. Nothing is changed locally: the screen only sends packets and shows the values
 * read in loadData.
 */
package com.ralnevia.projecte_editor.client;

import com.ralnevia.projecte_editor.network.ModNetwork;
import com.ralnevia.projecte_editor.network.PacketSetBalance;
import com.ralnevia.projecte_editor.network.PacketSetItemEMC;

import java.math.BigInteger;

import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.utils.EMCHelper;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class EmcEditorScreen extends Screen {
    private EditBox balanceBox;
    private EditBox itemEmcBox;
    /**
     * Starts as ItemStack.f_41583_; while selectedItem.m_41619_() is true, saveItemEMC targets the
     * held stack instead.
     */
    private ItemStack selectedItem = ItemStack.f_41583_;
    /**
     * Kept as text because the capability returns a BigInteger, which may exceed the long range;
     * the render override draws it as is.
     */
    private String currentBalance = "0";   // 存储当前余额（字符串显示）
    /**
     * Reset to 0 when a new item is picked, since the shown value belonged to the previous item.
     */
    private long currentItemEmc = 0;

    public EmcEditorScreen() {
        super(Component.m_237115_("screen.projecte_editor.title"));
    }

    @Override
    protected void m_7856_() {
        // Widgets are placed relative to the centre: the balance box sits 60 above it and the item
        // box 20 below, each 200 wide and starting 100 left of centre.
        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;

        balanceBox = new EditBox(f_96547_, centerX - 100, centerY - 60, 200, 20,
                Component.m_237115_("screen.projecte_editor.balance_hint"));
        itemEmcBox = new EditBox(f_96547_, centerX - 100, centerY + 20, 200, 20,
                Component.m_237115_("screen.projecte_editor.item_emc_hint"));
        m_142416_(balanceBox);
        m_142416_(itemEmcBox);

        m_142416_(Button.m_253074_(
                Component.m_237115_("button.projecte_editor.set_up_balance"),
                btn -> saveBalance()
        ).m_252987_(centerX - 100, centerY - 30, 200, 20).m_253136_());

        m_142416_(Button.m_253074_(
                Component.m_237115_("button.projecte_editor.set_item_emc"),
                btn -> saveItemEMC()
        ).m_252987_(centerX - 100, centerY + 50, 200, 20).m_253136_());

        m_142416_(Button.m_253074_(
                Component.m_237115_("button.projecte_editor.select_item"),
                btn -> {
                    // Opens the picker with this screen as parent; the callback clears the old EMC
                    // text and value so they are not shown against the newly picked item.
                    f_96541_.m_91152_(new ItemPickerScreen(this, selected -> {
                        selectedItem = selected;
                        itemEmcBox.m_94144_("");
                        currentItemEmc = 0;
                    }));
                }
        ).m_252987_(centerX - 100, centerY + 80, 200, 20).m_253136_());

        // Runs after the boxes are created, because loadData writes into them.
        loadData();
    }

    private void loadData() {
        // Returns before touching the boxes when there is no client or player, leaving them at
        // their defaults.
        if (f_96541_ == null || f_96541_.f_91074_ == null) return;
        // ifPresent leaves currentBalance at "0" and the box untouched when the player lacks the
        // knowledge capability.
        f_96541_.f_91074_.getCapability(PECapabilities.KNOWLEDGE_CAPABILITY).ifPresent(cap -> {
            BigInteger emc = cap.getEmc();
            currentBalance = emc.toString();
            balanceBox.m_94144_(currentBalance);
        });

        // Item EMC is prefilled from m_21205_ only when m_41619_() is false for that stack;
        // otherwise the box stays blank and currentItemEmc stays 0.
        ItemStack stack = f_96541_.f_91074_.m_21205_();
        if (!stack.m_41619_()) {
            currentItemEmc = EMCHelper.getEmcValue(stack);
            itemEmcBox.m_94144_(String.valueOf(currentItemEmc));
        }
    }

    private void saveBalance() {
        try {
            // The balance is parsed as a long although it is displayed from a BigInteger. Text
            // that is not a long, such as "abc" or anything above 9223372036854775807, throws, and
            // the catch then drops it without sending a packet.
            long value = Long.parseLong(balanceBox.m_94155_());
            ModNetwork.CHANNEL.sendToServer(new PacketSetBalance(value));
        } catch (Exception e) {}
    }

    private void saveItemEMC() {
        try {
            // validate the input before sending
            Long.parseLong(itemEmcBox.m_94155_());
            // The target is the picked item, or the held stack if none was picked; its registry
            // key from BuiltInRegistries.f_257033_ and the parsed value go into the packet. A
            // parse failure on the line above skips sending entirely.
            ModNetwork.CHANNEL.sendToServer(new PacketSetItemEMC(BuiltInRegistries.f_257033_.m_7981_((selectedItem.m_41619_() ? f_96541_.f_91074_.m_21205_() : selectedItem).m_41720_()),Long.parseLong(itemEmcBox.m_94155_())));
        } catch (Exception e) {}
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Background first, then the widgets via super, then the labels on top.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);

        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;


        graphics.m_280137_(f_96547_, Component.m_237115_("screen.projecte_editor.title").getString(), centerX, centerY - 100, 0xFFFFFF);


        graphics.m_280488_(f_96547_, Component.m_237115_("screen.projecte_editor.current_balance_label").getString(), centerX - 100, centerY - 80, 0xFFFFFF);
        // currentBalance is only set by loadData, so a balance that was just sent does not change
        // this label here.
        graphics.m_280488_(f_96547_, currentBalance, centerX + 10, centerY - 80, 0x00FF00);

        graphics.m_280488_(f_96547_, Component.m_237115_("screen.projecte_editor.modified_item_label").getString(), centerX - 100, centerY, 0xFFFFFF);
        // Shows the picked item's name, taken from selectedItem rather than the held stack.
        graphics.m_280488_(f_96547_, selectedItem.m_41786_().getString(), centerX - 20, centerY, 0xFFFF00);

        graphics.m_280488_(f_96547_, Component.m_237110_("screen.projecte_editor.current_emc_label", String.valueOf(currentItemEmc)).getString(),
                centerX - 100, centerY + 110, 0x00FF00);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
