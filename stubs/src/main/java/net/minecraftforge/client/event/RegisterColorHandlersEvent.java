// Stand-in for Forge.
package net.minecraftforge.client.event;
import java.util.*;
public class RegisterColorHandlersEvent implements net.minecraftforge.eventbus.api.Event {
	public interface ItemColor { int m_92671_(net.minecraft.world.item.ItemStack stack, int layer); }
	public static class Item extends RegisterColorHandlersEvent {
		public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();
		public void register(ItemColor color, net.minecraft.world.item.Item... items) { for (net.minecraft.world.item.Item item : items) COLORS.put(item, color); }
	}
}
