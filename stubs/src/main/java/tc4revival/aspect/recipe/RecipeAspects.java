// Stand-in for the Thaumcraft API.
package tc4revival.aspect.recipe;
import java.util.*;
import tc4revival.aspect.TCAspects;
public final class RecipeAspects {
	private static volatile RecipeAspectData data = new RecipeAspectData(List.of(), List.of());
	public static RecipeAspectData data() { return data; }
	public static void addReloadListener(net.minecraftforge.event.AddReloadListenerEvent event) {
		event.addListener(TCAspects.reloader(manager -> {
			RecipeAspectData loaded = new RecipeAspectData(new ArrayList<>(), new ArrayList<>());
			TCAspects.json(manager, "recipe_aspect_inputs").values().forEach(json -> {
				RecipeAspectData file = new com.google.gson.Gson().fromJson(json, RecipeAspectData.class);
				loaded.recipes().addAll(file.recipes());
				loaded.items().addAll(file.items());
			});
			return loaded;
		}, loaded -> data = loaded));
	}
}
