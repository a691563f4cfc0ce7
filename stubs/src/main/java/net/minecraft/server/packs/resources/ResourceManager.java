// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.*;
/**
 * A concrete class over a fixed list of packs here, whereas Minecraft's ResourceManager is an
 * interface.
 */
public class ResourceManager {
	private final List<PathPackResources> packs;
	public ResourceManager(List<PathPackResources> packs) { this.packs = packs; }
	public Optional<Resource> m_213713_(ResourceLocation id) {
		for (int i = packs.size() - 1; i >= 0; i--) {
			IoSupplier<java.io.InputStream> stream = packs.get(i).m_214146_(PackType.SERVER_DATA, id);
			if (stream != null) return Optional.of(new Resource(stream));
		}
		return Optional.empty();
	}
	public Map<ResourceLocation, Resource> m_214159_(String prefix, java.util.function.Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new HashMap<>();
		for (PathPackResources pack : packs)
			for (String namespace : pack.m_5698_(PackType.SERVER_DATA))
				pack.m_8031_(PackType.SERVER_DATA, namespace, prefix, (id, stream) -> { if (filter.test(id)) found.put(id, new Resource(stream)); });
		return found;
	}
}
