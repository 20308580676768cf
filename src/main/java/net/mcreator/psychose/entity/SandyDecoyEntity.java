/*
 * Pathfinding mob that is not a Monster, with one synced integer, lifetime, that defaults to 20
 * and default mob attributes. On every base tick, after vanilla processing, it runs
 * SandyDecoyOnInitialEntitySpawnProcedure on both logical sides.
 */
package net.mcreator.psychose.entity;

import net.mcreator.psychose.procedures.SandyDecoyOnInitialEntitySpawnProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class SandyDecoyEntity extends PathfinderMob {
	/**
	 * Synced from server to client, so both sides can read the same counter.
	 */
	public static final EntityDataAccessor<Integer> DATA_lifetime = SynchedEntityData.defineId(SandyDecoyEntity.class, EntityDataSerializers.INT);

	public SandyDecoyEntity(EntityType<SandyDecoyEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every new instance, client or server, starts with lifetime at 20.
		builder.define(DATA_lifetime, 20);
	}

	public String getTexture() {
		return "cool";
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Called on each base tick for the entity's whole life, not just once at spawn.
		SandyDecoyOnInitialEntitySpawnProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
