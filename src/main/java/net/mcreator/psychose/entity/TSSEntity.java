/*
 * Hostile mob with 100 max health. Its client-side tick picks an idle or walk animation from
 * horizontal movement and plays a third animation whenever a procedure says so. animationState3
 * and animationState4 are not driven in this class.
 */
package net.mcreator.psychose.entity;

import net.mcreator.psychose.procedures.TSSPlaybackConditionProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TSSEntity extends Monster {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	public TSSEntity(EntityType<TSSEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "303_texture";
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// Adds the absolute x and z motion and compares the sum with 0.000001: a delta of
			// (0.0000005, y, 0.0000006) sums to 0.0000011 and counts as moving. Vertical motion is
			// ignored, so jumping or falling in place counts as idle.
			boolean moving = Math.abs(this.getDeltaMovement().x()) + Math.abs(this.getDeltaMovement().z()) > 0.000001;
			// Idle and walk take opposite values of the same flag, so exactly one of the two plays
			// on any tick.
			this.animationState0.animateWhen(!moving, this.tickCount);
			this.animationState1.animateWhen(moving, this.tickCount);
			this.animationState2.animateWhen(TSSPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		return builder;
	}
}
