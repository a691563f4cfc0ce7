// Stand-in for Minecraft.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	/**
	 * Maps the block when constructed, unlike Minecraft.
	 */
	public BlockItem(Block block, Properties properties) { super(properties); BY_BLOCK.put(block, this); }
}
