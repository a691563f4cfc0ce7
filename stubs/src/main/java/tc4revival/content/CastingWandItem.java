// Stand-in for the Thaumcraft API.
package tc4revival.content;
import net.minecraft.world.item.*;
public class CastingWandItem extends Item {
	public CastingWandItem(Properties properties) { super(properties); }
	public int capacity(ItemStack stack) { return WandParts.Rod.require(stack.m_41784_().m_128461_("rod")).capacity() * 100; }
}
