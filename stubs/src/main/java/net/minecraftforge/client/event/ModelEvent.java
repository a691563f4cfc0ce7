// Stand-in for Forge.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class ModelEvent implements net.minecraftforge.eventbus.api.Event {
	public static class RegisterAdditional extends ModelEvent {
		public static final Set<ResourceLocation> MODELS = new LinkedHashSet<>();
		public void register(ResourceLocation model) { MODELS.add(model); }
	}
}
