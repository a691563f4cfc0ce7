// Stand-in for Minecraft.
package net.minecraft.server;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
public class MinecraftServer {
	public ResourceManager resources;
	public final RecipeManager recipes = new RecipeManager();
	public final PlayerList players = new PlayerList(new java.util.ArrayList<>());
	public final ServerLevel level = new ServerLevel(this);
	/**
	 * Null until resources is assigned, unlike Minecraft's server.
	 */
	public ResourceManager m_177941_() { return resources; }
	public RecipeManager m_129894_() { return recipes; }
}
