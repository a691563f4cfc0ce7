// Stand-in for Minecraft.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements java.io.Serializable {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public Set<String> m_128431_() { return values.keySet(); }
	public Object m_128423_(String key) { return values.get(key); }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
	/**
	 * Counts Integer values only; Minecraft's getInt reads any numeric tag, including booleans
	 * stored as bytes.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
	public void m_128473_(String key) { values.remove(key); }
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
		return copy;
	}
}
