// Stand-in for the Thaumcraft API.
package tc4revival.aspect;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
public record TCAspects(Set<String> ids) {
	private static volatile TCAspects catalog = new TCAspects(Set.of());
	public static TCAspects catalog() { return catalog; }
	public Aspect require(String id) {
		if (!ids.contains(id)) throw new IllegalArgumentException("Unknown aspect " + id);
		return new Aspect(id);
	}
	public static void load(ResourceManager manager) {
		Set<String> loaded = new HashSet<>();
		json(manager, "aspects").forEach((file, list) -> list.getAsJsonArray().forEach(
				id -> loaded.add(file.m_135827_().equals("thaumcraft") ? id.getAsString() : file.m_135827_() + ":" + id.getAsString())));
		catalog = new TCAspects(loaded);
	}
	public static Map<ResourceLocation, JsonElement> json(ResourceManager manager, String folder) {
		Map<ResourceLocation, JsonElement> files = new LinkedHashMap<>();
		manager.m_214159_(folder, id -> id.m_135815_().endsWith(".json")).forEach((id, resource) -> {
			try (Reader reader = resource.m_215508_()) { files.put(id, JsonParser.parseReader(reader)); }
			catch (IOException e) { throw new UncheckedIOException(e); }
		});
		return files;
	}
	public static <T> PreparableReloadListener reloader(Function<ResourceManager, T> load, Consumer<T> apply) {
		return (barrier, manager, preparations, reload, background, game) -> java.util.concurrent.CompletableFuture.supplyAsync(() -> load.apply(manager), background)
				.thenCompose(barrier::m_6769_).thenAcceptAsync(apply, game);
	}
}
