// Stand-in for the Thaumcraft API.
package tc4revival.content;
import java.util.Map;
public final class WandParts {
	public static volatile Map<String, Integer> capacities = Map.of();
	public static volatile Map<String, Map<String, Float>> costs = Map.of();
	public record Rod(String id, int capacity) {
		public static Rod require(String id) { return new Rod(id, WandParts.require(capacities, id)); }
	}
	public record Cap(String id, Map<String, Float> costs) {
		public static Cap require(String id) { return new Cap(id, WandParts.require(WandParts.costs, id)); }
		public float cost(String aspect) { return costs.getOrDefault(aspect, costs.get("*")); }
	}
	private static <T> T require(Map<String, T> parts, String id) {
		if (!parts.containsKey(id)) throw new IllegalArgumentException("Unknown wand part " + id);
		return parts.get(id);
	}
}
