/*
 * Finds the client key mapping named "key.psychose.upload_quickhack" and returns its localized key
 * label, or "Unbound" when no mapping has that name.
 */
package net.mcreator.psychose.procedures;

import java.util.Arrays;

import net.minecraft.client.Minecraft;

public class ReturnSendHackKeybindProcedure {

	public static String execute() {
		return Arrays.stream(Minecraft.getInstance().options.keyMappings).filter(k -> k.getName().equals("key.psychose.upload_quickhack")).findFirst().map(k -> k.getTranslatedKeyMessage().getString()).orElse("Unbound");
	}
}
