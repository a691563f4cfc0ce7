/*
 * Game tests that check the addon's aspect data against live server state. They cover
 * recipe-derived item aspects and their stability across a rerun of the input loader, config-gated
 * selection of recipe inputs, added entity aspects, wand capacity and cost settings, and the
 * research source prefix. Each test is a static method run in the test_empty template and passes
 * each condition, with a message, to the helper. Tests that change config values save the old
 * value first and restore it in a finally block, so a failing check does not leave altered
 * settings for later tests.
 */
package mileza;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.AspectAmounts;
import tc4revival.aspect.TCAspects;
import tc4revival.aspect.entity.EntityAspectResolver;
import tc4revival.aspect.entity.EntityAspects;
import tc4revival.aspect.item.ItemStackAspects;
import tc4revival.aspect.recipe.RecipeAspectData;
import tc4revival.aspect.recipe.RecipeAspects;
import tc4revival.content.CastingWandItem;
import tc4revival.content.WandParts;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.research.ResearchTooltipEvent;
import thaumcraft.api.wands.WandAttributes;

/**
 * With prefixing turned off, the template name test_empty is used as written and is not prefixed
 * with the class name.
 */
@GameTestHolder("forbidden_magic")
@PrefixGameTestTemplate(false)
public final class AddonApiServerTests {

