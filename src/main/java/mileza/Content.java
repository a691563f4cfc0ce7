/*
 * Declares the mod's deferred registers and the registry objects for the wrath cage block and its
 * block entity, the heretic villager type, the four morph tools, the fork, the mob crystal and
 * plain items. Each DeferredRegister creates its entries only once it is attached, and get() on a
 * RegistryObject is valid only after that. The cage block creates a CageEntity, whose mob field
 * the mob crystal fills.
 */
package mileza;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.*;

public final class Content {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ForbiddenMagic.ID);
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ForbiddenMagic.ID);
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ForbiddenMagic.ID);
	public static final DeferredRegister<BlockEntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ForbiddenMagic.ID);
	public static final DeferredRegister<EntityType<?>> MOBS = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ForbiddenMagic.ID);
	public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, ForbiddenMagic.ID);
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(ForgeRegistries.CREATIVE_MODE_TABS, ForbiddenMagic.ID);
	/**
	 * The block, its block entity type and its block item all use the id wrath_cage, each in a
	 * different registry.
	 */
	public static final RegistryObject<Block> CAGE = BLOCKS.register("wrath_cage", Cage::new);
	/**
	 * CAGE.get() sits inside the supplier, so it is read at registration rather than when the
	 * class loads, before the block exists.
	 */
	public static final RegistryObject<BlockEntityType<CageEntity>> CAGE_ENTITY = ENTITIES.register("wrath_cage",
			() -> new BlockEntityType<>(CageEntity::new, Set.of(CAGE.get())));
	public static final RegistryObject<EntityType<Villager>> HERETIC = MOBS.register("heretic", () -> new EntityType<>(Villager::new));
	public static final RegistryObject<Item> MORPH_PICK = ITEMS.register("morph_pickaxe", MorphTools::new), MORPH_SPADE = ITEMS.register("morph_shovel", MorphTools::new),
			MORPH_AXE = ITEMS.register("morph_axe", MorphTools::new), MORPH_SWORD = ITEMS.register("morph_sword", MorphTools::new);
	/**
	 * Sets a durability of 250 on the fork.
	 */
	public static final RegistryObject<Item> FORK = ITEMS.register("fork", () -> new Item(new Item.Properties().m_41503_(250)));
	public static final RegistryObject<Item> MOB_CRYSTAL = ITEMS.register("mob_crystal", SpecialItems.MobCrystal::new);
	static {
		// Runs when Content loads, so these items join ITEMS together with the fields above,
		// though no field holds them.
		ITEMS.register("wrath_cage", () -> new BlockItem(CAGE.get(), new Item.Properties()));
		// Named by the aspect input data, which drops rows of unregistered items.
		for (String id : new String[]{"wrath_shard", "nether_star_block", "crystalwell", "arcane_cake"}) ITEMS.register(id, () -> new Item(new Item.Properties()));
	}

	/**
	 * Every placed cage gets its own new CageEntity through this factory.
	 */
	public static final class Cage extends Block implements EntityBlock {
		@Override
		public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new CageEntity(pos, state); }
	}

	/** Keeps the caged mob's entity id; null while the cage is empty. */
	public static final class CageEntity extends BlockEntity {
		/**
		 * Holds the entity id text that SpecialItems.MobCrystal writes, for example minecraft:pig;
		 * it is written directly, with no method in between.
		 */
		public String mob;
		public CageEntity(BlockPos pos, BlockState state) { super(CAGE_ENTITY.get(), pos, state); }
	}
	/**
	 * Only static registrations live here, so the class is never instantiated.
	 */
	private Content() {}
}
