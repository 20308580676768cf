// Stand-in for Minecraft 1.21.8 (not the real game): health, effects, held items.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private float health;
	protected boolean dead;
	public int hurtTime, swingTime;
	private int invulnerableTime;
	private float lastHurt;
	private DamageSource lastDamageSource;
	public boolean swinging;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	protected ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier s = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
		attributes = s != null ? s : createLivingAttributes().build();
		health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH); }
	public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
	/**
	 * Always 1 here; the real scale comes from the scale attribute.
	 */
	public float getScale() { return 1; }
	public float getHealth() { return health; }
	public DamageSource getLastDamageSource() { return lastDamageSource; }
	public void setHealth(float v) { health = Math.max(0, Math.min(v, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public boolean isDeadOrDying() { return health <= 0; }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public boolean isCurrentlyGlowing() { return hasEffect(MobEffects.GLOWING); }
	public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect.value()); }
	public boolean addEffect(MobEffectInstance instance) { return addEffect(instance, null); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
		usedHand = hand;
	}

	public boolean isUsingItem() { return !useItem.isEmpty(); }

	public void heal(float amount) {
		if (health > 0)
			setHealth(health + amount);
	}

	public boolean addEffect(MobEffectInstance instance, Entity source) {
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance old = activeEffects.get(effect);
		if (old != null)
			return old.update(instance);
		activeEffects.put(effect, instance);
		effect.onEffectStarted(this, instance.getAmplifier());
		return true;
	}

	public void swing(InteractionHand hand) {
		swinging = true;
		swingTime = 0;
	}

	// effects tick on the server: apply, count down, remove when run out
	public void baseTick() {
		super.baseTick();
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		// Every swing lasts 6 ticks here; the real duration shortens with Haste and lengthens with
		// Mining Fatigue.
		if (swinging && ++swingTime >= 6) {
			swinging = false;
			swingTime = 0;
		}
		if (level() instanceof ServerLevel serverLevel) {
			// held use runs out: the item finishes and its result goes to the hand
			if (isUsingItem() && --useItemRemaining <= 0) {
				ItemStack used = useItem;
				useItem = ItemStack.EMPTY;
				ItemStack result = used.finishUsingItem(serverLevel, this);
				if (result != used)
					setItemInHand(usedHand, result);
			}
			for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
				if (!instance.tickServer(serverLevel, this)) {
					activeEffects.remove(instance.getEffect().value());
					setInvisible(false); // vanilla's updateInvisibilityStatus (no invisibility effect here)
				}
			if (health <= 0)
				die(null);
		}
	}

	// plain damage: no armor; for 10 ticks after a hit only what exceeds it lands (invulnerability ticks); effects hear of it (onMobHurt)
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (dead || isRemoved() || health <= 0 || invulnerableTime > 10 && amount <= lastHurt)
			return false;
		health = Math.max(0, health - (invulnerableTime > 10 ? amount - lastHurt : amount));
		if (invulnerableTime <= 10) {
			invulnerableTime = 20;
			hurtTime = 10;
		}
		lastHurt = amount;
		lastDamageSource = source;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			instance.getEffect().value().onMobHurt(level, this, instance.getAmplifier(), source, amount);
		if (health <= 0)
			die(source);
		return true;
	}

	// a dead mob leaves the level; a dead player stays until the host respawns it
	public void die(DamageSource source) {
		if (dead)
			return;
		dead = true;
		// Mobs leave at once here; in the real game they stay about 20 ticks for the death
		// animation and drop loot first.
		if (!(this instanceof Player))
			remove(RemovalReason.KILLED);
	}
}
