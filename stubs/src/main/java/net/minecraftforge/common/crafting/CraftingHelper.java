// Stand-in for Forge.
package net.minecraftforge.common.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
public class CraftingHelper {
	private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();
	public static void register(IConditionSerializer<?> serializer) { CONDITIONS.put(serializer.getID(), serializer); }
	public static boolean processConditions(JsonArray conditions) {
		for (JsonElement element : conditions) {
			JsonObject json = element.getAsJsonObject();
			String type = json.get("type").getAsString();
			IConditionSerializer<?> serializer = CONDITIONS.get(new ResourceLocation(type));
			// An unknown type throws NullPointerException here, while Forge throws a JSON syntax
			// error.
			if (type.equals("forge:mod_loaded") ? !net.minecraftforge.fml.ModList.get().isLoaded(json.get("modid").getAsString())
					: !Objects.requireNonNull(serializer, "Unknown condition type " + type).read(json).test(null)) return false;
		}
		return true;
	}
}
