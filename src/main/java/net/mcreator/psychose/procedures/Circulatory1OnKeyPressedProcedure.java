/*
 * On a key press, if a blood pump sits in cyberware slot 6, 7 or 8 with a charge left and zero
 * cooldown, this spends one charge and sets a 30 cooldown. It then heals the player, plays a sound
 * and briefly narrows the local player's field of view. All state lives in the entity's
 * PLAYER_VARIABLES attachment.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Circulatory1OnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// pump_cd must equal 0.0 exactly, so any other value blocks use.
		if ((((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_6).getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()
				|| ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_7).getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get()
				|| ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_8).getItem() == PsychoseModItems.PUMP_3_RR_BLOOD_PUMP.get())
				&& ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_uses > 0.0) && ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).pump_cd == 0.0)) {
			{
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				// With 3 charges this stores 2, and the check above needing more than 0 stops
				// whole counts at 0.
				_vars.blood_pump_uses = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).blood_pump_uses - 1;
				_vars.pump_cd = 30.0;
				// Runs after both fields are written so that they sync together.
				_vars.markSyncDirty();
			}
			// Instant health at amplifier 1 for one tick, added only when the entity's level is
			// not client side, with the ambient and visible flags off.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INSTANT_HEALTH, 1, 1, false, false));
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:blood_pump_use2")), SoundSource.PLAYERS,
							1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:blood_pump_use2")), SoundSource.PLAYERS, 1, 1,
							false);
				}
			}
			// Only the client's own player is a LocalPlayer.
			if (entity instanceof LocalPlayer player) {
				int originalFov = Minecraft.getInstance().options.fov().get();
				// Установка начального значения FOV
				Minecraft.getInstance().options.fov().set(originalFov - 20);
				// Запускаем плавное восстановление FOV в отдельном потоке
				new Thread(() -> {
					try {
						Thread.sleep(50); // Небольшая задержка перед началом восстановления
						// Амортизация FOV: уменьшаем разрыв между текущим значением и исходным FOV
						for (int i = 0; i < 20; i++) {
							int current = Minecraft.getInstance().options.fov().get();
							// Each step closes a fifth of the gap: with an original of 70 and a
							// current of 50 this gives 54, then 57. The int cast stalls once the
							// gap is under 5, hence the final set to originalFov after the loop.
							int smooth = (int) (current + (originalFov - current) * 0.2); // Постепенное восстановление
							// The loop runs on its own thread, so each change is handed to the
							// client thread.
							Minecraft.getInstance().execute(() -> Minecraft.getInstance().options.fov().set(smooth));
							Thread.sleep(50); // Задержка для плавности
						}
						// Убедимся, что FOV вернулся к исходному значению
						Minecraft.getInstance().execute(() -> Minecraft.getInstance().options.fov().set(originalFov));
					} catch (Exception e) {
					}
				}).start();
			}
		}
	}
}
