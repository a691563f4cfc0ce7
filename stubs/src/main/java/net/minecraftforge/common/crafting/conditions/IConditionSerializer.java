// Stand-in for Forge.
package net.minecraftforge.common.crafting.conditions;
public interface IConditionSerializer<T extends ICondition> {
	T read(com.google.gson.JsonObject json);
	net.minecraft.resources.ResourceLocation getID();
}
