/*
 * Hostile mob with 30 max health and a fixed texture name. Its two animation states are driven on
 * the client each tick by two playback-condition procedures, one per state.
 */
package net.mcreator.psychose.entity;

import net.mcreator.psychose.procedures.BlackwakeSwordsmanPlaybackConditionProcedure;
import net.mcreator.psychose.procedures.BlackwakeSwordsmanWalkPlaybackConditionProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BlackwakeSwordsmanEntity extends Monster {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public BlackwakeSwordsmanEntity(EntityType<BlackwakeSwordsmanEntity> type, Level world) {
		super(type, world);
	}

	public String getTexture() {
		return "blackwake_swordsman";
	}

	@Override
	public void tick() {
		super.tick();
		// The animation states only serve rendering, so they are updated on the client alone;
		// animateWhen starts a state at the current tickCount when its condition turns true and
		// stops it when the condition turns false.
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(BlackwakeSwordsmanPlaybackConditionProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(BlackwakeSwordsmanWalkPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// 30 health points are 15 hearts.
		builder = builder.add(Attributes.MAX_HEALTH, 30);
		return builder;
	}
}
