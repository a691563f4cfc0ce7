/*
 * Client-only wiring, split across two event buses. Handlers on the mod bus run during loading to
 * register an extra item model, renderers, morph-tool tints and item property predicates. The
 * nested class listens on the game bus during play to decorate research tooltips and to clear
 * ConfigSync on logout. Botany client hooks are added only when IntegrationContent reports botany
 * as enabled.
 */
package mileza.client;

import mileza.ConfigSync;
import mileza.Content;
import mileza.ForbiddenConfig;
import mileza.IntegrationContent;
import mileza.MorphTools;
import mileza.ResearchSourceLabels;
import mileza.SpecialItems;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import thaumcraft.api.research.ResearchTooltipEvent;

@Mod.EventBusSubscriber(modid = "forbidden_magic", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {
    /**
     * With no bus given this uses the default game bus, so these handlers fire at runtime rather
     * than at mod loading.
     */
    @Mod.EventBusSubscriber(modid = "forbidden_magic", value = Dist.CLIENT)
    public static final class GameEvents {
        @SubscribeEvent
        public static void research(ResearchTooltipEvent event) {
            ResearchSourceLabels.decorate(event);
        }

        @SubscribeEvent
        public static void logout(ClientPlayerNetworkEvent.LoggingOut event) {
            // Runs when the client leaves a server, so ConfigSync state is reset before the next
            // connection.
            ConfigSync.clear();
        }
    }

    @SubscribeEvent
    public static void models(ModelEvent.RegisterAdditional event) {
        // Additional model, loaded and baked alongside the standard ones so it can be fetched
        // later by this location.
        event.register(new ResourceLocation("forbidden_magic", "item/focus_blink_orn"));
    }

    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        if (IntegrationContent.botanyEnabled()) {
            BotanyClient.flowers(event);
        }
        event.registerBlockEntityRenderer(Content.CAGE_ENTITY.get(), CageRenderer::new);
        event.registerEntityRenderer(Content.HERETIC.get(), HereticRenderer::new);
    }

    @SubscribeEvent
    public static void colors(RegisterColorHandlersEvent.Item event) {
        // Tint layer 1 follows the morph tool's current phase
        event.register((stack, layer) -> {
            // Only layer 1 is tinted, and white leaves the other layers as drawn. Phase 1 gives
            // 0x10CC, phase 2 gives 0xE5DA00, and any other phase falls to the dark red default.
            if (layer != 1) return 0xFFFFFF;
            return switch (MorphTools.phase(stack)) {
                case 1 -> 0x10CC;
                case 2 -> 0xE5DA00;
                default -> 0x980000;
            };
        }, Content.MORPH_PICK.get(), Content.MORPH_SPADE.get(), Content.MORPH_AXE.get(),
                Content.MORPH_SWORD.get());
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // enqueueWork runs the task on the main thread, because this setup event is dispatched off
        // it.
        event.enqueueWork(() -> {
            if (IntegrationContent.botanyEnabled()) {
                BotanyClient.setup();
            }
            // Yields 1 while the SPORK config flag is on, so model overrides can change the fork's
            // look; the flag is read on each evaluation.
            ItemProperties.register(Content.FORK.get(), new ResourceLocation("forbidden_magic:spork"),
                    (stack, level, entity, seed) -> ForbiddenConfig.value(ForbiddenConfig.SPORK) ? 1 : 0);
        });
        // "filled" is 0 while mob(stack) is null and 1 once the crystal holds a mob.
        event.enqueueWork(() -> ItemProperties.register(Content.MOB_CRYSTAL.get(), new ResourceLocation("forbidden_magic", "filled"),
                (stack, level, entity, seed) -> SpecialItems.MobCrystal.mob(stack) == null ? 0 : 1));
    }
}
