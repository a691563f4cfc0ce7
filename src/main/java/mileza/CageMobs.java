/*
 * Collects entity ids from every JSON array under cage_mobs during a resource reload, then
 * publishes them as the server set once the reload barrier passes. snapshot turns that set into
 * tag keys and receive rebuilds the client set from them. allowed picks the client or server set
 * by the running side, so one check serves both.
 */
package mileza;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.world.entity.*;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;

/** The curated cage list: the server loads it, a client keeps what ConfigSync last sent. */
public final class CageMobs implements PreparableReloadListener {
	/**
	 * Both sets are replaced whole and never changed in place, so a reader on another thread sees
	 * either the old immutable set or the new one.
	 */
	private static volatile Set<String> server = Set.of(), client = Set.of();

	@Override
	public CompletableFuture<Void> m_5540_(PreparationBarrier barrier, ResourceManager manager, InactiveProfiler preparations,
			InactiveProfiler reload, Executor background, Executor game) {
		// Parsing runs on the background executor, and the result is stored only on the game
		// executor after the barrier, so no half-built set is ever visible.
		return CompletableFuture.supplyAsync(() -> {
			Set<String> mobs = new TreeSet<>();
			for (Resource resource : manager.m_214159_("cage_mobs", id -> id.m_135815_().endsWith(".json")).values()) {
				try (Reader reader = resource.m_215508_()) {
					// A file whose top level is not an array, or that holds an object or array
					// element, throws from Gson and fails the reload; an id repeated across files
					// collapses in the set.
					for (JsonElement mob : JsonParser.parseReader(reader).getAsJsonArray()) mobs.add(mob.getAsString());
				} catch (IOException exception) {
					throw new UncheckedIOException(exception);
				}
			}
			return Set.copyOf(mobs);
		}, background).thenCompose(barrier::m_6769_).thenAcceptAsync(mobs -> server = mobs, game);
	}

	public static CompoundTag snapshot() {
		CompoundTag tag = new CompoundTag();
		// Each id becomes a key with the value true; receive reads only the keys.
		server.forEach(mob -> tag.m_128379_(mob, true));
		return tag;
	}
	public static void receive(CompoundTag tag) { client = Set.copyOf(tag.m_128431_()); }

	static boolean allowed(LivingEntity entity) {
		// Compares the registry key as text, for example minecraft:pig. With the crazy wrath
		// option on, any Mob whose type lacks the bosses tag passes even when unlisted.
		return (EffectiveSide.get().isClient() ? client : server).contains(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())))
				|| ForbiddenConfig.value(ForbiddenConfig.WRATH_CRAZY) && entity instanceof Mob && !entity.m_6095_().m_204039_(Tags.EntityTypes.BOSSES);
	}
}
