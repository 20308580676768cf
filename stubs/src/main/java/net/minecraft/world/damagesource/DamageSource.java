// Stand-in for Minecraft 1.21.8 (not the real game): a damage source: its type and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public Holder<DamageType> typeHolder() { return type; }
	public String toString() { return "DamageSource (" + type.value().msgId() + ")"; }
}
