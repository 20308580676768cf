// Stand-in for NeoForge 21.8 (not the real loader): the host glue: loads the mod, runs server and client, ticks and syncs.
package net.neoforged.fml;

import java.io.File;
import java.lang.invoke.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import mezz.jei.api.runtime.JeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

public final class Host {
	// vanilla's registry order (blocks, entity types, then items); the others follow
	private static final String[] REGISTRY_ORDER = {"sound_event", "mob_effect", "block", "entity_type", "item", "particle_type", "block_entity_type", "menu", "recipe_type", "recipe_serializer", "creative_mode_tab"};

	static {
		// the bus logs through log4j-api, which has no back end here (failures are rethrown anyway)
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static IEventBus modBus;
	public static final List<Class<?>> modClasses = new ArrayList<>();
	private static MinecraftServer server;
	private static ServerPlayer serverPlayer;
	private static byte[] savedPlayer;

	// loads the mod, starts server and client, logs the player in
	public static synchronized void boot() {
		if (server != null)
			return;
		try {
			loadMod();
			server = new MinecraftServer();
			login();
		} catch (Exception e) {
			throw new IllegalStateException("Starting the game with the mod failed", e);
		}
	}

	// the player joins: the server reads the saved player into a new one; the client gets a new level, the synced recipes and JEI
	public static ServerPlayer login() throws ReflectiveOperationException {
		serverPlayer = new ServerPlayer(server, server.overworld());
		if (savedPlayer != null)
			serverPlayer.load(TagValueInput.create(ProblemReporter.DISCARDING, serverPlayer.registryAccess(), new RegistryFriendlyByteBuf(savedPlayer, serverPlayer.registryAccess()).readNbt()));
		server.overworld().addFreshEntity(serverPlayer);
		Minecraft mc = Minecraft.getInstance();
		mc.level = new ClientLevel();
		mc.player = newLocalPlayer(mc.level, serverPlayer.getId());
		mirrorEntities();
		OnDatapackSyncEvent sync = NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(serverPlayer));
		NeoForge.EVENT_BUS.post(new RecipesReceivedEvent(sync.recipeTypes, RecipeMap.create(server.getRecipeManager().getRecipes().stream().filter(r -> sync.recipeTypes.contains(r.value().getType())).<RecipeHolder<?>>map(Host::sent).toList())));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		JeiRuntime.start(modClasses);
		return serverPlayer;
	}

	// a recipe as the client receives it: through its serializer's stream codec
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RecipeHolder<?> sent(RecipeHolder<?> holder) {
		StreamCodec codec = holder.value().getSerializer().streamCodec();
		RegistryFriendlyByteBuf out = new RegistryFriendlyByteBuf(serverPlayer.registryAccess());
		codec.encode(out, holder.value());
		return new RecipeHolder<>(holder.id(), (Recipe<?>) codec.decode(new RegistryFriendlyByteBuf(out.toByteArray(), Minecraft.getInstance().player.registryAccess())));
	}

