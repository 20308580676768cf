/*
 * Declares the mod's five client key bindings and registers them. Four bindings override setDown
 * to act on the press edge: the ability message is sent to the server and the same message's
 * pressAction runs at once for the local player. The fifth binding, UPLOAD_QUICKHACK, is plain. A
 * client tick handler drains queued clicks from all five bindings whenever no screen is open.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.network.Circulatory1Message;
import net.mcreator.psychose.network.LegsAbilityMessage;
import net.mcreator.psychose.network.NervousSystemAbilityMessage;
import net.mcreator.psychose.network.OperatingSystemAbilityMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(Dist.CLIENT)
public class PsychoseModKeyMappings {
	/**
	 * Default key R; each anonymous binding keeps its own isDownOld, so the edge detection is per
	 * key.
	 */
	public static final KeyMapping OPERATING_SYSTEM_ABILITY = new KeyMapping("key.psychose.operating_system_ability", GLFW.GLFW_KEY_R, "key.categories.psychose") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Fires only on a false-to-true change with a player present. For example, the calls
			// true, true, false, true trigger on the first and fourth calls. A press while no
			// player exists still updates isDownOld, so it is not replayed later.
			if (isDownOld != isDown && isDown && Minecraft.getInstance().player != null) {
				// The packet goes out first, then the same action with arguments 0, 0 runs locally
				// on the client player.
				ClientPacketDistributor.sendToServer(new OperatingSystemAbilityMessage(0, 0));
				OperatingSystemAbilityMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern as above with default key V and LegsAbilityMessage.
	 */
	public static final KeyMapping LEGS_ABILITY = new KeyMapping("key.psychose.legs_ability", GLFW.GLFW_KEY_V, "key.categories.psychose") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown && Minecraft.getInstance().player != null) {
				ClientPacketDistributor.sendToServer(new LegsAbilityMessage(0, 0));
				LegsAbilityMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern with default key G and Circulatory1Message.
	 */
	public static final KeyMapping CIRCULATORY_1 = new KeyMapping("key.psychose.circulatory_1", GLFW.GLFW_KEY_G, "key.categories.psychose") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown && Minecraft.getInstance().player != null) {
				ClientPacketDistributor.sendToServer(new Circulatory1Message(0, 0));
				Circulatory1Message.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same press-edge pattern with default key N and NervousSystemAbilityMessage.
	 */
	public static final KeyMapping NERVOUS_SYSTEM_ABILITY = new KeyMapping("key.psychose.nervous_system_ability", GLFW.GLFW_KEY_N, "key.categories.psychose") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown && Minecraft.getInstance().player != null) {
				ClientPacketDistributor.sendToServer(new NervousSystemAbilityMessage(0, 0));
				NervousSystemAbilityMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Has no setDown override, so pressing U by itself sends nothing from this class.
	 */
	public static final KeyMapping UPLOAD_QUICKHACK = new KeyMapping("key.psychose.upload_quickhack", GLFW.GLFW_KEY_U, "key.categories.psychose");

	/**
	 * Registration makes all five bindings appear in the controls menu under
	 * key.categories.psychose.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPERATING_SYSTEM_ABILITY);
		event.register(LEGS_ABILITY);
		event.register(CIRCULATORY_1);
		event.register(NERVOUS_SYSTEM_ABILITY);
		event.register(UPLOAD_QUICKHACK);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// With no screen open, each call takes one queued click and ignores the result, since
			// the actions already fire in setDown.
			if (Minecraft.getInstance().screen == null) {
				OPERATING_SYSTEM_ABILITY.consumeClick();
				LEGS_ABILITY.consumeClick();
				CIRCULATORY_1.consumeClick();
				NERVOUS_SYSTEM_ABILITY.consumeClick();
				UPLOAD_QUICKHACK.consumeClick();
			}
		}
	}
}
