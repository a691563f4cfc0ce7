// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;
public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
	/**
	 * Holds nothing, unlike Minecraft's context, which carries render dispatchers and models.
	 */
	record Context() {}
	BlockEntityRenderer<T> create(Context context);
}
