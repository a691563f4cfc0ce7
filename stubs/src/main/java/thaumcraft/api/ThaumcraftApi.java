// Stand-in for the Thaumcraft API.
package thaumcraft.api;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
public final class ThaumcraftApi {
	private static final Map<ResourceLocation, Integer> WARP = new HashMap<>();
	public static void addWarpToItem(ResourceLocation item, int warp) { WARP.put(item, warp); }
	public static int getWarp(ResourceLocation item) { return WARP.getOrDefault(item, 0); }
	public static ItemStack createWand(String rod, String cap, boolean staff, boolean sceptre) {
		ItemStack stack = new ItemStack(tc4revival.TC4Revival.WAND.get());
		stack.m_41784_().m_128359_("rod", rod);
		stack.m_41784_().m_128359_("cap", cap);
		return stack;
	}
}
