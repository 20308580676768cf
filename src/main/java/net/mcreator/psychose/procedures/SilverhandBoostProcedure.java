/*
 * Applies the passive effects of installed cyberware on every player tick by checking which items
 * sit in the cyberware_1 to cyberware_13 slots of the player's attached variables. Each branch is
 * independent, and most grant a hidden 10-tick potion effect on the server, so the effect is
 * renewed each tick and lapses shortly after the item leaves its slot. Other branches refill food,
 * clear fall distance or make nearby mobs and players glow. The strength_mult value written in the
 * first branch is read by the last branch, so their order within one call matters.
 */
package net.mcreator.psychose.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SilverhandBoostProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The ticking player is both the subject and, through its coordinates, the centre of the
		// EYE_SPY scan further down.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes a null event to the shared overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only slot 5 is checked here, unlike the three-slot checks below.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_5.getItem() == PsychoseModItems.SILVERHAND_MK_1.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10, ((int) (0 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).strengh_mult2)), false, false));
			PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Setting strength_mult to 1 makes the SLATEKILN_CRUSHER branch at the end compute
			// (int)(1.0 + 1.0) = 2, Strength III, instead of 1, Strength II, when this slot is
			// empty.
			_vars.strength_mult = 1.0;
			_vars.markSyncDirty();
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HASTE, 10, 0, false, false));
		} else {
			PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// With SILVERHAND_MK_1 absent, strength_mult is reset each tick, so the crusher bonus
			// drops back in the same tick.
			_vars.strength_mult = 0.0;
			_vars.markSyncDirty();
		}
		// A SLATESKIN_MK_1 in any one of slots 10 to 12 gives Fire Resistance I; an amplifier of 0
		// means level I.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_10.getItem() == PsychoseModItems.SLATESKIN_MK_1.get() || (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_11.getItem() == PsychoseModItems.SLATESKIN_MK_1.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_12.getItem() == PsychoseModItems.SLATESKIN_MK_1.get())
				&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 10, 0, false, false));
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_10.getItem() == PsychoseModItems.SLATESKIN_SHELL_MK_1.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_11.getItem() == PsychoseModItems.SLATESKIN_SHELL_MK_1.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_12.getItem() == PsychoseModItems.SLATESKIN_SHELL_MK_1.get()) && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 0, false, false));
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6.getItem() == PsychoseModItems.PUMP_3_RR_FLOW.get() || (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7.getItem() == PsychoseModItems.PUMP_3_RR_FLOW.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8.getItem() == PsychoseModItems.PUMP_3_RR_FLOW.get()) && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 10, 0, false, false));
		// This effect lasts 220 ticks rather than 10, so it stays for about 11 seconds (220 / 20
		// ticks per second) after the implant leaves slots 1 to 3.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_1.getItem() == PsychoseModItems.TEKNIK_NX_1.get() || (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_2.getItem() == PsychoseModItems.TEKNIK_NX_1.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_3.getItem() == PsychoseModItems.TEKNIK_NX_1.get()) && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 220, 0, false, false));
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.KESTREL_MK_1I.get() && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 10, 0, false, false));
		// This is Resistance II (amplifier 1). If a SLATESKIN_SHELL_MK_1 is also fitted, both
		// branches run, and this later call has the higher amplifier.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_10.getItem() == PsychoseModItems.SLATEKILN_TOUGH_SHELL_MK_2.get() || (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_11.getItem() == PsychoseModItems.SLATEKILN_TOUGH_SHELL_MK_2
				.get() || (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_12.getItem() == PsychoseModItems.SLATEKILN_TOUGH_SHELL_MK_2.get()) && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, 1, false, false));
		// Amplifier 2 is Health Boost III, which adds 12 health points (4 per level) for as long
		// as it is renewed.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6.getItem() == PsychoseModItems.PUMP_3_RRDIESELHE_4_RT.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7.getItem() == PsychoseModItems.PUMP_3_RRDIESELHE_4_RT.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8.getItem() == PsychoseModItems.PUMP_3_RRDIESELHE_4_RT.get()) && entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, 10, 2, false, false));
		// This runs without a side check, unlike the effect branches, and sets food to 20, the
		// vanilla maximum, every tick.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6.getItem() == PsychoseModItems.BIO_RECYCLER.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7.getItem() == PsychoseModItems.BIO_RECYCLER.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8.getItem() == PsychoseModItems.BIO_RECYCLER.get()) && entity instanceof Player _player)
			_player.getFoodData().setFoodLevel(20);
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_1.getItem() == PsychoseModItems.EYE_SPY.get() || (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_2.getItem() == PsychoseModItems.EYE_SPY.get()
				|| (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_3.getItem() == PsychoseModItems.EYE_SPY.get()) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Searches a cube reaching 8 blocks each way from the player, with entities
				// ordered nearest first; every match gets the same effect, so the order does not
				// change the outcome.
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					// The wearer is skipped, but other players count alongside Monster and
					// Pillager entities, so nearby players glow too.
					if (entity != entityiterator && ((entityiterator instanceof Monster || entityiterator instanceof Monster || entityiterator instanceof Player || entityiterator instanceof Pillager))) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 10, 0, false, false));
					}
				}
			}
		}
		// KINETIC_STRIDERS shares slot 9 with KESTREL_MK_1I and FORTIFIED_ANKLES, so only one of
		// these three branches can apply at a time.
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.KINETIC_STRIDERS.get()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 10, ((int) (0 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).speed_mult2)), false, false));
			PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			_vars.speed_mult = 1.0;
			_vars.markSyncDirty();
		}
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.FORTIFIED_ANKLES.get()) {
			// Zeroing fallDistance on every tick stops fall damage from building up; this runs on
			// both sides.
			entity.fallDistance = 0;
		}
		// Strength is granted while the main hand holds a mace, ADAMS_SMASHER, an item tagged
		// minecraft:shovels, or nothing. An empty hand counts because an empty stack's item equals
		// Blocks.AIR.asItem().
		if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_13.getItem() == PsychoseModItems.SLATEKILN_CRUSHER.get() && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.MACE
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == PsychoseModItems.ADAMS_SMASHER.get() || (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:shovels"))))
				&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 10, ((int) (1.0 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).strength_mult)), false, false));
	}
}
