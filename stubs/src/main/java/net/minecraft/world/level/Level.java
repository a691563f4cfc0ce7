// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
public class Level {
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Keeps only block entities and always returns true, unlike Minecraft.
	 */
	public boolean m_46597_(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
		if (state.m_60734_() instanceof net.minecraft.world.level.block.EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
		else blockEntities.remove(pos);
		return true;
	}
}
