/*
 * Renders the heretic, typed as a Villager, with one fixed texture from the forbidden_magic
 * namespace whatever the entity's state.
 */
package mileza.client;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public final class HereticRenderer extends EntityRenderer<Villager> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("forbidden_magic", "textures/entity/heretic.png");
	public HereticRenderer(EntityRendererProvider.Context context) { super(context); }
	@Override
	public ResourceLocation m_5478_(Villager entity) { return TEXTURE; }
}