	// the player leaves: the client logs out; the server saves the player (as bytes, as to disk) and removes it
	public static void logout() {
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		Minecraft mc = Minecraft.getInstance();
		mc.level = null;
		mc.player = null;
		TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, serverPlayer.registryAccess());
		serverPlayer.saveWithoutId(output);
		// The player is kept as bytes in memory only, so a saved player lasts no longer than this
		// process.
		savedPlayer = new RegistryFriendlyByteBuf(serverPlayer.registryAccess()).writeNbt(output.buildResult()).toByteArray();
		serverPlayer.level().removeEntity(serverPlayer);
	}

	private static void loadMod() throws Exception {
		URL toml = Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		String modId = null, section = "";
		// Read line by line rather than as TOML: only a quoted modId under [[mods]] is taken, and
		// where several [[mods]] sections give one, the last wins.
		for (String line : new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
			line = line.trim();
			if (line.startsWith("["))
				section = line;
			else if (section.equals("[[mods]]") && line.matches("modId\\s*=.*"))
				modId = line.replaceAll(".*=\\s*\"([^\"]*)\".*", "$1");
		}
		// the classes beside the toml, in its directory or jar
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = new JarFile(new File(new URL(toml.getPath().replaceAll("!/.*", "")).toURI()))) {
				jar.stream().forEach(e -> names.add(e.getName()));
			}
		} else {
			Path root = Path.of(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names.stream().filter(n -> n.endsWith(".class") && !n.contains("module-info")).sorted().toList())
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
		String id = modId;
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id)).findFirst().orElseThrow();
		// Only classes in the @Mod class's package or below become mod classes, so subscribers
		// outside it are not registered, unlike FML, which scans the whole mod file.
		classes.stream().filter(c -> c.getName().startsWith(modClass.getPackageName() + ".")).forEach(modClasses::add);

		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		ModContainer container = new ModContainer(modId, modBus);
		ModList.get().mods.put(modId, container);
		Constructor<?> ctor = modClass.getConstructors()[0];
		// Every parameter that is neither the bus nor the container gets Dist.CLIENT, and only the
		// first public constructor is used.
		ctor.newInstance(Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : Dist.CLIENT).toArray());
		for (Class<?> c : modClasses) {
			EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
			// Only subscribers whose sides include the client are registered, as on a client;
			// subscribers for the dedicated server alone are skipped.
			if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && List.of(sub.value()).contains(Dist.CLIENT))
				for (Method m : c.getDeclaredMethods())
					subscribe(m);
		}

		// Work queued during construction runs at once, right after the event.
		modBus.post(new FMLConstructModEvent()).work.forEach(Runnable::run);
		Set<ResourceLocation> registries = new LinkedHashSet<>();
		for (String name : REGISTRY_ORDER)
			registries.add(ResourceLocation.withDefaultNamespace(name));
		registries.add(NeoForgeRegistries.ATTACHMENT_TYPES.key().location());
		registries.addAll(BuiltInRegistries.REGISTRY.keySet());
		for (ResourceLocation name : registries)
			if (BuiltInRegistries.REGISTRY.getValue(name) != null)
				modBus.post(new RegisterEvent(ResourceKey.createRegistryKey(name), BuiltInRegistries.REGISTRY.getValue(name)));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());

		Minecraft mc = Minecraft.getInstance();
		modBus.post(new RegisterKeyMappingsEvent(mc.options));
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>(LayerDefinitions.createRoots());
		layers.putAll(modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers);
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterRenderStateModifiersEvent());
		modBus.post(new EntityRenderersEvent.AddLayers(mc.getEntityRenderDispatcher().reload(new EntityModelSet(layers))));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterParticleProvidersEvent());
	}

	// as FML does: to the mod bus for an IModBusEvent, else to the game bus
	@SuppressWarnings("unchecked")
	private static void subscribe(Method m) throws IllegalAccessException {
		SubscribeEvent se = m.getAnnotation(SubscribeEvent.class);
		if (se == null || !Modifier.isStatic(m.getModifiers()))
			return;
		Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
		m.setAccessible(true);
		MethodHandle handle = MethodHandles.lookup().unreflect(m);
		(IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS).addListener(se.priority(), se.receiveCanceled(), type, event -> {
			try {
				handle.invoke(event);
			} catch (Throwable t) {
				Host.<RuntimeException>rethrow(t);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void rethrow(Throwable t) throws T {
		throw (T) t;
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	// a server tick, the client's twins of server entities and menus, a client tick
	public static void tick() {
		server.tickServer();
		mirrorEntities();
		syncMenus();
		Minecraft.getInstance().tickClient();
	}

	private static void mirrorEntities() {
		ClientLevel level = Minecraft.getInstance().level;
		Set<Integer> ids = new HashSet<>();
		for (Entity e : serverPlayer.level().getAllEntities()) {
			ids.add(e.getId());
			Entity twin = level.getEntity(e.getId());
			// The client twin is made directly from the server entity's type, without a spawn
			// packet; a type that gives null gets no twin.
			if (twin == null && (twin = e instanceof Player ? new RemotePlayer(level) : e.getType().create(level, EntitySpawnReason.LOAD)) != null) {
				twin.setId(e.getId());
				level.addFreshEntity(twin);
			}
			if (twin != null) {
				twin.setPos(e.getX(), e.getY(), e.getZ());
				twin.setDeltaMovement(e.getDeltaMovement());
				twin.setYRot(e.getYRot());
				twin.setXRot(e.getXRot());
				twin.getEntityData().copyFrom(e.getEntityData());
			}
		}
		for (Entity twin : level.getAllEntities())
			if (!ids.contains(twin.getId()))
				level.removeEntity(twin);
	}

	// vanilla's container sync: server items to the client's menus
	private static void syncMenus() {
		Player client = Minecraft.getInstance().player;
		syncSlots(serverPlayer.inventoryMenu, client.inventoryMenu);
		if (serverPlayer.containerMenu.containerId == client.containerMenu.containerId)
			syncSlots(serverPlayer.containerMenu, client.containerMenu);
	}

	private static void syncSlots(AbstractContainerMenu from, AbstractContainerMenu to) {
		for (int i = 0; i < Math.min(from.slots.size(), to.slots.size()); i++)
			if (!ItemStack.matches(from.getSlot(i).getItem(), to.getSlot(i).getItem()))
				to.getSlot(i).set(from.getSlot(i).getItem().copy());
	}

	// from ServerPlayer.openMenu: the client menu from the extra data, and its screen
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openClientMenu(int containerId, MenuType<?> type, Component title, byte[] extraData) {
		Minecraft mc = Minecraft.getInstance();
		AbstractContainerMenu menu = type.create(containerId, mc.player.getInventory(), new RegistryFriendlyByteBuf(extraData, mc.player.registryAccess()));
		mc.player.containerMenu = menu;
		syncMenus();
		MenuScreens.ScreenConstructor screen = RegisterMenuScreensEvent.SCREENS.get(type);
		if (screen != null)
			mc.setScreen(screen.create(menu, mc.player.getInventory(), title));
	}

	// from ServerPlayer.closeContainer
	public static void closeClientMenu() {
		Minecraft mc = Minecraft.getInstance();
		mc.setScreen(null);
		if (mc.player.containerMenu != mc.player.inventoryMenu) {
			mc.player.containerMenu.removed(mc.player);
			mc.player.containerMenu = mc.player.inventoryMenu;
		}
	}

	// from ServerLevel.sendParticles: the client particle, through its provider
	public static void particleSent(ParticleOptions type, double x, double y, double z) {
		Minecraft.getInstance().particleEngine.createParticle(type, x, y, z, 0, 0, 0);
	}

	// from ServerLevel.setBlock: the client's level gets the block too
	public static void blockChanged(BlockPos pos, BlockState state) {
		if (Minecraft.getInstance().level != null)
			Minecraft.getInstance().level.setBlock(pos, state, 3);
	}

	// death or return from the End: a new player in the old one's place, both sides
	public static ServerPlayer respawn(boolean wasDeath) {
		ServerPlayer old = serverPlayer;
		ServerPlayer player = new ServerPlayer(server, server.overworld());
		player.setId(old.getId());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
		old.level().removeEntity(old);
		server.overworld().addFreshEntity(player);
		serverPlayer = player;
		Minecraft mc = Minecraft.getInstance();
		mc.level.removeEntity(mc.player);
		mc.player = newLocalPlayer(mc.level, player.getId());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, !wasDeath));
		return player;
	}

	// a trip to another dimension: the same player in the other level; the client gets a new level and player, as from vanilla's respawn packet
	public static void changeDimension(ResourceKey<Level> to) {
		ServerLevel from = serverPlayer.level();
		from.removeEntity(serverPlayer);
		server.getLevel(to).addFreshEntity(serverPlayer);
		Minecraft mc = Minecraft.getInstance();
		mc.level = new ClientLevel();
		mc.player = newLocalPlayer(mc.level, serverPlayer.getId());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(serverPlayer, from.dimension(), to));
	}

	private static LocalPlayer newLocalPlayer(ClientLevel level, int id) {
		LocalPlayer player = new LocalPlayer(level);
		player.setId(id);
		level.addFreshEntity(player);
		return player;
	}
}
