// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
public class Villager extends Mob {
	public Villager(EntityType<? extends Villager> type, net.minecraft.world.level.Level level) { super(type, level); }
	public static AttributeSupplier.Builder m_35503_() {
		return new AttributeSupplier.Builder().add("movement_speed", 0.5).add("follow_range", 48);
	}
}
