// Stand-in for Minecraft 1.21.8 (not the real game): a named key binding with its down state and pending clicks.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class KeyMapping {
	private final String name;
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
	}

	public String getName() {
		return name;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public Component getTranslatedKeyMessage() {
		return Component.literal(key > 32 && key < 127 ? String.valueOf((char) key) : "Key " + key);
	}

	// host-only: one press and release of the bound key, as the keyboard handler reports it
	public void press() {
		setDown(true);
		clickCount++;
		setDown(false);
	}
}
