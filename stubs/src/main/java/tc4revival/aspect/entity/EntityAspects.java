// Stand-in for the Thaumcraft API.
package tc4revival.aspect.entity;
import com.google.gson.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import tc4revival.aspect.*;
public final class EntityAspects {
	record Row(String entity, Map<String, String> nbt, Map<String, Integer> aspects) {
		Map<String, String> keys() { return nbt == null ? Map.of() : nbt; }
	}
	private static volatile Map<String, List<Row>> rows = Map.of();
	public static net.minecraft.server.packs.resources.PreparableReloadListener loader() {
		return TCAspects.reloader(manager -> {
			TCAspects.load(manager);
			Map<String, List<Row>> loaded = new HashMap<>();
			TCAspects.json(manager, "entity_aspects").forEach((file, json) -> loaded.computeIfAbsent(file.m_135827_(), n -> new ArrayList<>())
					.addAll(new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<Row>>() {})));
			return loaded;
		}, loaded -> rows = loaded);
	}
	public static Optional<EntityAspectResolver.Result> resolve(net.minecraft.world.entity.Entity entity) {
		String id = String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
		CompoundTag saved = entity.m_20240_(new CompoundTag());
		Map<Aspect, Integer> sum = new LinkedHashMap<>();
		Row identity = null;
		for (List<Row> namespace : rows.values()) {
			Row best = null;
			for (Row row : namespace)
				if (row.entity().equals(id) && row.keys().entrySet().stream().allMatch(k -> k.getValue().equals(String.valueOf(saved.m_128423_(k.getKey()))))
						&& (best == null || row.keys().size() > best.keys().size())) best = row;
			if (best == null) continue;
			AspectAmounts.named(best.aspects()).view().forEach((aspect, n) -> sum.merge(aspect, n, Integer::sum));
			if (identity == null || best.keys().size() > identity.keys().size()) identity = best;
		}
		return identity == null ? Optional.empty()
				: Optional.of(new EntityAspectResolver.Result(new AspectAmounts(sum), id + identity.keys()));
	}
}
