/*
 * Hostile mob with 200 max health and a 32-block follow range that targets only players. Its
 * attack logic lives in HerobrineOnEntityTickUpdateProcedure, run every base tick with the level.
 * It keeps its state in seven synced data slots, three integer timers or cooldowns and four flags,
 * so the client can read them. On the client, tick feeds five playback-condition procedures into
 * five animation states, one condition per state, so those conditions decide which clips run.
 */
package net.mcreator.psychose.entity;

import net.mcreator.psychose.procedures.HerobrineBoltPlaybackConditionProcedure;
import net.mcreator.psychose.procedures.HerobrineComboPlaybackConditionProcedure;
import net.mcreator.psychose.procedures.HerobrineIdlePlaybackConditionProcedure;
import net.mcreator.psychose.procedures.HerobrineOnEntityTickUpdateProcedure;
import net.mcreator.psychose.procedures.HerobrinePlaybackConditionProcedure;
import net.mcreator.psychose.procedures.HerobrineWalkPlaybackConditionProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HerobrineEntity extends Monster {
	/**
	 * The seven accessors are registered on this class in order and get their defaults in
	 * defineSynchedData; a new slot needs both an accessor here and a define call there.
	 */
	public static final EntityDataAccessor<Integer> DATA_bolt_timer = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_bolt_windup_timer = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_special_attack_cd = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_override_done = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_windup_set = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_animate_bolt = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_animate_combo = SynchedEntityData.defineId(HerobrineEntity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	public HerobrineEntity(EntityType<HerobrineEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// Every counter starts at 0 and every flag at false on each new instance, on both sides.
		builder.define(DATA_bolt_timer, 0);
		builder.define(DATA_bolt_windup_timer, 0);
		builder.define(DATA_special_attack_cd, 0);
		builder.define(DATA_override_done, false);
		builder.define(DATA_windup_set, false);
		builder.define(DATA_animate_bolt, false);
		builder.define(DATA_animate_combo, false);
	}

	public String getTexture() {
		return "herobrine_texture";
	}

	@Override
	protected void registerGoals() {
		// Replaces the default goals without calling super, so this mob only selects targets here
		// and gets no movement or attack goal from this class. The two false arguments mean a
		// player is chosen without needing line of sight or a reachable path.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs on both logical sides, so the procedure is called on client and server
		// alike after vanilla processing; it gets the level so it can tell which side it is on.
		HerobrineOnEntityTickUpdateProcedure.execute(this.level(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// The five conditions are checked independently, so more than one clip can play in the
		// same tick unless the procedures exclude each other.
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(HerobrineIdlePlaybackConditionProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(HerobrineWalkPlaybackConditionProcedure.execute(this), this.tickCount);
			this.animationState2.animateWhen(HerobrinePlaybackConditionProcedure.execute(this), this.tickCount);
			this.animationState3.animateWhen(HerobrineBoltPlaybackConditionProcedure.execute(this), this.tickCount);
			this.animationState4.animateWhen(HerobrineComboPlaybackConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// 200 health points are 100 hearts; FOLLOW_RANGE of 32 limits how far away the target goal
		// looks for players.
		builder = builder.add(Attributes.MAX_HEALTH, 200);
		builder = builder.add(Attributes.FOLLOW_RANGE, 32);
		return builder;
	}
}
