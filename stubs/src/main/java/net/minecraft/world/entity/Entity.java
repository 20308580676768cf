// Stand-in for Minecraft 1.21.8 (not the real game): an entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static int nextId = 1;
	private int id = nextId++;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public int tickCount;
	public double fallDistance;
	public boolean hurtMarked;
	private boolean removed;
	// vanilla's shared flag 5, synced to the client
	private static final EntityDataAccessor<Boolean> DATA_INVISIBLE = SynchedEntityData.defineId(Entity.class, EntityDataSerializers.BOOLEAN);
	protected final SynchedEntityData entityData;
	private CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this).define(DATA_INVISIBLE, false);
		defineSynchedData(builder);
		entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public SynchedEntityData getEntityData() { return entityData; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
	public void setDeltaMovement(double dx, double dy, double dz) { setDeltaMovement(new Vec3(dx, dy, dz)); }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public void setYRot(float v) { yRot = v; }
	public void setXRot(float v) { xRot = v; }
	public float getBbHeight() { return type.getHeight(); }
	public double distanceToSqr(Vec3 v) { return position().distanceToSqr(v); }
	public double distanceToSqr(Entity e) { return distanceToSqr(e.position()); }
	public boolean isInvisible() { return entityData.get(DATA_INVISIBLE); }
	public void setInvisible(boolean v) { entityData.set(DATA_INVISIBLE, v); }
	/**
	 * Always false here; the real entity reports its glowing tag on the server.
	 */
	public boolean isCurrentlyGlowing() { return false; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { remove(RemovalReason.DISCARDED); }
	public boolean hurt(DamageSource source, float amount) { return hurtOrSimulate(source, amount); }
	public final boolean hurtOrSimulate(DamageSource source, float amount) { return level instanceof ServerLevel l && hurtServer(l, source, amount); }
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
	public CompoundTag getPersistentData() { return persistentData; }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Vec3 getLookAngle() {
		double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
		return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public AABB getBoundingBox() {
		double w = type.getWidth() / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}

	public void remove(RemovalReason reason) {
		if (!removed) {
			removed = true;
			level.removeEntity(this);
		}
	}

	public void tick() {
		baseTick();
		// The real Entity.tick only runs baseTick; motion there comes from each subclass's own
		// movement code.
		move();
	}

	public void baseTick() {
		tickCount++;
	}

	// plain motion: no gravity or collision; drag slows it
	protected void move() {
		setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z);
		deltaMovement = deltaMovement.lengthSqr() < 1.0E-6 ? Vec3.ZERO : deltaMovement.multiply(0.91, 0.98, 0.91);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault); }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
	public <T> void setData(AttachmentType<T> type, T data) { attachments.put(type, data); }
	public <T> void setData(Supplier<AttachmentType<T>> type, T data) { setData(type.get(), data); }

	// what is saved of an entity here: its serializable attachments by name, as NeoForge keeps them
	public void saveWithoutId(ValueOutput output) {
		// Only attachments are written here; the real method also saves position, motion,
		// rotation, UUID and more, and load reads them back.
		ValueOutput saved = output.child("neoforge:attachments");
		attachments.forEach((type, value) -> {
			if (value instanceof ValueIOSerializable data)
				data.serialize(saved.child(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString()));
		});
	}

	public void load(ValueInput input) {
		ValueInput saved = input.childOrEmpty("neoforge:attachments");
		for (ResourceLocation name : NeoForgeRegistries.ATTACHMENT_TYPES.keySet())
			saved.child(name.toString()).ifPresent(data -> ((ValueIOSerializable) getData(NeoForgeRegistries.ATTACHMENT_TYPES.getValue(name))).deserialize(data));
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
