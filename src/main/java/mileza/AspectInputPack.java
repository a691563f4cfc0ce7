/*
 * Wraps a directory pack so that JSON under recipe_aspect_inputs/ is rewritten when it is opened.
 * Recipes whose conditions fail are dropped, and item rows are kept only for registered items,
 * which gain damageable and, where present, container fields. Single-resource reads and namespace
 * listings both pass through select, so both paths see the same filtered data. captureLoader must
 * run before worldReady: it records the recipe aspect reload listener, and worldReady then runs
 * that listener to completion on the calling thread against the server's resource manager.
 */
package mileza;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.recipe.RecipeAspects;

/**
 * Pack that filters recipe aspect inputs by their conditions and annotates the item rows
 * with registry data.
 */
public final class AspectInputPack extends PathPackResources {
    /**
     * Set by captureLoader and read by worldReady; it stays null until a reload listener event has
     * been handled.
     */
    private static PreparableReloadListener inputReload;

    public AspectInputPack(String id, Path root) {
        super(id, root, true);
    }

    @Override
    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation id) {
        // select returns a null source or any path outside recipe_aspect_inputs/ unchanged.
        return select(id, super.m_214146_(type, id));
    }

    @Override
    public void m_8031_(PackType type, String namespace, String prefix, ResourceOutput output) {
        // Wraps the listing callback so that each listed resource gets the same filter as a direct
        // lookup.
        super.m_8031_(type, namespace, prefix,
                (id, resource) -> output.accept(id, select(id, resource)));
    }

    public static void captureLoader(AddReloadListenerEvent event) {
        // RecipeAspects registers into this separate holder rather than the real event, and only
        // the first listener it adds is kept.
        AddReloadListenerEvent holder = new AddReloadListenerEvent(
                event.getServerResources(), event.getRegistryAccess());
        RecipeAspects.addReloadListener(holder);
        inputReload = holder.getListeners().get(0);
    }

    /**
     * Runs the captured recipe aspect loader synchronously against the server's resources.
     */
    public static void worldReady(ServerAboutToStartEvent event) {
        if (inputReload == null) throw new IllegalStateException("Missing recipe aspect loader");
        // The barrier completes at once, and both executors are Runnable::run, so all stages run
        // on the caller's thread and join returns only after the reload has finished.
        PreparableReloadListener.PreparationBarrier barrier =
                new PreparableReloadListener.PreparationBarrier() {
                    @Override
                    public <T> CompletableFuture<T> m_6769_(T value) {
                        return CompletableFuture.completedFuture(value);
                    }
                };
        inputReload.m_5540_(barrier,
                event.getServer().m_177941_(),
                InactiveProfiler.f_18554_,
                InactiveProfiler.f_18554_,
                Runnable::run,
                Runnable::run)
                .join();
    }

    private static IoSupplier<InputStream> select(ResourceLocation id, IoSupplier<InputStream> source) {
        if (source == null || !id.m_135815_().startsWith("recipe_aspect_inputs/")) return source;
        // Parsing is deferred until the stream is opened, and each open parses and filters again,
        // so config changes made between opens take effect.
        return () -> {
            JsonObject root;
            try (InputStreamReader reader = new InputStreamReader(source.m_247737_(), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(reader).getAsJsonObject();
            }
            JsonArray selected = new JsonArray();
            for (JsonElement element : root.getAsJsonArray("recipes")) {
                JsonObject recipe = element.getAsJsonObject();
                boolean enabled = true;
                if (recipe.has("conditions")) {
                    for (JsonElement condition : recipe.getAsJsonArray("conditions")) {
                        JsonObject c = condition.getAsJsonObject();
                        String type = c.get("type").getAsString();
                        // All conditions are evaluated and combined with AND. For a config
                        // condition, a missing expected counts as true, so
                        // {"option":"easy_research"} keeps the recipe only while easy_research is
                        // on.
                        enabled &= switch (type) {
                            case "forbidden_magic:config" -> RecipeConfigCondition.value(c.get("option").getAsString())
                                    == (!c.has("expected") || c.get("expected").getAsBoolean());
                            case "forge:mod_loaded" -> ModList.get().isLoaded(c.get("modid").getAsString());
                            // An unknown condition type throws when the stream is opened, which
                            // fails that read instead of skipping the recipe.
                            default -> throw new IllegalArgumentException(
                                    "Unsupported aspect input condition " + type);
                        };
                    }
                }
                if (!enabled) continue;
                // Conditions are stripped, so the loader receives plain recipe objects.
                recipe.remove("conditions");
                selected.add(recipe);
            }
            root.add("recipes", selected);
            JsonArray items = new JsonArray();
            for (JsonElement element : root.getAsJsonArray("items")) {
                JsonObject entry = element.getAsJsonObject();
                ResourceLocation itemId = new ResourceLocation(entry.get("item").getAsString());
                // Rows for item ids missing from the registry are dropped, not annotated.
                if (!ForgeRegistries.ITEMS.containsKey(itemId)) continue;
                Item item = ForgeRegistries.ITEMS.getValue(itemId);
                entry.addProperty("damageable", item.m_41465_());
                if (item.m_41470_()) {
                    entry.addProperty("container",
                            ForgeRegistries.ITEMS.getKey(item.m_41469_()).toString());
                }
                items.add(entry);
            }
            root.add("items", items);
            // The filtered tree is written back out as UTF-8 bytes in place of the original
            // stream.
            return new ByteArrayInputStream(root.toString().getBytes(StandardCharsets.UTF_8));
        };
    }
}
