// Stand-in for Minecraft.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Creeper::new);
	public static final EntityType<Mob> f_20510_ = vanilla("pig", Mob::new);
	public static final EntityType<Mob> WITHER = vanilla("wither", Mob::new);
	private static final Map<ResourceLocation, Set<EntityType<?>>> TAGS = Map.of(new ResourceLocation("forge", "bosses"), Set.of(WITHER));
	private final EntityFactory<T> factory;
	public EntityType(EntityFactory<T> factory) { this.factory = factory; }
	private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory);
		net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.put(new ResourceLocation("minecraft", id), type);
		return type;
	}
	public T m_20615_(Level level) { return factory.create(this, level); }
	/**
	 * Membership comes from a fixed map holding only WITHER in forge:bosses, not from loaded tag
	 * data.
	 */
	public boolean m_204039_(net.minecraft.tags.TagKey<EntityType<?>> tag) { return TAGS.getOrDefault(tag.f_203868_(), Set.of()).contains(this); }
}