    @GameTest(template = "test_empty")
    public static void fmRecipeDerivedAspectsAndReload(GameTestHelper test) {
        ItemStack cage = new ItemStack(Content.CAGE.get());
        // orElseThrow requires the cage to resolve to some aspects; an empty result ends the test
        // with an exception before any check runs.
        AspectAmounts first = ItemStackAspects.resolve(cage).orElseThrow();

        test.m_246336_(first.amount(TCAspects.catalog().require("forbidden_magic:ira")) > 0,
                "Cage inherits sins from its recipe, without a fixed aspect row");
        test.m_246336_(first.amount(TCAspects.catalog().require("metallum")) > 0,
                "Cage inherits thaumium material aspects");
        test.m_246336_(ItemStackAspects.scanHash(cage).isPresent(),
                "Derived addon item has a stable scan identity");

        // The view is taken before the loader reruns, so if the two views are equal, the rerun
        // replaced the input values rather than adding to them.
        Map<Aspect, Integer> old = first.view();
        // worldReady is called directly with an event built from the test level's server; it
        // throws if captureLoader has not run yet.
        AspectInputPack.worldReady(new ServerAboutToStartEvent(test.m_177100_().m_7654_()));
        test.m_246336_(old.equals(ItemStackAspects.resolve(cage).orElseThrow().view()),
                "Reload replaces the input snapshot without accumulating values");

        RecipeAspectData data = RecipeAspects.data();
        List<RecipeAspectData.Recipe> wells = data.recipes().stream()
                .filter(r -> r.output().item().equals("forbidden_magic:crystalwell"))
                .toList();
        // Exactly one crystalwell recipe must survive the condition filter in
        // AspectInputPack.select, with 4 ingredients when easy_research is on and 6 when it is
        // off.
        test.m_246336_(wells.size() == 1
                        && wells.get(0).ingredients().size() == (RecipeConfigCondition.value("easy_research") ? 4 : 6),
                "Only the world-appropriate crystalwell input recipe is selected");

        List<RecipeAspectData.Recipe> cakes = data.recipes().stream()
                .filter(r -> r.output().item().equals("forbidden_magic:arcane_cake"))
                .toList();
        int food = ForbiddenConfig.value(ForbiddenConfig.GLUTTONY);
        // GLUTTONY equal to 1 expects no cake recipe, and any other value expects exactly one, so
        // cakes.get(0) below is only reached when a recipe is expected.
        test.m_246336_(cakes.size() == (food == 1 ? 0 : 1),
                "Disabled food recipes cannot contribute calculation inputs");
        if (food != 1) {
            long stars = cakes.get(0).ingredients().stream()
                    .filter(i -> i.alternatives().stream()
                            .anyMatch(k -> k.item().equals("forbidden_magic:nether_star_block")))
                    .count();
            // With GLUTTONY at 2, two ingredients must offer the nether_star_block alternative; at
            // 0 or any other value other than 1, none may.
            test.m_246336_(stars == (food == 2 ? 2 : 0),
                    "Hardcore calculation uses actual nether-star-block ingredients");
        }

        // Runs only with botany integration enabled, because the rod is looked up by its registry
        // id.
        if (IntegrationContent.botanyEnabled()) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("forbidden_magic:wand_rod_livingwood"));
            test.m_246336_(!ItemStackAspects.resolve(new ItemStack(item)).orElseThrow().isEmpty(),
                    "Mana-activated rod retains the crafting-derived aspects");
        }
        test.m_177412_();
    }

    @GameTest(template = "test_empty")
    public static void fmEntityContributionsPreserveIdentityAndBase(GameTestHelper test) {
        Creeper normal = EntityType.f_20558_.m_20615_(test.m_177100_());
        Creeper powered = EntityType.f_20558_.m_20615_(test.m_177100_());
        CompoundTag tag = new CompoundTag();
        // The second creeper is made powered by passing it a tag, setting the boolean "powered" in
        // that tag, and passing the tag back.
        powered.m_20240_(tag);
        tag.m_128379_("powered", true);
        powered.m_20258_(tag);

        EntityAspectResolver.Result normalResult = EntityAspects.resolve(normal).orElseThrow();
        EntityAspectResolver.Result poweredResult = EntityAspects.resolve(powered).orElseThrow();
        Aspect wrath = TCAspects.catalog().require("forbidden_magic:ira");
        // Normal must give 2 wrath and powered 4; a value of six would be the normal 2 and the
        // powered 4 summed.
        test.m_246336_(normalResult.aspects().amount(wrath) == 2 && poweredResult.aspects().amount(wrath) == 4,
                "Charged creeper is four wrath, not six");
        // The base aspects, ignis 2 and herba 2 on the normal creeper and potentia 3 on the
        // powered one, must still be present after the wrath is added.
        test.m_246336_(normalResult.aspects().amount(TCAspects.catalog().require("ignis")) == 2
                        && normalResult.aspects().amount(TCAspects.catalog().require("herba")) == 2
                        && poweredResult.aspects().amount(TCAspects.catalog().require("potentia")) == 3,
                "Original normal and powered creeper aspects survive addition");
        // The added aspects must not merge the two variants into one legacy scan identity.
        test.m_246336_(!normalResult.legacyIdentity().equals(poweredResult.legacyIdentity()),
                "Normal and charged scan identities remain distinct");

        // An entity of type f_20510_ must carry exactly 3 gula.
        EntityAspectResolver.Result pig = EntityAspects.resolve(EntityType.f_20510_.m_20615_(test.m_177100_())).orElseThrow();
        test.m_246336_(pig.aspects().amount(TCAspects.catalog().require("forbidden_magic:gula")) == 3,
                "Pig gains original gluttony");

        Entity tentacle = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("thaumcraft:taintacle"))
                .m_20615_(test.m_177100_());
        // The taintacle must have 3 luxuria, or 0 when NO_LUST is set.
        test.m_246336_(EntityAspects.resolve(tentacle).orElseThrow().aspects()
                        .amount(TCAspects.catalog().require("forbidden_magic:luxuria"))
                        == (ForbiddenConfig.value(ForbiddenConfig.NO_LUST) ? 0 : 3),
                "Entity lust obeys noLust");
        test.m_177412_();
    }

    @GameTest(template = "test_empty")
    public static void fmWandConfigChangesRealCapacityAndCosts(GameTestHelper test) {
        // The old capacity and cost are read before any change, so the finally block can restore
        // them.
        ForgeConfigSpec.IntValue capacity = WandConfiguration.CAPACITY.get("profane");
        int previous = capacity.get();
        ForgeConfigSpec.DoubleValue cost = WandConfiguration.COST.get("alchemical");
        double previousCost = cost.get();
        try {
            capacity.set(173);
            cost.set(0.67D);
            // refreshServer runs after both set calls so the rods and caps pick up the new values;
            // the snapshot it returns is checked below.
            JsonObject snapshot = WandAttributes.refreshServer();
            ItemStack stack = ThaumcraftApi.createWand(
                    "forbidden_magic:profane", "forbidden_magic:alchemical", false, true);
            CastingWandItem wand = (CastingWandItem) stack.m_41720_();

            // 173 vis is stored as 173 × 100 = 17,300 centivis.
            test.m_246336_(wand.capacity(stack) == 17_300,
                    "Actual wand capacity uses configured vis, converted to centivis");
            // The profaned rod, a separate id from profane, must also report the configured 173.
            test.m_246336_(WandParts.Rod.require("forbidden_magic:profaned").capacity() == 173,
                    "Expired contract retains configured capacity");
            // Aqua is expected at 0.67 − 0.10 = 0.57; float costs are compared within 1.0e-5
            // rather than with ==.
            test.m_246336_(Math.abs(WandParts.Cap.require("forbidden_magic:alchemical").cost("aqua") - 0.57F) < 1.0e-5,
                    "Alchemical aqua discount remains ten percentage points");
            test.m_246336_(Math.abs(WandParts.Cap.require("forbidden_magic:alchemical").cost("ignis") - 0.67F) < 1.0e-5,
                    "Other aspects use the configured cost");
            test.m_246336_(snapshot.getAsJsonObject("rods").get("forbidden_magic:profane").getAsInt() == 173,
                    "Configured capacity is included in base synchronization snapshot");
        } finally {
            capacity.set(previous);
            cost.set(previousCost);
            // A second refresh after the restore, so later tests see the original rod and cap
            // attributes.
            WandAttributes.refreshServer();
        }
        test.m_177412_();
    }

    @GameTest(template = "test_empty")
    public static void fmResearchPrefixTogglePreservesDescription(GameTestHelper test) {
        // The tag setting is saved so the finally block can restore it whatever the checks do.
        boolean previous = ForbiddenConfig.TAG_RESEARCH.get();
        try {
            ForbiddenConfig.TAG_RESEARCH.set(true);
            ResearchTooltipEvent event = new ResearchTooltipEvent(
                    "forbidden_magic:BOTANY", false, Component.m_237113_("description"));
            ResearchSourceLabels.decorate(event);
            // Under the forbidden_magic namespace, the BOTANY key gets both prefixes in the order
            // "[FM] [B] " before the text.
            test.m_246336_(event.description().getString().equals("[FM] [B] description"),
                    "Botania source prefix is applied before layout");

            ForbiddenConfig.TAG_RESEARCH.set(false);
            ResearchTooltipEvent off = new ResearchTooltipEvent(
                    "forbidden_magic:BOTANY", false, Component.m_237113_("description"));
            ResearchSourceLabels.decorate(off);
            test.m_246336_(off.description().getString().equals("description"),
                    "Disabled prefix leaves original text untouched");

            ForbiddenConfig.TAG_RESEARCH.set(true);
            ResearchTooltipEvent base = new ResearchTooltipEvent(
                    "BASICARTIFICE", false, Component.m_237113_("base"));
            ResearchSourceLabels.decorate(base);
            test.m_246336_(base.description().getString().equals("base"),
                    "Base research remains unchanged");
        } finally {
            ForbiddenConfig.TAG_RESEARCH.set(previous);
        }
        test.m_177412_();
    }
}
