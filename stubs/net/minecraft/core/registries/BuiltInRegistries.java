// Stand-in for Minecraft's built-in registries: the item registry, holding minecraft:air.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>();
    public static final Item AIR = f_257033_.register(new ResourceLocation("minecraft", "air"), new Item("Air"));
}
