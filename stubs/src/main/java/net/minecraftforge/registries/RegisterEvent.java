// Stand-in for Forge.
package net.minecraftforge.registries;
public record RegisterEvent(ForgeRegistry<?> getRegistry) implements net.minecraftforge.eventbus.api.Event {}
