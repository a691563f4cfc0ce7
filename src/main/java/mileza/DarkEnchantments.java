/*
 * Registers eight dark enchantments, each a Dark keyed by its id. Every offering check calls
 * ForbiddenConfig.enchantment with that id each time it runs, so a settings change takes effect
 * without registering anything again.
 */
package mileza;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.*;

public final class DarkEnchantments {
	public static final DeferredRegister<Enchantment> REGISTER = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ForbiddenMagic.ID);
	static {
		for (String id : new String[]{"consuming", "educational", "wrath", "corrupting", "cluster", "impact", "voidtouched", "greedy"})
			REGISTER.register(id, () -> new Dark(id));
	}

	/** Offered only while ForbiddenConfig.enchantment(id) holds. */
	private static final class Dark extends Enchantment {
		private final String id;
		private Dark(String id) { this.id = id; }
		@Override
		public boolean m_6592_() { return ForbiddenConfig.enchantment(id); }
		@Override
		public boolean m_6594_() { return ForbiddenConfig.enchantment(id); }
		@Override
		public boolean isAllowedOnBooks() { return ForbiddenConfig.enchantment(id); }
	}
	private DarkEnchantments() {}
}
