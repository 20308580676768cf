/*
 * On the client, attaches a screen constructor to each of five menu types, so opening one of those
 * menus shows its matching GUI screen. It also declares a callback interface for pushing named
 * element state into a screen.
 */
package net.mcreator.psychose.init;

import net.mcreator.psychose.client.gui.ArcHarvesterGUIScreen;
import net.mcreator.psychose.client.gui.AssemblerGUIScreen;
import net.mcreator.psychose.client.gui.CyberdeckInventoryScreen;
import net.mcreator.psychose.client.gui.CyberneticInterfaceGUIScreen;
import net.mcreator.psychose.client.gui.RefineryGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class PsychoseModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(PsychoseModMenus.REFINERY_GUI.get(), RefineryGUIScreen::new);
		event.register(PsychoseModMenus.ARC_HARVESTER_GUI.get(), ArcHarvesterGUIScreen::new);
		event.register(PsychoseModMenus.CYBERNETIC_INTERFACE_GUI.get(), CyberneticInterfaceGUIScreen::new);
		event.register(PsychoseModMenus.ASSEMBLER_GUI.get(), AssemblerGUIScreen::new);
		event.register(PsychoseModMenus.CYBERDECK_INVENTORY.get(), CyberdeckInventoryScreen::new);
	}

	/**
	 * updateMenuState takes an element type code, an element name and an untyped state value; the
	 * interface gives no meaning to the codes, so each implementing screen decides how to read
	 * them.
	 */
	public static interface ScreenAccessor {
		public void updateMenuState(int elementType, String name, Object elementState);
	}
}
