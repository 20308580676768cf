// Stand-in for Minecraft 1.21.8 (not the real game): the client: player, level, options, screen, particles, renderers; tasks; host ticks and HUD.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	/**
	 * Fixed size; the game scales it from the window and GUI scale.
	 */
	private static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	public final Options options = new Options();
	public final Font font = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	@Nullable
	public Screen screen;

	private Minecraft() {
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public void setScreen(@Nullable Screen screen) {
		if (this.screen != null)
			this.screen.removed();
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	// a task handed to the client thread, which runs it at its next frame
	public void execute(Runnable task) {
		tasks.add(task);
	}

	// one frame's work: the tasks handed to the client thread, in order
	public void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}

	// host-only: the frame's tasks, then one client tick (ClientTickEvent.Pre, screen, entities, the player's tick event, particles, ClientTickEvent.Post)
	public void tickClient() {
		runAllTasks();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		if (screen != null)
			screen.tick();
		if (level != null) {
			for (Entity entity : level.getAllEntities())
				if (!entity.isRemoved())
					entity.tick();
			if (player != null)
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		particleEngine.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}

	// host-only: draw the HUD (RenderGuiEvent.Pre) then the open screen into a recording GuiGraphics
	public GuiGraphics renderHud() {
		GuiGraphics guiGraphics = new GuiGraphics(GUI_WIDTH, GUI_HEIGHT);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics, DeltaTracker.ZERO));
		if (screen != null)
			screen.render(guiGraphics, 0, 0, 0.0F);
		return guiGraphics;
	}
}
