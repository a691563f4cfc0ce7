/*
 * Defines capacity settings for eight rods and cost settings for four caps, then registers
 * suppliers with Thaumcraft that read them through ForbiddenConfig.value on each call.
 */
package mileza;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;

import thaumcraft.api.wands.WandAttributes;

public final class WandConfiguration {
    /**
     * Insertion-ordered, so registration follows the array order used in define().
     */
    public static final Map<String, ForgeConfigSpec.IntValue> CAPACITY = new LinkedHashMap<>();
    public static final Map<String, ForgeConfigSpec.DoubleValue> COST = new LinkedHashMap<>();

    static void define(ForgeConfigSpec.Builder b) {
        b.comment("Wand attributes. Restart after editing; values are synchronized by Thaumcraft.").push("wands");
        String[] rods = {"infernal","tainted","profane","livingwood","dreamwood","dreamwood_staff","blood","blood_staff"};
        int[] defaults = {150,150,50,100,100,250,100,50};
        // rods and defaults are parallel arrays matched by index; for example profane gets 50 and
        // dreamwood_staff gets 250.
        for (int i=0; i<rods.length; i++) CAPACITY.put(rods[i], b.defineInRange(rods[i]+"Capacity", defaults[i], 1, 1_000_000));
        String[] caps = {"manasteel","elementium","terrasteel","alchemical"}; double[] costs = {0.9,0.8,1.8,0.9};
        for (int i=0; i<caps.length; i++) COST.put(caps[i], b.defineInRange(caps[i]+"Cost", costs[i], 0.0, 100.0));
        b.pop();
    }

    static void setup() {
        CAPACITY.forEach((id, value) -> WandAttributes.registerCapacity(ForbiddenMagic.ID, ForbiddenMagic.ID+":"+id,
                () -> ForbiddenConfig.value(value)));
        // profaned is an extra id that shares the profane capacity setting.
        WandAttributes.registerCapacity(ForbiddenMagic.ID, ForbiddenMagic.ID+":profaned", () -> ForbiddenConfig.value(CAPACITY.get("profane")));
        COST.forEach((id, value) -> WandAttributes.registerCosts(ForbiddenMagic.ID, ForbiddenMagic.ID+":"+id, () -> {
            float cost = ForbiddenConfig.value(value).floatValue();
            // alchemical charges aqua 0.1 less than its general cost, floored at 0: the default
            // 0.9 gives about 0.8, and a cost of 0.05 gives 0.
            return id.equals("alchemical") ? Map.of("*", cost, "aqua", Math.max(0, cost-0.1f)) : Map.of("*", cost);
        }));
    }
    private WandConfiguration() {}
}
