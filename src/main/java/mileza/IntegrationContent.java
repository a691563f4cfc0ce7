/*
 * Registers Botania and Blood Magic wand rod items when those mods are loaded. It also ties each
 * of their research keys to a check that needs the mod, the cross-mod setting and that mod's own
 * setting.
 */
package mileza;

import java.util.function.BooleanSupplier;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;
import thaumcraft.api.research.ResearchCategories;

public final class IntegrationContent {
	// Registered whenever their mod is loaded, so worlds keep them while an integration is off.
	public static void register() {
		// Rods whose name starts with blood need bloodmagic and all others need botania; for
		// example, blood_staff becomes wand_rod_blood_staff only when bloodmagic is loaded.
		for (String rod : new String[]{"livingwood", "dreamwood", "dreamwood_staff", "blood", "blood_staff"})
			if (ModList.get().isLoaded(rod.startsWith("blood") ? "bloodmagic" : "botania"))
				Content.ITEMS.register("wand_rod_" + rod, () -> new Item(new Item.Properties()));
	}
	public static boolean botanyEnabled() {
		// All three conditions are read on every call, so toggling either setting changes research
		// availability without a restart.
		return ModList.get().isLoaded("botania") && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD) && ForbiddenConfig.value(ForbiddenConfig.BOTANIA);
	}

	/** Gates the research that ResearchSourceLabels tags [B] and [BM]. */
	public static void setup() {
		// Applies the same three-part test as botanyEnabled, using the Blood Magic setting; it is
		// evaluated again on each enablement check.
		BooleanSupplier blood = () -> ModList.get().isLoaded("bloodmagic") && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD) && ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC);
		// Each key gets the mod id prefix, so BOTANY is registered as forbidden_magic:BOTANY.
		for (String key : new String[]{"BOTANY", "ROD_livingwood", "ROD_dreamwood", "ROD_dreamwood_staff", "CAP_manasteel", "CAP_elementium", "CAP_terrasteel", "EUCLIDAISY", "WHISPERWEED", "TAINTHISTLE"})
			ResearchCategories.registerEnablement(ForbiddenMagic.ID + ":" + key, IntegrationContent::botanyEnabled);
		for (String key : new String[]{"BLOODMAGIC", "ROD_blood", "ROD_blood_staff", "CAP_alchemical", "BLOODWELL", "BLOODRAPIER", "ELDRITCHORB"})
			ResearchCategories.registerEnablement(ForbiddenMagic.ID + ":" + key, blood);
	}
	private IntegrationContent() {}
}
