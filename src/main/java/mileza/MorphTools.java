package mileza;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;

/** One class for the four morph tools; each use cycles the phase kept in the stack's tag: 0, 1, 2, 0. */
public final class MorphTools extends Item {
	public MorphTools() { super(new Properties().m_41503_(1561)); }

	public static int phase(ItemStack stack) { return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_("phase"); }

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		context.m_43722_().m_41784_().m_128405_("phase", (phase(context.m_43722_()) + 1) % 3);
		return InteractionResult.SUCCESS;
	}
}
