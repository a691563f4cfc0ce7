package mileza.client;

import mileza.Content;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/** Nothing is drawn in this build, which has no entity renderer. */
public final class CageRenderer implements BlockEntityRenderer<Content.CageEntity> {
	public CageRenderer(BlockEntityRendererProvider.Context context) {}
}
