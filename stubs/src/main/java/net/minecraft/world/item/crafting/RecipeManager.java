// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraftforge.common.crafting.CraftingHelper;
public class RecipeManager implements PreparableReloadListener {
	record Loaded(ResourceLocation m_6423_, List<JsonElement> m_7527_) implements Recipe<Object> {}
	private List<Recipe<?>> recipes = List.of();
	public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
		if (json.get("type").getAsString().equals("forge:conditional")) {
			for (JsonElement entry : json.getAsJsonArray("recipes"))
				if (CraftingHelper.processConditions(entry.getAsJsonObject().getAsJsonArray("conditions")))
					return m_44045_(id, entry.getAsJsonObject().getAsJsonObject("recipe"));
			return null;
		}
		// Any other type is kept as bare ingredients, while Minecraft rejects types with no
		// registered serializer.
		return new Loaded(id, json.getAsJsonArray("ingredients").asList());
	}
	public Collection<Recipe<?>> m_44051_() { return recipes; }
	public void m_44024_(Iterable<Recipe<?>> replacement) {
		recipes = new ArrayList<>();
		replacement.forEach(recipes::add);
	}
	public CompletableFuture<Void> m_5540_(PreparationBarrier barrier, ResourceManager manager, InactiveProfiler preparations,
			InactiveProfiler reload, Executor background, Executor game) {
		return CompletableFuture.supplyAsync(() -> {
			List<Recipe<?>> loaded = new ArrayList<>();
			manager.m_214159_("recipes", id -> id.m_135815_().endsWith(".json")).forEach((file, resource) -> {
				try (Reader reader = resource.m_215508_()) {
					// Bad JSON throws and fails the whole reload, while Minecraft logs it and
					// skips that file.
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("conditions") && !CraftingHelper.processConditions(json.getAsJsonArray("conditions"))) return;
					String path = file.m_135815_();
					Recipe<?> recipe = m_44045_(new ResourceLocation(file.m_135827_(), path.substring(8, path.length() - 5)), json);
					if (recipe != null) loaded.add(recipe);
				} catch (IOException e) { throw new UncheckedIOException(e); }
			});
			return loaded;
		}, background).thenCompose(barrier::m_6769_).thenAcceptAsync(this::m_44024_, game);
	}
}
