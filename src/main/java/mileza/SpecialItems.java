/*
 * Holds the mob crystal, which records an allowed mob's entity id in its stack tag when used on
 * that mob. Used on a wrath cage, it moves that id into the cage's block entity and clears the
 * tag.
 */
package mileza;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class SpecialItems {
	/** Holds a mob that CageMobs allows until it is released into a wrath cage. */
	public static final class MobCrystal extends Item {
		public MobCrystal() { super(new Properties()); }

		public static String mob(ItemStack stack) {
			// Null means empty; a stack with no tag and a tag without the mob key both count as
			// empty.
			return stack.m_41783_() != null && stack.m_41783_().m_128441_("mob") ? stack.m_41783_().m_128461_("mob") : null;
		}

		@Override
		public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
			// A full crystal never replaces its mob, and a mob that CageMobs rejects leaves the
			// crystal unchanged.
			if (mob(stack) != null || !CageMobs.allowed(target)) return InteractionResult.PASS;
			stack.m_41784_().m_128359_("mob", ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_()).toString());
			return InteractionResult.SUCCESS;
		}

		@Override
		public InteractionResult m_6225_(UseOnContext context) {
			ItemStack stack = context.m_43722_();
			// Only a CageEntity takes the mob, and any other block or an empty crystal passes; a
			// cage that already holds a mob is overwritten.
			if (mob(stack) == null || !(context.m_43725_().m_7702_(context.m_8083_()) instanceof Content.CageEntity cage)) return InteractionResult.PASS;
			cage.mob = mob(stack);
			stack.m_41784_().m_128473_("mob");
			return InteractionResult.SUCCESS;
		}
	}
	private SpecialItems() {}
}
