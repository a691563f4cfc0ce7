// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.nbt.CompoundTag;
public class Entity {
	private final EntityType<?> type;
	/**
	 * Drops the level, which Minecraft's Entity keeps.
	 */
	public Entity(EntityType<?> type, net.minecraft.world.level.Level level) { this.type = type; }
	public EntityType<?> m_6095_() { return type; }
	public CompoundTag m_20240_(CompoundTag tag) { return tag; }
	public void m_20258_(CompoundTag tag) {}
}
