/*
 * Holds the deferred register for global loot modifier serializers under the mod id, with no
 * entries declared in it.
 */
package mileza;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.*;

public final class MiningLoot {
	public static final DeferredRegister<IGlobalLootModifier> REGISTER = DeferredRegister.create(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, ForbiddenMagic.ID);

	private MiningLoot() {}
}
