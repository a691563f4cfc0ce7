// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;
public class Enchantment {
	public boolean m_6592_() { return true; }
	public boolean m_6594_() { return true; }
	public boolean isAllowedOnBooks() { return true; }
}
