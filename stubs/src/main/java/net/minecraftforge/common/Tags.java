// Stand-in for Forge.
package net.minecraftforge.common;
import net.minecraft.tags.TagKey;
public class Tags {
	public static class EntityTypes {
		public static final TagKey<net.minecraft.world.entity.EntityType<?>> BOSSES = new TagKey<>(new net.minecraft.resources.ResourceLocation("forge", "bosses"));
	}
}
