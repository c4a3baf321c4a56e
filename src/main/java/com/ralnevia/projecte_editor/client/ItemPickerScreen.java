/*
 * Provides a full-screen item chooser. It lists every registered item as a stack, filters the list
 * by a search string and shows ten rows at a time with wheel scrolling. When a row is clicked, it
 * hands that stack to the callback and then switches back to the parent screen. allItems is built
 * once, and filteredItems is the view that scrolling, clicking and drawing all index through
 * scrollOffset. The row geometry (first row at y 60, rows 20 pixels apart, 10 rows) is repeated in
 * the click and draw methods, and the two must stay in step.
 */
package com.ralnevia.projecte_editor.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemPickerScreen extends Screen {
    private final Screen parent;
    private final Consumer<ItemStack> callback;
    private EditBox searchBox;
    /**
     * Filled once from the registry, with one new stack per item whose stack is not m_41619_().
     */
    private final List<ItemStack> allItems = new ArrayList<>();
    private final List<ItemStack> filteredItems = new ArrayList<>();
    /**
     * Index of the first visible row in filteredItems, kept between 0 and the list size minus 10.
     */
    private int scrollOffset = 0;

    public ItemPickerScreen(Screen parent, Consumer<ItemStack> callback) {
        super(Component.m_237113_("选择物品"));
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    protected void m_7856_() {
        // The guard keeps a repeated init from adding every item a second time; filteredItems
        // starts out as the full list.
        if (allItems.isEmpty()) {
            for (Item item : BuiltInRegistries.f_257033_) {
                ItemStack stack = new ItemStack(item);
                if (!stack.m_41619_()) {
                    allItems.add(stack);
                }
            }
            filteredItems.addAll(allItems);
        }
        searchBox = new EditBox(f_96547_, f_96543_ / 2 - 100, 20, 200, 20, Component.m_237113_("搜索"));
        // Every change to the search text refilters the list.
        searchBox.m_94151_(this::filterItems);
        m_142416_(searchBox);
    }

    private void filterItems(String text) {
        filteredItems.clear();
        // Matching is a case-insensitive substring test on both the registry id and the display
        // name; an empty search matches every item.
        String search = text.toLowerCase();
        for (ItemStack stack : allItems) {
            String id = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString().toLowerCase();
            String name = stack.m_41786_().getString().toLowerCase();
            if (id.contains(search) || name.contains(search)) {
                filteredItems.add(stack);
            }
        }
        // Resets to the top, because the old offset may point past the end of the shorter list.
        scrollOffset = 0;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // A positive delta scrolls up one row, and any other value, including 0, scrolls down; the
        // result is then clamped. With 25 filtered items, max is 15, so offsets run from 0 to 15
        // and the last page shows items 15 to 24.
        if (delta > 0) scrollOffset--;
        else scrollOffset++;
        if (scrollOffset < 0) scrollOffset = 0;
        int max = Math.max(0, filteredItems.size() - 10);
        if (scrollOffset > max) scrollOffset = max;
        return true;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int startY = 60;
        for (int i = 0; i < 10; i++) {
            int index = scrollOffset + i;
            if (index >= filteredItems.size()) break;
            int y = startY + i * 20;
            // Each row's hit box is 220 wide starting 100 left of centre and 18 tall, matching the
            // drawn rows; the break above stops clicks past the end of the list from matching
            // anything.
            if (mouseX >= f_96543_ / 2 - 100 && mouseX <= f_96543_ / 2 + 120 && mouseY >= y && mouseY <= y + 18) {
                // The callback runs before switching screens, so the parent already holds the new
                // selection when it is shown again.
                callback.accept(filteredItems.get(index));
                f_96541_.m_91152_(parent);
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        graphics.m_280137_(f_96547_, "选择物品", f_96543_ / 2, 5, 0xFFFFFF);
        int startY = 60;
        for (int i = 0; i < 10; i++) {
            int index = scrollOffset + i;
            if (index >= filteredItems.size()) break;
            ItemStack stack = filteredItems.get(index);
            int y = startY + i * 20;
            // The icon is drawn at the left of the row, with the name 25 pixels to its right and 4
            // down.
            graphics.m_280480_(stack, f_96543_ / 2 - 100, y);
            graphics.m_280430_(f_96547_, stack.m_41786_(), f_96543_ / 2 - 75, y + 4, 0xFFFFFF);
        }
    }

    @Override
    public boolean m_7043_() { return false; }
}
