// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.nbt.CompoundTag;
public class ItemStack {
	private final Item item;
	private CompoundTag tag;
	public ItemStack(Item item) { this.item = item; }
	/**
	 * Itemless blocks give null here, air in Minecraft.
	 */
	public ItemStack(net.minecraft.world.level.block.Block block) { this(BlockItem.BY_BLOCK.get(block)); }
	public Item m_41720_() { return item; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
}
