// Stand-in for the Thaumcraft API.
package tc4revival.aspect.recipe;
import java.util.*;
public record RecipeAspectData(List<Recipe> recipes, List<ItemRow> items) {
	public record Recipe(Stack output, List<Ingredient> ingredients) {}
	public record Stack(String item, int count) {}
	public record Ingredient(List<Alternative> alternatives) {}
	public record Alternative(String item) {}
	public record ItemRow(String item, Map<String, Integer> aspects, boolean damageable, String container) {}
	public ItemRow item(String id) {
		for (ItemRow row : items) if (row.item().equals(id)) return row;
		return null;
	}
}
