// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
public class Item {
	public static class Properties {
		int durability;
		/**
		 * Unlike Minecraft, this does not also cap the stack size at one.
		 */
		public Properties m_41503_(int durability) { this.durability = durability; return this; }
	}
	private final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public boolean m_41465_() { return properties.durability > 0; }
	// No item here has a crafting remainder.
	public boolean m_41470_() { return false; }
	public Item m_41469_() { return null; }
	public InteractionResult m_6880_(ItemStack stack, Player player, net.minecraft.world.entity.LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
	public InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) { return InteractionResult.PASS; }
}
