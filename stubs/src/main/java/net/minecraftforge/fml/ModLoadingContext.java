// Stand-in for Forge.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public String activeMod;
	public final Map<String, net.minecraftforge.eventbus.api.IEventBus> buses = new LinkedHashMap<>();
	public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();
	public static ModLoadingContext get() { return INSTANCE; }
	public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, ForgeConfigSpec spec) {
		configs.put(activeMod + "-" + type.name().toLowerCase() + ".toml", spec);
	}
}
