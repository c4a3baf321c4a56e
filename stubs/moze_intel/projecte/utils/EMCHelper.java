// Stand-in for ProjectE's EMCHelper: the EMC mapped to each item, filled by the host.
package moze_intel.projecte.utils;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EMCHelper {
    public static final Map<Item, Long> VALUES = new HashMap<>();

    public static long getEmcValue(ItemStack stack) { return VALUES.getOrDefault(stack.m_41720_(), 0L); }
}
