// Stand-in for Minecraft's Registry: values in the order registered, each under its id.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public T register(ResourceLocation id, T value) {
        ids.put(value, id);
        return value;
    }

    public ResourceLocation m_7981_(T value) { return ids.get(value); }

    public Iterator<T> iterator() { return ids.keySet().iterator(); }
}
