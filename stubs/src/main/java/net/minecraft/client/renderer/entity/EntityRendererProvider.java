// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	/**
	 * Empty, unlike Minecraft's context with its managers.
	 */
	record Context() {}
	EntityRenderer<T> create(Context context);
}
