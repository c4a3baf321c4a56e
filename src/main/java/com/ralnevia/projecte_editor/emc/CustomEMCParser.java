/*
 * Keeps a static in-memory map from item id strings to EMC values, backed by
 * config/projecte/custom_emc.json as an object with an entries array of item and emc pairs. load
 * clears the map and refills it from the file, or writes a file with an empty entry list when none
 * exists. The mutators touch only the map, and nothing reaches disk until flush. All I/O errors
 * are printed and swallowed, so the map keeps whatever was read before the failure.
 */
package com.ralnevia.projecte_editor.emc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomEMCParser {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * A relative path, resolved against the process working directory.
     */
    private static final File FILE = new File("config/projecte/custom_emc.json");
    // key: item id, value: EMC
    private static final Map<String, Long> EMC_MAP = new HashMap<>();

    // 内部数据结构，用于 JSON 序列化
    private static class EmcData {
        /**
         * Wrapper so the JSON root is an object holding an entries array rather than a bare array.
         */
        private List<EmcEntry> entries = new ArrayList<>();
    }

    private static class EmcEntry {
        private String item;
        private long emc;

        public EmcEntry(String item, long emc) {
            this.item = item;
            this.emc = emc;
        }
    }

    // ========== 公共 API ==========
    public static void load() {
        try {
            // Cleared first, so entries removed from the file disappear on reload.
            EMC_MAP.clear();
            if (!FILE.exists()) {
                FILE.getParentFile().mkdirs();
                // The map is empty at this point, so this writes a file with an empty entries
                // list.
                save();
                return;
            }
            try (FileReader reader = new FileReader(FILE)) {
                EmcData data = GSON.fromJson(reader, EmcData.class);
                if (data != null && data.entries != null) {
                    for (EmcEntry entry : data.entries) {
                        // Entries without an item id are skipped, and a later entry with the same
                        // id overwrites an earlier one.
                        if (entry != null && entry.item != null) {
                            // 直接使用 JSON 中的物品 ID
                            EMC_MAP.put(entry.item, entry.emc);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加或更新一个物品的 EMC 值
     * @param itemId 物品 ID
     * @param emc    单位EMC
     */
    public static void addToFile(String itemId, long emc) {
        // Only updates memory; call flush to write it to disk.
        EMC_MAP.put(itemId, emc);
    }

    /**
     * 获取物品的 EMC 值
     * @param itemId 物品 ID
     * @return 单位EMC，若无则返回 0
     */
    public static long getEMC(String itemId) {
        return EMC_MAP.getOrDefault(itemId, 0L);
    }

    /**
     * 判断是否包含某个物品
     */
    public static boolean contains(String itemId) {
        return EMC_MAP.containsKey(itemId);
    }

    /**
     * 移除某个物品
     */
    public static void remove(String itemId) {
        EMC_MAP.remove(itemId);
    }

    /**
     * 获取所有条目
     */
    public static Map<String, Long> getAll() {
        // Returns the live map, so changes made by callers are included in later saves.
        return EMC_MAP;
    }

    /**
     * 将修改写入文件
     */
    public static void flush() {
        save();
    }

    // ========== 内部保存 ==========
    private static void save() {
        try {
            FILE.getParentFile().mkdirs();
            // FileWriter replaces the file's contents, and entries are written in HashMap
            // iteration order.
            try (FileWriter writer = new FileWriter(FILE)) {
                EmcData data = new EmcData();
                data.entries = new ArrayList<>();
                for (Map.Entry<String, Long> entry : EMC_MAP.entrySet()) {
                    data.entries.add(new EmcEntry(entry.getKey(), entry.getValue()));
                }
                GSON.toJson(data, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
