// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
public class Creeper extends Mob {
	private boolean powered;
	public Creeper(EntityType<? extends Creeper> type, net.minecraft.world.level.Level level) { super(type, level); }
	/**
	 * Always stores powered; Minecraft writes it only when true.
	 */
	public CompoundTag m_20240_(CompoundTag tag) { tag.m_128379_("powered", powered); return super.m_20240_(tag); }
	public void m_20258_(CompoundTag tag) { super.m_20258_(tag); powered = tag.m_128471_("powered"); }
}
