// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;
public interface Recipe<C> {
	net.minecraft.resources.ResourceLocation m_6423_();
	java.util.List<com.google.gson.JsonElement> m_7527_();
}
