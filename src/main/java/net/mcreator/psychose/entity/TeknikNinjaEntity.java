/*
 * Hostile mob with 25 max health and the texture name "teknik_ninja", which TeknikNinjaRenderer
 * reads to pick its texture.
 */
package net.mcreator.psychose.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TeknikNinjaEntity extends Monster {
	public TeknikNinjaEntity(EntityType<TeknikNinjaEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "teknik_ninja";
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MAX_HEALTH, 25);
		return builder;
	}
}
