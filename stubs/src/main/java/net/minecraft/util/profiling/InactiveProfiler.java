// Stand-in for Minecraft.
package net.minecraft.util.profiling;
public class InactiveProfiler {
	public static final InactiveProfiler f_18554_ = new InactiveProfiler();
}
