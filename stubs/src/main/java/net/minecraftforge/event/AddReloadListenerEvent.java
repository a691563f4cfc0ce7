// Stand-in for Forge.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.PreparableReloadListener;
public record AddReloadListenerEvent(Object getServerResources, Object getRegistryAccess, List<PreparableReloadListener> getListeners) implements net.minecraftforge.eventbus.api.Event {
	public AddReloadListenerEvent(Object serverResources, Object registryAccess) { this(serverResources, registryAccess, new ArrayList<>()); }
	public void addListener(PreparableReloadListener listener) { getListeners.add(listener); }
}
