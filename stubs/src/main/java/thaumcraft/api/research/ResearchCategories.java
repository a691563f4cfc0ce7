// Stand-in for the Thaumcraft API.
package thaumcraft.api.research;
import java.util.*;
import java.util.function.BooleanSupplier;
public final class ResearchCategories {
	private static final Map<String, BooleanSupplier> ENABLEMENT = new HashMap<>();
	public static void registerEnablement(String key, BooleanSupplier enabled) { ENABLEMENT.put(key, enabled); }
	public static boolean isEnabled(String key) { return ENABLEMENT.getOrDefault(key, () -> true).getAsBoolean(); }
}
