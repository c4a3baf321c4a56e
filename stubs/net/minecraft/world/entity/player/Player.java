// Stand-in for Minecraft's Player, with Forge's capabilities attached to it.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class Player {
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();
    public ItemStack mainHand = ItemStack.f_41583_;

    /**
     * Minecraft's Player has no such method; Forge attaches capabilities through
     * AttachCapabilitiesEvent.
     */
    public <T> void attach(Capability<T> capability, T value) { capabilities.put(capability, value); }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return new LazyOptional<>((T) capabilities.get(capability));
    }

    public ItemStack m_21205_() { return mainHand; }
}
