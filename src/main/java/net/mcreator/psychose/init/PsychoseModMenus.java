/*
 * Deferred registry of five menu types under "psychose", each built through
 * IMenuTypeExtension.create so the menu constructor also receives the extra buffer sent when the
 * menu opens. For the refinery that buffer carries the block position written by RefineryBlock.
 * The holders resolve only once PsychoseMod has registered REGISTRY on the mod bus. MenuAccessor
 * is an interface through which code can get a menu's slots keyed by integer.
 */
package net.mcreator.psychose.init;

import java.util.Map;

import net.mcreator.psychose.world.inventory.ArcHarvesterGUIMenu;
import net.mcreator.psychose.world.inventory.AssemblerGUIMenu;
import net.mcreator.psychose.world.inventory.CyberdeckInventoryMenu;
import net.mcreator.psychose.world.inventory.CyberneticInterfaceGUIMenu;
import net.mcreator.psychose.world.inventory.RefineryGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PsychoseModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "psychose");
	/**
	 * The registry name combines with the namespace into the menu type id psychose:refinery_gui,
	 * which the client uses to find the matching screen.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RefineryGUIMenu>> REFINERY_GUI = REGISTRY.register("refinery_gui", () -> IMenuTypeExtension.create(RefineryGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ArcHarvesterGUIMenu>> ARC_HARVESTER_GUI = REGISTRY.register("arc_harvester_gui", () -> IMenuTypeExtension.create(ArcHarvesterGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CyberneticInterfaceGUIMenu>> CYBERNETIC_INTERFACE_GUI = REGISTRY.register("cybernetic_interface_gui",
			() -> IMenuTypeExtension.create(CyberneticInterfaceGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AssemblerGUIMenu>> ASSEMBLER_GUI = REGISTRY.register("assembler_gui", () -> IMenuTypeExtension.create(AssemblerGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CyberdeckInventoryMenu>> CYBERDECK_INVENTORY = REGISTRY.register("cyberdeck_inventory", () -> IMenuTypeExtension.create(CyberdeckInventoryMenu::new));

	/**
	 * Implementers expose their slots by integer key so code outside the menu can reach a slot
	 * without knowing the menu's concrete type.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
