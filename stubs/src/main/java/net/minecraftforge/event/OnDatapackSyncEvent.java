// Stand-in for Forge.
package net.minecraftforge.event;
public record OnDatapackSyncEvent(net.minecraft.server.players.PlayerList getPlayerList, net.minecraft.server.level.ServerPlayer getPlayer) implements net.minecraftforge.eventbus.api.Event {}
