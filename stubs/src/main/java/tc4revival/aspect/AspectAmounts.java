// Stand-in for the Thaumcraft API.
package tc4revival.aspect;
import java.util.*;
public record AspectAmounts(Map<Aspect, Integer> amounts) {
	public AspectAmounts {
		amounts = new LinkedHashMap<>(amounts);
		amounts.values().removeIf(n -> n <= 0);
	}
	public static AspectAmounts named(Map<String, Integer> amounts) {
		Map<Aspect, Integer> resolved = new LinkedHashMap<>();
		amounts.forEach((id, n) -> resolved.merge(TCAspects.catalog().require(id), n, Integer::sum));
		return new AspectAmounts(resolved);
	}
	public int amount(Aspect aspect) { return amounts.getOrDefault(aspect, 0); }
	public Map<Aspect, Integer> view() { return Map.copyOf(amounts); }
	public boolean isEmpty() { return amounts.isEmpty(); }
}
