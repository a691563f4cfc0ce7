// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
public class ParallelDispatchEvent implements net.minecraftforge.eventbus.api.Event {
	public final List<Runnable> work = new ArrayList<>();
	/**
	 * Returns no future, unlike Forge's enqueueWork.
	 */
	public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
