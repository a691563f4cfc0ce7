// Stand-in for Forge.
package net.minecraftforge.event.server;
public record ServerAboutToStartEvent(net.minecraft.server.MinecraftServer getServer) implements net.minecraftforge.eventbus.api.Event {}
