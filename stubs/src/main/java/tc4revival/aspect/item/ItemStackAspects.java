// Stand-in for the Thaumcraft API.
package tc4revival.aspect.item;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import tc4revival.aspect.*;
import tc4revival.aspect.recipe.*;
public final class ItemStackAspects {
	public static Optional<AspectAmounts> resolve(ItemStack stack) {
		net.minecraft.resources.ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return id == null ? Optional.empty() : Optional.ofNullable(resolve(RecipeAspects.data(), id.toString(), new HashSet<>()));
	}
	public static Optional<String> scanHash(ItemStack stack) {
		return resolve(stack).map(a -> "item/" + Integer.toHexString(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().hashCode()));
	}
	private static AspectAmounts resolve(RecipeAspectData data, String item, Set<String> deriving) {
		RecipeAspectData.ItemRow row = data.item(item);
		if (row != null) return AspectAmounts.named(row.aspects());
		if (!deriving.add(item)) return null;
		try {
			for (RecipeAspectData.Recipe recipe : data.recipes()) {
				if (!recipe.output().item().equals(item)) continue;
				Map<Aspect, Integer> sum = new HashMap<>();
				for (RecipeAspectData.Ingredient ingredient : recipe.ingredients())
					for (RecipeAspectData.Alternative alternative : ingredient.alternatives()) {
						AspectAmounts aspects = resolve(data, alternative.item(), deriving);
						if (aspects == null) continue;
						RecipeAspectData.ItemRow input = data.item(alternative.item());
						// A tool is not used up; a container comes back.
						if (input != null && input.damageable()) break;
						AspectAmounts container = input == null || input.container() == null ? null : resolve(data, input.container(), deriving);
						aspects.view().forEach((aspect, n) -> sum.merge(aspect, container == null ? n : Math.max(0, n - container.amount(aspect)), Integer::sum));
						break;
					}
				sum.replaceAll((aspect, n) -> n / Math.max(1, recipe.output().count()));
				AspectAmounts result = new AspectAmounts(sum);
				return result.isEmpty() ? null : result;
			}
			return null;
		} finally {
			deriving.remove(item);
		}
	}
}
