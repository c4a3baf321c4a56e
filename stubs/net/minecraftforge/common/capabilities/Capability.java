// Stand-in for Forge's Capability: a key under which a value is attached to a player.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
