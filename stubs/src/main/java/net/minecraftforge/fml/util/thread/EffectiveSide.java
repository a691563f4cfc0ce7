// Stand-in for Forge.
package net.minecraftforge.fml.util.thread;
import net.minecraftforge.api.distmarker.Dist;
public class EffectiveSide {
	/**
	 * Picks the side by thread name and returns Dist; Forge returns LogicalSide.
	 */
	public static Dist get() { return Thread.currentThread().getName().equals("Server thread") ? Dist.DEDICATED_SERVER : Dist.CLIENT; }
}
