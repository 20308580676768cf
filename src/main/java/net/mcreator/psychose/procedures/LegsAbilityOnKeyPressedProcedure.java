/*
 * Handles the leg-ability key press according to the item in the player's cyberware_9 slot. The
 * slot holds one item, so at most one of the three branches applies per press. Two branches launch
 * the player and start a 100-tick cooldown in the player variables. The third banks a jump charge,
 * up to three.
 */
package net.mcreator.psychose.procedures;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class LegsAbilityOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The block half a block below must be air, so the boost only works while airborne. Any
		// other block there, water included, prevents it.
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.TEKNIK_REINFORCED_TENDONS.get()) && ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).tendons_cooldown == 0) && (world.getBlockState(BlockPos.containing(x, y - 0.5, z)).getBlock() == Blocks.AIR)) {
			// Replaces velocity outright, dropping any horizontal momentum.
			entity.setDeltaMovement(new Vec3(0, 0.8, 0));
			{
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				// Both abilities demand a cooldown of exactly 0, so this one stays locked until
				// the value is brought back to 0.
				_vars.tendons_cooldown = 100;
				_vars.markSyncDirty();
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WHITE_SMOKE, entity.getX(), (entity.getY()), entity.getZ(), 10, 0.1, 0, 0.1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.WHITE_SMOKE, entity.getX(), (entity.getY() - 0.3), entity.getZ(), 25, 0.5, 0, 0.5, 0.05);
			// The sound plays only when this runs on the client, through playLocalSound at the
			// press position.
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:double_jump")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:double_jump")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.KINETIC_STRIDERS.get()) && ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).kinetic_cooldown == 0)) {
			// The look angle is a unit vector, so the dash moves at speed 2 along the view.
			// Looking level due south gives (0, 0, 2). No ground check applies here.
			entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2, entity.getLookAngle().y * 2, entity.getLookAngle().z * 2));
			{
				PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
				_vars.kinetic_cooldown = 100;
				_vars.markSyncDirty();
			}
			if (world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:dash2")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:dash2")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		if (((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cyberware_9.getItem() == PsychoseModItems.FORTIFIED_ANKLES.get())) {
			// At 3 charges a press changes nothing.
			if ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).jump_charges < 3) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.jump_charges = (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).jump_charges + 1;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
