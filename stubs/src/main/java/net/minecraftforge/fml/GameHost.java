// Stand-in for Forge: the host program that loads the mods, starts a server and runs the game tests.
package net.minecraftforge.fml;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.gametest.framework.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.InactiveProfiler;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.*;
public final class GameHost {
	public static final MinecraftServer SERVER = new MinecraftServer();
	public static final Map<EntityType<? extends LivingEntity>, net.minecraft.world.entity.ai.attributes.AttributeSupplier> ATTRIBUTES = new HashMap<>();
	public static ServerPlayer player;
	private static final ExecutorService SERVER_THREAD = Executors.newSingleThreadExecutor(task -> new Thread(task, "Server thread"));
	private static final List<Class<?>> CLASSES = new ArrayList<>();
	public static void main(String[] args) throws Exception {
		boot();
		Map<String, String> results = runGameTests();
		results.forEach((name, failure) -> System.out.println(name + ": " + (failure == null ? "passed" : "failed: " + failure)));
		long failed = results.values().stream().filter(Objects::nonNull).count();
		System.out.println((results.size() - failed) + " passed, " + failed + " failed");
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		System.exit(failed == 0 ? 0 : 1);
	}
	public static <T> T onServer(Callable<T> task) throws Exception {
		try { return SERVER_THREAD.submit(task).get(); }
		catch (ExecutionException e) { if (e.getCause() instanceof Error error) throw error; throw (Exception) e.getCause(); }
	}
	public static synchronized void boot() throws Exception {
		if (!CLASSES.isEmpty()) return;
		ModLoadingContext context = ModLoadingContext.get();
		Path root = ModList.get().root;
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList())
			CLASSES.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(java.io.File.separatorChar, '.'), false, GameHost.class.getClassLoader()));
		for (Class<?> type : CLASSES) if (type.isAnnotationPresent(Mod.class)) {
			context.buses.put(context.activeMod = type.getAnnotation(Mod.class).value(), new IEventBus.Bus());
			type.getConstructor().newInstance();
		}
		for (Class<?> type : CLASSES) {
			Mod.EventBusSubscriber on = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (on != null)
				(on.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.buses.get(on.modid()) : MinecraftForge.EVENT_BUS).register(type);
		}
		// A missing config file leaves every value at its default and nothing is written, while
		// Forge creates the file with its defaults.
		context.configs.forEach((name, spec) -> spec.load(Files.exists(Path.of("config", name)) ? new com.electronwill.nightconfig.toml.TomlParser().parse(Path.of("config", name), com.electronwill.nightconfig.core.file.FileNotFoundAction.THROW_ERROR) : null));
		for (ForgeRegistry<?> registry : ForgeRegistry.ALL) postToMods(new RegisterEvent(registry));
		// Client setup and client registration events go to every mod in the same run as server
		// setup, while Forge sends them only on a client.
		for (Event event : List.of(new net.minecraftforge.event.entity.EntityAttributeCreationEvent(ATTRIBUTES), new FMLCommonSetupEvent(), new FMLClientSetupEvent(),
				new ModelEvent.RegisterAdditional(), new EntityRenderersEvent.RegisterRenderers(), new RegisterColorHandlersEvent.Item()))
			postToMods(event);
		onServer(GameHost::startServer);
	}
	private static void postToMods(Event event) {
		ModLoadingContext.get().buses.values().forEach(bus -> bus.post(event));
		if (event instanceof ParallelDispatchEvent parallel) parallel.work.forEach(Runnable::run);
	}
	private static Void startServer() throws Exception {
		AddPackFindersEvent finders = new AddPackFindersEvent(PackType.SERVER_DATA);
		postToMods(finders);
		List<PathPackResources> packs = new ArrayList<>(List.of(new PathPackResources("mod_resources", ModList.get().root, true)));
		finders.sources().forEach(source -> source.accept(pack -> packs.add(0, pack.resources().m_247679_(pack.id()))));
		SERVER.resources = new ResourceManager(packs);
		AddReloadListenerEvent reload = new AddReloadListenerEvent(SERVER.recipes, null);
		reload.addListener(SERVER.recipes);
		MinecraftForge.EVENT_BUS.post(reload);
		for (PreparableReloadListener listener : reload.getListeners())
			listener.m_5540_(new PreparableReloadListener.PreparationBarrier() {
				public <T> CompletableFuture<T> m_6769_(T value) { return CompletableFuture.completedFuture(value); }
			}, SERVER.resources, InactiveProfiler.f_18554_, InactiveProfiler.f_18554_, Runnable::run, Runnable::run).join();
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerAboutToStartEvent(SERVER));
		SERVER.players.m_11314_().add(player = new ServerPlayer(SERVER.level));
		MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(SERVER.players, player));
		return null;
	}
	public static Map<String, String> runGameTests() throws Exception {
		Map<String, String> results = new TreeMap<>();
		for (Class<?> holder : CLASSES)
			for (Method test : holder.isAnnotationPresent(net.minecraftforge.gametest.GameTestHolder.class) ? holder.getMethods() : new Method[0])
				if (test.isAnnotationPresent(GameTest.class)) results.put(test.getName(), onServer(() -> {
					GameTestHelper helper = new GameTestHelper(SERVER.level);
					try { test.invoke(null, helper); } catch (InvocationTargetException e) { return String.valueOf(e.getCause()); }
					return helper.succeeded ? null : "did not succeed";
				}));
		return results;
	}
}
