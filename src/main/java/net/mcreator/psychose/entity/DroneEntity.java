/*
 * Hostile mob with default mob attributes, one synced integer shoot timer starting at 0, and a
 * procedure run at initial spawn. finalizeSpawn runs the vanilla spawn setup first, then
 * DroneOnInitialEntitySpawnProcedure, and returns vanilla's group data unchanged. On the client
 * animationState0 plays continuously, while animationState1 is not started anywhere in this class.
 */
package net.mcreator.psychose.entity;

import javax.annotation.Nullable;

import net.mcreator.psychose.procedures.DroneOnInitialEntitySpawnProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class DroneEntity extends Monster {
	/**
	 * Synced from server to client; reading or writing it works only because defineSynchedData
	 * gives it a starting value.
	 */
	public static final EntityDataAccessor<Integer> DATA_shoot_timer = SynchedEntityData.defineId(DroneEntity.class, EntityDataSerializers.INT);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	public DroneEntity(EntityType<DroneEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every accessor declared on the class must get a default here, or reading it on this
		// entity fails.
		builder.define(DATA_shoot_timer, 0);
	}

	public String getTexture() {
		return "drone_texture";
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Runs after super so the procedure sees an entity that vanilla spawn setup has already
		// prepared.
		DroneOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// With the condition always true, the state starts on the first client tick and keeps
			// running from then on.
			this.animationState0.animateWhen(true, this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
