// Stand-in for Minecraft 1.21.8 (not the real game): a level; records sounds.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public final RandomSource random = RandomSource.create();
	public final List<SoundRecord> playedSounds = new ArrayList<>();
	private final boolean isClientSide;
	private final RegistryAccess registryAccess = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public abstract List<? extends Player> players();
	public boolean isClientSide() { return isClientSide; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeEntity(Entity entity) { entities.remove(entity.getId(), entity); }
	public @Nullable Entity getEntity(int id) { return entities.get(id); }
	public List<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }
	/**
	 * Records the sound in playedSounds instead of sending it to nearby players.
	 */
	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(new SoundRecord(sound.location(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5)); }
	/**
	 * Records even on the server, where Minecraft's playLocalSound does nothing.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { playedSounds.add(new SoundRecord(sound.location(), x, y, z)); }

	// a block that holds a block entity gets a new one
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Unlike Minecraft, the flags are ignored, and even the same block gets a fresh block
		// entity that replaces the old one and its data.
		BlockEntity old = blockEntities.remove(pos);
		if (old != null)
			old.setRemoved();
		blocks.put(pos, state);
		BlockEntity be = state.getBlock() instanceof EntityBlock eb ? eb.newBlockEntity(pos, state) : null;
		if (be != null) {
			be.setLevel(this);
			blockEntities.put(pos, be);
		}
		// Always true; Minecraft returns false when the state did not change.
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
		return true;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && e.getBoundingBox().intersects(box) && predicate.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public record SoundRecord(ResourceLocation id, double x, double y, double z) {
	}
}
