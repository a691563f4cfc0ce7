// Stand-in for Forge.
package net.minecraftforge.common.crafting.conditions;
public interface ICondition {
	interface IContext {}
	net.minecraft.resources.ResourceLocation getID();
	boolean test(IContext context);
}
