/*
 * Sends the server's value of each forbidden-config setting, plus a cage mob snapshot, to clients
 * as one tag packet on datapack sync. On the client, override then returns those values in place
 * of local ones. On server start it also reads the crystalwell recipe JSON from the server
 * resources again and swaps the result into the recipe manager.
 */
package mileza;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Server-authoritative setting synchronization over the MinecraftForge simple network channel. */
public final class ConfigSync {
	/**
	 * The protocol is "2", and both sides accept only exactly "2", so peers on any other version
	 * are refused.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation("forbidden_magic:settings"),
			() -> "2",
			version -> "2".equals(version),
			version -> "2".equals(version));

	/**
	 * The tag is replaced as a whole on receipt or clear, never edited in place, so a reader sees
	 * one complete set of values.
	 */
	private static volatile CompoundTag clientValues = new CompoundTag();

	public record Packet(CompoundTag values) {
	}

	public static void setup(FMLCommonSetupEvent event) {
		// Registered inside enqueueWork with message id 0, as the channel's only message.
		event.enqueueWork(() -> CHANNEL.messageBuilder(Packet.class, 0, NetworkDirection.PLAY_TO_CLIENT)
				.encoder((packet, buffer) -> buffer.m_130079_(packet.values()))
				.decoder(buffer -> new Packet(buffer.m_130260_()))
				.consumerMainThread((packet, context) -> {
					// A null payload becomes an empty tag, so override then finds no keys and
					// returns null.
					clientValues = packet.values() == null ? new CompoundTag() : packet.values().m_6426_();
					CageMobs.receive(clientValues.m_128469_("cage_mobs"));
				})
				.add());
	}

	static Object override(ForgeConfigSpec.ConfigValue<?> setting) {
		// Null means no override; it is returned on the server side and for any key the last
		// packet did not carry.
		if (!EffectiveSide.get().isClient()) return null;
		String key = String.join(".", setting.getPath());
		CompoundTag tag = clientValues;
		if (!tag.m_128441_(key)) return null;
		// Boolean defaults are read as booleans and every other setting as an int, matching the
		// two types sync writes.
		return setting.getDefault() instanceof Boolean ? tag.m_128471_(key) : tag.m_128451_(key);
	}

	/**
	 * Resets both the settings and the cage mob list to empty.
	 */
	public static void clear() {
		clientValues = new CompoundTag();
		CageMobs.receive(new CompoundTag());
	}

	@SubscribeEvent
	public void sync(OnDatapackSyncEvent event) {
		CompoundTag tag = new CompoundTag();
		for (ForgeConfigSpec.ConfigValue<?> setting : ForbiddenConfig.settings()) {
			String key = String.join(".", setting.getPath());
			Object value = setting.get();
			if (value instanceof Boolean bool) tag.m_128379_(key, bool);
			else tag.m_128405_(key, (Integer) value);
		}
		tag.m_128365_("cage_mobs", CageMobs.snapshot());
		// A sync for one joining player goes only to that player; a null player means a reload,
		// and then each player in the list is sent the same tag.
		if (event.getPlayer() != null) {
			CHANNEL.send(PacketDistributor.PLAYER.with(event::getPlayer), new Packet(tag));
		} else {
			for (ServerPlayer player : event.getPlayerList().m_11314_()) {
				CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Packet(tag));
			}
		}
	}

	/**
	 * Reparses the crystalwell recipe file and replaces the loaded crystalwell recipe with it.
	 */
	@SubscribeEvent
	public void worldReady(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		ResourceLocation id = new ResourceLocation("forbidden_magic:crystalwell");
		Optional<Resource> resource = server.m_177941_().m_213713_(
				new ResourceLocation("forbidden_magic:recipes/crystalwell.json"));
		// If the file is absent, the loaded recipes are left unchanged.
		if (resource.isEmpty()) return;
		try (BufferedReader reader = resource.get().m_215508_()) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			Recipe<?> recipe = RecipeManager.m_44045_(id, json);
			ArrayList<Recipe<?>> recipes = new ArrayList<>(
					server.m_129894_().m_44051_());
			// Every recipe with the crystalwell id is removed before the new one is added, so at
			// most one remains, and none if parsing returned null.
			recipes.removeIf(r -> r.m_6423_().equals(id));
			if (recipe != null) recipes.add(recipe);
			server.m_129894_().m_44024_(recipes);
		} catch (IOException exception) {
			// A read failure is rethrown unchecked, which aborts server start rather than running
			// with an unselected recipe.
			throw new IllegalStateException("Cannot select crystalwell research mode", exception);
		}
	}
}
