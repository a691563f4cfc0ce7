/*
 * Mod entry point: the constructor registers the common config, deferred registries and event
 * listeners, and defers the setup steps to common setup.
 */
package mileza;

import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("forbidden_magic")
public final class ForbiddenMagic {
    public static final String ID = "forbidden_magic";

    public ForbiddenMagic() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ForbiddenConfig.SPEC);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Integration data packs are offered when pack finders are collected, and they read the
        // config through ForbiddenConfig.value.
        bus.addListener(IntegrationPacks::add);
        IntegrationContent.register();
        Content.ITEMS.register(bus); Content.EFFECTS.register(bus); Content.BLOCKS.register(bus);
        Content.ENTITIES.register(bus); Content.MOBS.register(bus); Content.PROFESSIONS.register(bus);
        // Supplies the attribute set for Content.HERETIC, built from Villager calls; entity types
        // need their attributes registered through this event.
        bus.addListener((EntityAttributeCreationEvent event) -> event.put(Content.HERETIC.get(), Villager.m_35503_().m_22265_()));
        Content.TABS.register(bus); DarkEnchantments.REGISTER.register(bus); MiningLoot.REGISTER.register(bus);
        MinecraftForge.EVENT_BUS.addListener(AspectInputPack::captureLoader);
        MinecraftForge.EVENT_BUS.addListener(AspectInputPack::worldReady);
        MinecraftForge.EVENT_BUS.register(new SinEvents());
        MinecraftForge.EVENT_BUS.register(new DarkWands()); MinecraftForge.EVENT_BUS.register(new ConfigSync());
        bus.addListener(ConfigSync::setup);
        // enqueueWork runs the block on the main thread, not the parallel setup thread. The recipe
        // condition serializer is registered first, then ForbiddenConfig, DarkWands and
        // IntegrationContent setup run in that order.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(() -> {
            CraftingHelper.register(new RecipeConfigCondition.Serializer());
            ForbiddenConfig.setup(); DarkWands.setup(); IntegrationContent.setup();
        }));
        // A new CageMobs listener is added at every reload-listener event.
        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) -> event.addListener(new CageMobs()));
    }
}
