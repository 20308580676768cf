/*
 * Finds the client key mapping named "key.psychose.operating_system_ability" and returns its
 * localized key label, or "Unbound" when no mapping has that name.
 */
package net.mcreator.psychose.procedures;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

public class ReturnOSKeybindProcedure {

	public static String execute() {
		return Arrays.stream(Minecraft.getInstance().options.keyMappings).filter(k -> k.getName().equals("key.psychose.operating_system_ability")).findFirst().map(k -> k.getTranslatedKeyMessage().getString()).orElse("Unbound");
	}
}
