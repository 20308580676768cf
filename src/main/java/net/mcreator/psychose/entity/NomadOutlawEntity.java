/*
 * Hostile mob with vanilla mob attributes plus 20 max health, a fixed "nomad_outlaw" texture name,
 * and no goals, animation or synced data of its own.
 */
package net.mcreator.psychose.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NomadOutlawEntity extends Monster {
	public NomadOutlawEntity(EntityType<NomadOutlawEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "nomad_outlaw";
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		return builder;
	}
}
