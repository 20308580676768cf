/*
 * Declares every entity type of the mod in one deferred register and supplies attribute sets for
 * the living ones. Each holder is created through register, which wraps the builder in a supplier.
 * The EntityType is therefore only built when REGISTRY is attached to registration, and its
 * resource key is derived from the mod id and the registry name. registerAttributes then resolves
 * the holders with get(), so it needs registration to have finished before it runs.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.PsychoseMod;
import net.mcreator.psychose.entity.BlackwakeSwordsmanEntity;
import net.mcreator.psychose.entity.BulletPEntity;
import net.mcreator.psychose.entity.DroneEntity;
import net.mcreator.psychose.entity.HerobrineEntity;
import net.mcreator.psychose.entity.NomadOutlawEntity;
import net.mcreator.psychose.entity.SandyDecoyEntity;
import net.mcreator.psychose.entity.TSSEntity;
import net.mcreator.psychose.entity.TeknikNinjaEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class PsychoseModEntities {
	/**
	 * Entity-type register for the mod's namespace; the holders below stay empty until this
	 * register is processed.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, PsychoseMod.MODID);
	/**
	 * sized takes width then height in blocks, so 0.6 by 1.8 gives the usual humanoid hitbox,
	 * while TSS is 1 by 2.6 and DRONE is a 0.6 cube.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SandyDecoyEntity>> SANDY_DECOY = register("sandy_decoy",
			EntityType.Builder.<SandyDecoyEntity>of(SandyDecoyEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<BlackwakeSwordsmanEntity>> BLACKWAKE_SWORDSMAN = register("blackwake_swordsman",
			EntityType.Builder.<BlackwakeSwordsmanEntity>of(BlackwakeSwordsmanEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<HerobrineEntity>> HEROBRINE = register("herobrine",
			EntityType.Builder.<HerobrineEntity>of(HerobrineEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TeknikNinjaEntity>> TEKNIK_NINJA = register("teknik_ninja",
			EntityType.Builder.<TeknikNinjaEntity>of(TeknikNinjaEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TSSEntity>> TSS = register("tss",
			EntityType.Builder.<TSSEntity>of(TSSEntity::new, MobCategory.MONSTER).sized(1f, 2.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<DroneEntity>> DRONE = register("drone",
			EntityType.Builder.<DroneEntity>of(DroneEntity::new, MobCategory.MONSTER).sized(0.6f, 0.6f));
	/**
	 * BULLET_P is in the MISC category and is the one type that registerAttributes leaves out,
	 * since it is given no attribute set.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BulletPEntity>> BULLET_P = register("bullet_p",
			EntityType.Builder.<BulletPEntity>of(BulletPEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<NomadOutlawEntity>> NOMAD_OUTLAW = register("nomad_outlaw",
			EntityType.Builder.<NomadOutlawEntity>of(NomadOutlawEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));

	/**
	 * Defers builder.build to the supplier. For example, the name drone yields the key
	 * mod-id:drone, so the registry name and the built type's key always agree.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(PsychoseMod.MODID, registryname))));
	}

	/**
	 * Maps each of the seven living types to the attributes its createAttributes builder produces;
	 * a type missing here would have no attribute set.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SANDY_DECOY.get(), SandyDecoyEntity.createAttributes().build());
		event.put(BLACKWAKE_SWORDSMAN.get(), BlackwakeSwordsmanEntity.createAttributes().build());
		event.put(HEROBRINE.get(), HerobrineEntity.createAttributes().build());
		event.put(TEKNIK_NINJA.get(), TeknikNinjaEntity.createAttributes().build());
		event.put(TSS.get(), TSSEntity.createAttributes().build());
		event.put(DRONE.get(), DroneEntity.createAttributes().build());
		event.put(NOMAD_OUTLAW.get(), NomadOutlawEntity.createAttributes().build());
	}
}
