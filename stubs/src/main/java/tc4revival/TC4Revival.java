// Stand-in for the Thaumcraft API: the port's mod.
package tc4revival;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
@Mod("thaumcraft")
public final class TC4Revival {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thaumcraft");
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thaumcraft");
	public static final RegistryObject<Item> WAND = ITEMS.register("wand_casting", () -> new tc4revival.content.CastingWandItem(new Item.Properties()));
	public TC4Revival() {
		ITEMS.register("thaumium_ingot", () -> new Item(new Item.Properties()));
		ENTITIES.register("taintacle", () -> new EntityType<>(Mob::new));
		ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
		ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
		MinecraftForge.EVENT_BUS.addListener(tc4revival.aspect.recipe.RecipeAspects::addReloadListener);
		MinecraftForge.EVENT_BUS.addListener((net.minecraftforge.event.AddReloadListenerEvent event) -> event.addListener(tc4revival.aspect.entity.EntityAspects.loader()));
		MinecraftForge.EVENT_BUS.addListener((net.minecraftforge.event.server.ServerAboutToStartEvent event) -> thaumcraft.api.wands.WandAttributes.refreshServer());
	}
}
