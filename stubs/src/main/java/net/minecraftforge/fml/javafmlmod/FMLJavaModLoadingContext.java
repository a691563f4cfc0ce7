// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;
import net.minecraftforge.fml.ModLoadingContext;
public class FMLJavaModLoadingContext {
	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
	public net.minecraftforge.eventbus.api.IEventBus getModEventBus() { ModLoadingContext context = ModLoadingContext.get(); return context.buses.get(context.activeMod); }
}
