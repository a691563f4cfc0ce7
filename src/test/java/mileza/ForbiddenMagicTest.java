/*
 * JUnit tests that boot a game host before each test and check the mod through posted events,
 * registries, items and packs. with() sets one setting, runs its check on the server thread and
 * restores the earlier value in a finally block, so a failing check cannot leak into later tests.
 * Method order comes from @Order, which lets the config test run first against a host that has not
 * booted.
 */
package mileza;

import static mileza.ForbiddenConfig.*;
import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import thaumcraft.api.research.*;

/** This thread is the client; the server thread reads the settings themselves. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ForbiddenMagicTest {
	/**
	 * Works like Runnable but allows checked exceptions, so checks can call helpers that throw.
	 */
	interface Check { void run() throws Exception; }
	/**
	 * Runs the task through GameHost.onServer and returns its result, so settings are read as the
	 * server reads them.
	 */
	static <T> T server(java.util.concurrent.Callable<T> task) throws Exception { return GameHost.onServer(task); }
	static <T> void with(ForgeConfigSpec.ConfigValue<T> setting, T value, Check check) throws Exception {
		T previous = setting.get();
		setting.set(value);
		try { server(() -> { check.run(); return null; }); } finally { setting.set(previous); }
	}
	/**
	 * Research keys are looked up with the forbidden_magic: prefix that IntegrationContent
	 * registers them under.
	 */
	static boolean enabled(String key) { return ResearchCategories.isEnabled("forbidden_magic:" + key); }
	static ResourceLocation id(String path) { return new ResourceLocation("forbidden_magic", path); }

	@BeforeEach
	void boot(TestInfo test) throws Exception { if (!test.getDisplayName().startsWith("config")) GameHost.boot(); }

	/**
	 * Order 1 runs this before any other test boots the host, so value still returns the default
	 * 5.
	 */
	@Test @Order(1)
	void configIsDefaultBeforeLoadThenFromFile() throws Exception {
		assertEquals(5, value(WRATH_COST));
		GameHost.boot();
		// The file sets wrathCost 9 and an out-of-range wrathEfficiency 0.
		assertEquals(List.of(9, 4), server(() -> List.of(value(WRATH_COST), value(WRATH_EFF))));
	}

	@Test
	void gameTestsPass() throws Exception {
		// Four game tests are expected, and each result is null.
		assertEquals("[null, null, null, null]", GameHost.runGameTests().values().toString());
	}

	@Test
	void clientReadsSyncedSettingsAndCageListUntilLogout() throws Exception {
		// Setting 7 here does not reach the client's reading yet: value still returns the 9 loaded
		// from the file until a sync.
		WRATH_COST.set(7);
		assertEquals(9, value(WRATH_COST));
		// Posting OnDatapackSyncEvent on the server pushes the current settings and cage list to
		// the client.
		server(() -> { MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(GameHost.SERVER.players, GameHost.player)); return null; });
		// f_20510_ builds the mob that the crystal test later stores as minecraft:pig; the synced
		// list admits it.
		assertTrue(value(WRATH_COST) == 7 && CageMobs.allowed(EntityType.f_20510_.m_20615_(null)));
		// After logout neither the synced 7 nor the synced cage list applies; 9 is set back, which
		// is the file's value, for later tests.
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		WRATH_COST.set(9);
		assertFalse(value(WRATH_COST) != 9 || CageMobs.allowed(EntityType.f_20510_.m_20615_(null)));
	}

	@Test
	void researchGatesFollowSettingsAndCageCarriesWarp() throws Exception {
		assertEquals(5, thaumcraft.api.ThaumcraftApi.getWarp(id("wrath_cage")));
		with(GREEDY, false, () -> assertFalse(enabled("GREEDY")));
		// At gluttony level 1 RINGFOOD is off; at level 2 it is on, while SCHOOLS and BLOODWELL
		// stay off with no integration mod listed.
		with(GLUTTONY, 1, () -> assertFalse(enabled("RINGFOOD")));
		with(GLUTTONY, 2, () -> assertTrue(enabled("RINGFOOD") && !enabled("SCHOOLS") && !enabled("BLOODWELL")));
		// Listing bloodmagic lets BLOODWELL open, while BOTANY stays shut even with its setting
		// on, because botania is not listed.
		System.setProperty("forge.mods", "bloodmagic");
		with(BOTANIA, true, () -> assertTrue(enabled("SCHOOLS") && enabled("BLOODWELL") && !enabled("BOTANY")));
		// Turning cross-mod support off also closes SCHOOLS.
		with(CROSS_MOD, false, () -> assertFalse(enabled("SCHOOLS")));
		// Cleared so later tests see no extra mods.
		System.clearProperty("forge.mods");
	}

	@Test
	void enchantmentsAreOfferedOnlyWhileAllowed() throws Exception {
		// Only the last entry is false, which matches greedy's place at the end of the list in
		// DarkEnchantments.
		with(GREEDY, false, () -> assertEquals(List.of(true, true, true, true, true, true, true, false),
				ForgeRegistries.ENCHANTMENTS.getKeys().stream().map(id -> ForgeRegistries.ENCHANTMENTS.getValue(id).m_6594_()).toList()));
		// With enchanting off, every dark enchantment must refuse both m_6592_ and books.
		with(ENCHANTING, false, () -> ForgeRegistries.ENCHANTMENTS.getKeys().forEach(
				id -> assertFalse(ForgeRegistries.ENCHANTMENTS.getValue(id).m_6592_() || ForgeRegistries.ENCHANTMENTS.getValue(id).isAllowedOnBooks())));
	}

	/**
	 * Asks each source to accept a consumer that records the pack id in a one-element array,
	 * because a lambda cannot assign a local variable. It then keeps what follows the first 16
	 * characters, such as aspect_inputs.
	 */
	static List<String> packs(PackType type) {
		AddPackFindersEvent event = new AddPackFindersEvent(type);
		IntegrationPacks.add(event);
		return event.sources().stream().map(source -> { String[] id = new String[1]; source.accept(pack -> id[0] = pack.id()); return id[0].substring(16); }).toList();
	}

	@Test
	void integrationPacksFollowModsAndSettings() throws Exception {
		// No client resource packs are offered here.
		assertEquals(List.of(), packs(PackType.CLIENT_RESOURCES));
		// NO_LUST set true leaves only aspect_inputs. In the next case it is back to its earlier
		// value, so lust appears after botania.
		with(NO_LUST, true, () -> assertEquals(List.of("aspect_inputs"), packs(PackType.SERVER_DATA)));
		System.setProperty("forge.mods", "botania");
		with(BOTANIA, true, () -> assertEquals(List.of("botania", "lust", "aspect_inputs"), packs(PackType.SERVER_DATA)));
		// Cleared so later checks see no extra mods.
		System.clearProperty("forge.mods");
		// Moving pack.mcmeta away makes offering the packs throw IllegalStateException; finally
		// moves the file back even if the assertion fails.
		Path meta = ModList.get().root.resolve("optional_packs/lust/pack.mcmeta"), moved = meta.resolveSibling("moved");
		Files.move(meta, moved);
		try { assertThrows(IllegalStateException.class, () -> packs(PackType.SERVER_DATA)); } finally { Files.move(moved, meta); }
	}

	/**
	 * Builds an AspectInputPack over root on the server thread and reads its filtered
	 * forbidden_magic.json as text.
	 */
	static String inputs(Path root) throws Exception {
		return server(() -> new String(new AspectInputPack("t", root).m_214146_(PackType.SERVER_DATA, id("recipe_aspect_inputs/forbidden_magic.json")).m_247737_().readAllBytes()));
	}

	@Test
	void aspectInputPackKeepsRowsThatHold() throws Exception {
		// Counts each fragment by how much the text shrinks when the fragment is removed, divided
		// by its length; three copies of output shrink it by 18, giving 3. A conditions count of 0
		// means kept rows are written without their conditions.
		String inputs = inputs(ModList.get().root.resolve("optional_packs/aspect_inputs"));
		// Three rows hold; the sapling is not registered; the fork is a tool.
		assertEquals("[3, 0, 0, 1]", List.of("output", "conditions", "taint_sapling", "fork\",\"aspects\":{\"metallum\":2},\"damageable\":true")
				.stream().map(part -> (inputs.length() - inputs.replace(part, "").length()) / part.length()).toList().toString());
		// A row with conditions and nothing else must make the pack throw
		// IllegalArgumentException; the three getParent calls climb from recipe_aspect_inputs back
		// to the pack root.
		Path bad = Files.createDirectories(Files.createTempDirectory("pack").resolve("data/forbidden_magic/recipe_aspect_inputs"));
		Files.writeString(bad.resolve("forbidden_magic.json"), "{'recipes':[{'conditions':[{'type':'forge:true'}]}]}");
		assertThrows(IllegalArgumentException.class, () -> inputs(bad.getParent().getParent().getParent()));
	}

	/**
	 * Posts ServerAboutToStartEvent so recipes are rebuilt under the current settings, then
	 * returns the size of the crystalwell recipe's m_7527_ list, failing if that recipe is absent.
	 */
	static int crystalwell() throws Exception {
		return server(() -> {
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerAboutToStartEvent(GameHost.SERVER));
			return GameHost.SERVER.m_129894_().m_44051_().stream().filter(r -> r.m_6423_().equals(id("crystalwell"))).findFirst().orElseThrow().m_7527_().size();
		});
	}

	@Test
	void crystalwellRecipeFollowsEasyResearchAtServerStart() throws Exception {
		// Easy research yields 4 entries and the normal recipe 6; the choice is made at server
		// start, so each call posts the event again.
		EASY_RESEARCH.set(true);
		assertEquals(4, crystalwell());
		EASY_RESEARCH.set(false);
		assertEquals(6, crystalwell());
		// An unknown option name throws from RecipeConfigCondition.value.
		assertThrows(IllegalArgumentException.class, () -> RecipeConfigCondition.value("flying_pigs"));
	}

	@Test
	void researchTooltipIsTaggedThroughTheGameBus() {
		// The tooltip gets [FM] and then [BM] in front of the text, since BLOODWELL is one of the
		// Blood Magic keys.
		var event = new ResearchTooltipEvent("forbidden_magic:BLOODWELL", false, net.minecraft.network.chat.Component.m_237113_("text"));
		MinecraftForge.EVENT_BUS.post(event);
		assertEquals("[FM] [BM] text", event.description().getString());
	}

	@Test
	void clientRegistrationsFollowItemState() throws Exception {
		// Client registration must have added the blink focus model and renderers for the heretic
		// and the cage's block entity.
		assertTrue(ModelEvent.RegisterAdditional.MODELS.contains(id("item/focus_blink_orn")) && EntityRenderersEvent.RegisterRenderers.ENTITIES.containsKey(Content.HERETIC.get())
				&& EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITIES.containsKey(Content.CAGE_ENTITY.get()));
		// With SPORK on, the fork's spork property reads 1 even though the stack, level and entity
		// are null.
		with(SPORK, true, () -> assertEquals(1, ItemProperties.m_117829_(Content.FORK.get(), id("spork")).call(null, null, null, 0)));
		ItemStack tool = new ItemStack(Content.MORPH_AXE.get());
		// Two uses move the axe's phase from 0 to 2; the colour handler then gives 0xE5DA00 for
		// layer 1 and white for layer 0.
		for (int use = 0; use < 2; use++) tool.m_41720_().m_6225_(new UseOnContext(GameHost.SERVER.level, null, tool));
		RegisterColorHandlersEvent.ItemColor color = RegisterColorHandlersEvent.Item.COLORS.get(tool.m_41720_());
		assertEquals(List.of(0xE5DA00, 0xFFFFFF), List.of(color.m_92671_(tool, 1), color.m_92671_(tool, 0)));
	}

	@Test
	void mobCrystalTakesListedMobsIntoTheCage() throws Exception {
		ItemStack crystal = new ItemStack(Content.MOB_CRYSTAL.get());
		Item item = crystal.m_41720_();
		// f_20558_ builds a mob that the cage list does not admit, so the crystal stays empty and
		// filled reads 0 until the pig fills it.
		server(() -> item.m_6880_(crystal, null, EntityType.f_20558_.m_20615_(null), InteractionHand.MAIN_HAND));
		assertEquals(0, ItemProperties.m_117829_(item, id("filled")).call(crystal, null, null, 0));
		server(() -> item.m_6880_(crystal, null, EntityType.f_20510_.m_20615_(null), InteractionHand.MAIN_HAND));
		assertEquals(1, ItemProperties.m_117829_(item, id("filled")).call(crystal, null, null, 0));
		BlockPos pos = new BlockPos(0, 64, 0);
		// The cage block is placed first so that a CageEntity exists at pos before the crystal is
		// used there.
		GameHost.SERVER.level.m_46597_(pos, Content.CAGE.get().m_49966_());
		item.m_6225_(new UseOnContext(GameHost.SERVER.level, pos, crystal));
		assertEquals("minecraft:pig", ((Content.CageEntity) GameHost.SERVER.level.m_7702_(pos)).mob);
		// With the crazy option on, the mob rejected earlier now passes, while the wither, a boss,
		// is still refused.
		with(WRATH_CRAZY, true, () -> assertTrue(CageMobs.allowed(EntityType.f_20558_.m_20615_(null)) && !CageMobs.allowed(EntityType.WITHER.m_20615_(null))));
	}

	@Test
	void hereticHasVillagerAttributes() {
		// The heretic's attributes must equal the villager attribute set built by
		// Villager.m_35503_().
		assertEquals(net.minecraft.world.entity.npc.Villager.m_35503_().m_22265_(), GameHost.ATTRIBUTES.get(Content.HERETIC.get()));
	}
}
