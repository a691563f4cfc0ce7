// Stand-in for Forge.
package net.minecraftforge.client.event;
public class ClientPlayerNetworkEvent implements net.minecraftforge.eventbus.api.Event {
	public static class LoggingOut extends ClientPlayerNetworkEvent {}
}
