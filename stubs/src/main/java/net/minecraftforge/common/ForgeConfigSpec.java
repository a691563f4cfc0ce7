// Stand-in for Forge.
package net.minecraftforge.common;
import java.util.*;
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private boolean loaded;
	public boolean isLoaded() { return loaded; }
	public void load(com.electronwill.nightconfig.core.Config file) {
		values.forEach(value -> value.load(file == null ? null : file.get(value.path)));
		loaded = true;
	}
	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		/**
		 * Drops the text, which Forge writes into the config file.
		 */
		public Builder comment(String comment) { return this; }
		public Builder push(String name) { path.add(name); return this; }
		public Builder pop() { path.remove(path.size() - 1); return this; }
		private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Comparable<T> min, Comparable<T> max) {
			value.path.addAll(path);
			value.path.add(name);
			value.defaultValue = value.value = defaultValue;
			value.min = min;
			value.max = max;
			value.spec = spec;
			spec.values.add(value);
			return value;
		}
		public BooleanValue define(String name, boolean value) { return add(new BooleanValue(), name, value, null, null); }
		public IntValue defineInRange(String name, int value, int min, int max) { return add(new IntValue(), name, value, min, max); }
		public DoubleValue defineInRange(String name, double value, double min, double max) { return add(new DoubleValue(), name, value, min, max); }
		public ForgeConfigSpec build() { return spec; }
	}
	public static class ConfigValue<T> {
		final List<String> path = new ArrayList<>();
		T defaultValue, value;
		Comparable<T> min, max;
		ForgeConfigSpec spec;
		@SuppressWarnings("unchecked")
		void load(Object raw) {
			if (raw instanceof Number n && min != null) raw = min instanceof Integer ? (Object) n.intValue() : (Object) n.doubleValue();
			value = raw != null && raw.getClass() == defaultValue.getClass() && (min == null || min.compareTo((T) raw) <= 0 && max.compareTo((T) raw) >= 0) ? (T) raw : defaultValue;
		}
		public T get() {
			if (!spec.loaded) throw new IllegalStateException("Config not loaded");
			return value;
		}
		public void set(T value) { this.value = value; }
		public T getDefault() { return defaultValue; }
		public List<String> getPath() { return path; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {}
	public static class IntValue extends ConfigValue<Integer> {}
	public static class DoubleValue extends ConfigValue<Double> {}
}
