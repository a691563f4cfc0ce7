/*
 * Declares the mod's common Forge config, offers one accessor that resolves any setting, and ties
 * research entries to those settings. The static block builds SPEC from general, compatibility and
 * wand sections. setup() then registers warp values and research enablement suppliers, and each
 * supplier calls value() whenever it runs, so it follows later config loads or overrides.
 */
package mileza;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModList;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.research.ResearchCategories;

public final class ForbiddenConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue TAG_RESEARCH, NO_LUST, SILVERFISH_EMERALDS, GREEDY, EMERALD_TRANS, WRATH_CAGE, WRATH_CRAZY, ENCHANTING;
    public static final ForgeConfigSpec.BooleanValue CROSS_MOD, CROSS_WAND, BOTANIA, BLOOD_MAGIC, TINKERER, TWILIGHT, SPECIAL_MOBS;
    public static final ForgeConfigSpec.BooleanValue SPORK, EASY_RESEARCH;
    public static final ForgeConfigSpec.IntValue WRATH_COST, WRATH_EFF, GLUTTONY, MANA_VIS, BLOOD_VIS;

    static {
        // Sections are pushed and popped in order: general, then compatibility, then the wand
        // section added by WandConfiguration.define, all before build() fixes SPEC.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        b.push("general");
        TAG_RESEARCH = b.define("tagResearch", true);
        NO_LUST = b.comment("Disable acquisition and research of lust-related content; registry IDs remain reserved.").define("noLust", false);
        SPORK = b.comment("Use the legacy Spork of Doom name and appearance for the diabolist fork.").define("sporkOfDoom", false);
        SILVERFISH_EMERALDS = b.define("silverfishEmeralds", true);
        GREEDY = b.define("capitalist", true);
        EMERALD_TRANS = b.define("emeraldTransmutation", true);
        WRATH_CAGE = b.define("wrathCage", true);
        WRATH_CRAZY = b.comment("Allow any non-boss mob, bypassing the curated cage list.").define("wrathCrazy", false);
        WRATH_COST = b.comment("Essentia per fuel purchase; zero makes spawning free.").defineInRange("wrathCost", 5, 0, 64);
        WRATH_EFF = b.comment("Successful spawns per fuel purchase.").defineInRange("wrathEfficiency", 4, 1, 100000);
        ENCHANTING = b.define("enchantments", true);
        GLUTTONY = b.comment("0 enabled, 1 disables food research, 2 legacy hardcore mode.").defineInRange("gluttony", 0, 0, 2);
        EASY_RESEARCH = b.define("easyResearch", false);
        b.pop().push("compatibility");
        CROSS_MOD = b.define("enabled", true);
        CROSS_WAND = b.define("conversionWands", true);
        BOTANIA = b.define("botania", true);
        BLOOD_MAGIC = b.define("bloodMagic", true);
        TINKERER = b.define("thaumicTinkerer", true);
        TWILIGHT = b.define("twilightForest", true);
        SPECIAL_MOBS = b.define("specialMobs", true);
        MANA_VIS = b.defineInRange("manaPerCentiVis", 8, 1, 1_000_000);
        BLOOD_VIS = b.defineInRange("lpPerCentiVis", 5, 1, 1_000_000);
        b.pop();
        WandConfiguration.define(b);
        SPEC = b.build();
    }
    /**
     * greedy is the only id checked against two settings. With ENCHANTING true and GREEDY false,
     * enchantment("greedy") is false and enchantment("wrath") is true; with ENCHANTING false every
     * id is false.
     */
    public static boolean enchantment(String id) { return value(ENCHANTING) && (!id.equals("greedy") || value(GREEDY)); }

    public static void setup() {
        WandConfiguration.setup();
        ThaumcraftApi.addWarpToItem(new ResourceLocation("forbidden_magic", "wrath_cage"), 5);
        ThaumcraftApi.addWarpToItem(new ResourceLocation("forbidden_magic", "taint_sapling"), 1);
        // These seven keys depend only on ENCHANTING, while GREEDY below also needs the GREEDY
        // setting.
        for (String key : new String[]{"CONSUMING","EDUCATIONAL","WRATH","CORRUPTING","CLUSTER","IMPACT","VOIDTOUCHED"})
            gate(key, () -> value(ENCHANTING));
        gate("GREEDY", () -> value(ENCHANTING) && value(GREEDY));
        gate("TRANSEMERALD", () -> value(EMERALD_TRANS));
        gate("SUBCOLLAR", () -> !value(NO_LUST));
        gate("RIDINGCROP", () -> !value(NO_LUST));
        // GLUTTONY values 0 and 2 both keep this research enabled; only 1 turns it off.
        gate("RINGFOOD", () -> value(GLUTTONY) != 1);
        gate("ARCANECAKE", () -> value(GLUTTONY) != 1);
        gate("FORK", () -> value(WRATH_CAGE));
        gate("WRATHCAGE", () -> value(WRATH_CAGE));
        // && binds tighter than ||, so CROSS_MOD must be true and then either the botania setting
        // with the botania mod loaded, or the bloodmagic pair, must hold. BOTANIA false with
        // bloodmagic enabled and loaded still gives true.
        gate("SCHOOLS", () -> value(CROSS_MOD) && (value(BOTANIA) && ModList.get().isLoaded("botania") || value(BLOOD_MAGIC) && ModList.get().isLoaded("bloodmagic")));
    }
    /**
     * Keys take the mod id and a colon as prefix, the same form ResearchSourceLabels uses.
     */
    private static void gate(String key, BooleanSupplier enabled) { ResearchCategories.registerEnablement("forbidden_magic:" + key, enabled); }

    /**
     * Returns the 22 settings declared above as an immutable list; the wand values kept in
     * WandConfiguration are not in it.
     */
    public static List<ForgeConfigSpec.ConfigValue<?>> settings() {
        return List.of(TAG_RESEARCH, NO_LUST, SILVERFISH_EMERALDS, GREEDY, EMERALD_TRANS, WRATH_CAGE,
                WRATH_CRAZY, ENCHANTING, CROSS_MOD, CROSS_WAND, BOTANIA, BLOOD_MAGIC, TINKERER,
                TWILIGHT, SPECIAL_MOBS, SPORK, WRATH_COST, WRATH_EFF, GLUTTONY, MANA_VIS, BLOOD_VIS,
                EASY_RESEARCH);
    }
    @SuppressWarnings("unchecked")
    public static <T> T value(ForgeConfigSpec.ConfigValue<T> setting) {
        // A non-null ConfigSync override wins. Otherwise the loaded value is used, and before SPEC
        // is loaded the default is returned, so value(GLUTTONY) gives 0 at that point.
        T override = (T)ConfigSync.override(setting);
        return override != null ? override : SPEC.isLoaded() ? setting.get() : setting.getDefault();
    }

    private ForbiddenConfig() {}
}
