// Stand-in for the Thaumcraft API.
package thaumcraft.api.wands;
import com.google.gson.*;
import java.util.*;
import java.util.function.Supplier;
import tc4revival.content.WandParts;
public final class WandAttributes {
	private static final Map<String, Supplier<Integer>> CAPACITIES = new LinkedHashMap<>();
	private static final Map<String, Supplier<Map<String, Float>>> COSTS = new LinkedHashMap<>();
	public static void registerCapacity(String owner, String rod, Supplier<Integer> capacity) { CAPACITIES.put(rod, capacity); }
	public static void registerCosts(String owner, String cap, Supplier<Map<String, Float>> costs) { COSTS.put(cap, costs); }
	public static JsonObject refreshServer() {
		Map<String, Integer> capacities = new LinkedHashMap<>();
		Map<String, Map<String, Float>> costs = new LinkedHashMap<>();
		CAPACITIES.forEach((rod, supplier) -> capacities.put(rod, supplier.get()));
		COSTS.forEach((cap, supplier) -> costs.put(cap, Map.copyOf(supplier.get())));
		WandParts.capacities = capacities;
		WandParts.costs = costs;
		JsonObject snapshot = new JsonObject();
		snapshot.add("rods", new Gson().toJsonTree(capacities));
		snapshot.add("caps", new Gson().toJsonTree(costs));
		return snapshot;
	}
}
