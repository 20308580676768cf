/*
 * Runs the ability of the item in the player's fourth cyberware slot when the ability key is
 * pressed, comparing that item against four items in turn. Each branch reads the player's synced
 * variables, acts only when its own cooldown is zero or, for the selector item, advances a value,
 * and writes every change back with markSyncDirty so it is synced. The berserk and fast-forward
 * branches also animate the client's field of view from a background thread, posting each option
 * change back to the client thread through Minecraft.execute. Sounds are played at x, y, z, while
 * movement and damage use the entity's own position.
 */
package net.mcreator.psychose.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.init.PsychoseModParticleTypes;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OperatingSystemAbilityOnKeyPressedProcedure {
	/**
	 * A null entity returns at once; x, y and z are used only as the position for sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Fraction counter for the dash samples, raised by 0.5 per loop pass and divided by 8 to
		// place each sample along the path.
		double Grow = 0;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4.getItem() == PsychoseModItems.BERSERKI.get()) {
			// Any non-zero cooldown blocks activation entirely, so a press while recharging does
			// nothing.
			if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).tek_berserk_cooldown == 0) {
				{
					// Each block fetches the variables again and sets one field: the berserk flag,
					// a cooldown of 500 and a timer of 200.
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.is_berserk = true;
					_vars.markSyncDirty();
				}
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.tek_berserk_cooldown = 500;
					_vars.markSyncDirty();
				}
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.berserk_timer = 200;
					_vars.markSyncDirty();
				}
				// Runs only on the client, where the inner test takes the playLocalSound branch
				// and plays the start sound for this client alone.
				if (world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:berserk_start")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:berserk_start")), SoundSource.NEUTRAL, 1, 1F, false);
					}
				}
				// LocalPlayer exists only on the client, so the field of view changes only for the
				// player whose own client handled the press; it narrows by 20 at once.
				if (entity instanceof LocalPlayer player) {
				    // Lưu lại góc nhìn ban đầu
				    int originalFov = Minecraft.getInstance().options.fov().get();
				    
				    // Giảm FOV 20 đơn vị
				    Minecraft.getInstance().options.fov().set(originalFov - 20);

				    // Tạo luồng mới để xử lý việc tăng FOV dần dần
				    new Thread(() -> {
				        // Sleeping happens on this separate thread so the game thread is never
				        // paused.
				        try {
				            // Đợi một chút trước khi khôi phục FOV
				            Thread.sleep(50); // Thời gian duy trì của FOV thu nhỏ

				            // Khôi phục FOV dần dần về giá trị ban đầu
				            int currentFov = originalFov - 20;
				            int targetFov = originalFov;

				            // Thực hiện 20 bước với mỗi bước cách nhau 50ms
				            for (int i = 0; i < 20; i++) {
				                // Reads the live value each step, so the easing continues from
				                // whatever value was last applied.
				                currentFov = Minecraft.getInstance().options.fov().get();
				                
				                // Tính toán khoảng cách giữa giá trị hiện tại và giá trị mục tiêu
				                int step = (int) (currentFov + (targetFov - currentFov) * 0.2); // Tạo hiệu ứng "smooth" hơn

				                // Cập nhật FOV
				                Minecraft.getInstance().execute(() -> Minecraft.getInstance().options.fov().set(step));

				                // Chờ một khoảng thời gian rất ngắn trước khi thay đổi FOV tiếp theo
				                Thread.sleep(50);
				            }

				            // Đảm bảo trở lại chính xác giá trị FOV ban đầu
				            Minecraft.getInstance().execute(() -> Minecraft.getInstance().options.fov().set(originalFov));
				        } catch (Exception e) {
				        }
				    }).start();
				}
			}
		}
		// Sets the sandevistan flag, a cooldown of 400 and a timer of 30.
		if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4.getItem() == PsychoseModItems.DYNASTY_SANDVESITAN.get()) {
			if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).din_sandy_cooldown == 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.is_sandevistan = true;
					_vars.markSyncDirty();
				}
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.din_sandy_cooldown = 400;
					_vars.markSyncDirty();
				}
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.sandevistan_timer = 30;
					_vars.markSyncDirty();
				}
				// Both branches here can run: on the server playSound with a null player sends the
				// sound to nearby players, and on the client it plays locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:martinez_start")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:martinez_start")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
		// Dashes the player 8 blocks along the look direction, hurting entities along the way,
		// then teleports them to the end point.
		if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4.getItem() == PsychoseModItems.SANDEVISTAN_FAST_FORWARD.get()) {
			if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).Fastforward_cooldown == 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.Fastforward_cooldown = 400;
					_vars.markSyncDirty();
				}
				// The look angle is a unit vector, so the end point lies 8 blocks away, raised by
				// 0.5; looking straight along +x from (0, 64, 0) gives (8, 64.5, 0).
				nx = entity.getX() + 8 * entity.getLookAngle().x;
				ny = entity.getY() + 8 * entity.getLookAngle().y + 0.5;
				nz = entity.getZ() + 8 * entity.getLookAngle().z;
				// Damage every other entity along the dash path
				for (int index0 = 0; index0 < 16; index0++) {
					{
						// Grow runs 0, 0.5, up to 7.5 over the 16 passes, so the centres run from
						// the start to 7.5/8 of the way to the end point, each lifted another 0.5;
						// Grow 4 gives the midpoint of the path.
						final Vec3 _center = new Vec3(entity.getX() + (nx - entity.getX()) * Grow / 8, entity.getY() + (ny - entity.getY()) * Grow / 8 + 0.5, entity.getZ() + (nz - entity.getZ()) * Grow / 8);
						// Inflating the single-point box by 1 gives a 2 by 2 by 2 cube around the
						// centre; results are sorted nearest first, and an entity found near
						// several centres is passed to hurt once per centre.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The dashing entity is skipped so it never damages itself.
							if (!(entity == entityiterator)) {
								// Deals 15 damage with the custom damage type; holderOrThrow
								// throws if that type is not registered.
								entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("psychose:sandevistan_dash")))), 15);
							}
						}
					}
					Grow = Grow + 0.5;
				}
				// Sent only from the server, and before the teleport, so the first particle marks
				// the old position one block up and the second marks the end point.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(PsychoseModParticleTypes.SANDEVISTAN_PARTICLE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0.05, 0, 0.05,
							0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(PsychoseModParticleTypes.SANDEVISTAN_PARTICLE.get(), nx, ny, nz, 1, 0.05, 0, 0.05, 0);
				{
					Entity _ent = entity;
					// For a server player, connection.teleport also sends the new position to
					// their client and keeps the current rotation.
					_ent.teleportTo((nx), (ny), (nz));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((nx), (ny), (nz), _ent.getYRot(), _ent.getXRot());
				}
				// Client only, like the berserk start sound.
				if (world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:fast_forward_teleport2")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:fast_forward_teleport2")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Narrows the field of view by 40 for the local player, then widens it back in
				// equal steps.
				if (entity instanceof LocalPlayer player) {
				    Minecraft minecraft = Minecraft.getInstance();
				    int originalFov = minecraft.options.fov().get();
				    
				    // FOV thu nhỏ 40 đơn vị
				    int zoomedFov = originalFov - 40;
				    
				    // Tạo luồng riêng để xử lý việc thu nhỏ và phục hồi FOV mượt mà
				    new Thread(() -> {
				        try {
				            // Giảm FOV ngay lập tức
				            minecraft.execute(() -> minecraft.options.fov().set(zoomedFov));

				            // Chờ một chút trước khi bắt đầu tăng FOV
				            Thread.sleep(100); // Thời gian duy trì thu nhỏ FOV

				            // Bắt đầu tăng FOV dần dần về giá trị ban đầu
				            int steps = 40; // Số bước điều chỉnh FOV
				            int stepTime = 50; // Thời gian giữa mỗi bước (ms)

				            // The inclusive bound gives 41 updates: with an original of 70 the
				            // zoomed value is 30, i = 10 gives progress 0.25 and 30 + 40 × 0.25 =
				            // 40, and i = 40 reaches 70 after about two seconds.
				            for (int i = 0; i <= steps; i++) {
				                float progress = (float) i / steps;
				                int currentFov = (int) (zoomedFov + (originalFov - zoomedFov) * progress);
				                
				                // Cập nhật FOV dần dần
				                minecraft.execute(() -> minecraft.options.fov().set(currentFov));

				                // Chờ một khoảng thời gian trước khi cập nhật tiếp theo
				                Thread.sleep(stepTime);
				            }

				            // Đảm bảo giá trị FOV trở lại chính xác sau khi tăng dần
				            minecraft.execute(() -> minecraft.options.fov().set(originalFov));
				        } catch (Exception e) {
				        }
				    }).start();
				}
			}
		}
		// Cycles the quickhack selector 0 -> 1 -> 2 -> 0
		if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).cyberware_4.getItem() == PsychoseModItems.DYNASTY_MIRAGE_MK_1.get()) {
			// Only the values 0, 1 and 2 are handled; any other selector value is left as it is
			// and no sound plays.
			if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).selector == 0) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.selector = 1;
					_vars.markSyncDirty();
				}
				// Each step of the cycle plays the select sound on the client only.
				if (world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:quickhack_select")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:quickhack_select")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			} else if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).selector == 1) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.selector = 2;
					_vars.markSyncDirty();
				}
				if (world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:quickhack_select")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:quickhack_select")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			} else if (entity.getData(PsychoseModVariables.PLAYER_VARIABLES).selector == 2) {
				{
					PsychoseModVariables.PlayerVariables _vars = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
					_vars.selector = 0;
					_vars.markSyncDirty();
				}
				if (world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:quickhack_select")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("psychose:quickhack_select")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
	}
}
