// Stand-in for Minecraft.
package net.minecraft.world.level.block;
public interface EntityBlock { net.minecraft.world.level.block.entity.BlockEntity m_142194_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state); }
