// Stand-in for Minecraft 1.21.8 (not the real game): the base attribute values of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;

	private AttributeSupplier(Map<Attribute, Double> values) {
		this.values = values;
	}

	public static Builder builder() { return new Builder(); }
	/**
	 * A missing attribute gives its default here; the real supplier throws.
	 */
	public double getValue(Holder<Attribute> a) { return values.getOrDefault(a.value(), a.value().defaultValue); }

	public static class Builder {
		private final Map<Attribute, Double> values = new HashMap<>();

		public Builder add(Holder<Attribute> a) { return add(a, a.value().defaultValue); }
		public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(values)); }

		public Builder add(Holder<Attribute> a, double value) {
			values.put(a.value(), value);
			return this;
		}
	}
}
