// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.util.concurrent.*;
import net.minecraft.util.profiling.InactiveProfiler;
public interface PreparableReloadListener {
	interface PreparationBarrier { <T> CompletableFuture<T> m_6769_(T value); }
	/**
	 * Takes InactiveProfiler where Minecraft takes ProfilerFiller.
	 */
	CompletableFuture<Void> m_5540_(PreparationBarrier barrier, ResourceManager manager, InactiveProfiler preparations,
			InactiveProfiler reload, Executor background, Executor game);
}
