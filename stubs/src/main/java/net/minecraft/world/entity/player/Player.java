// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
public class Player extends net.minecraft.world.entity.LivingEntity {
	/**
	 * Null type here, where Minecraft's Player has the player type.
	 */
	public Player(net.minecraft.world.level.Level level) { super(null, level); }
}
