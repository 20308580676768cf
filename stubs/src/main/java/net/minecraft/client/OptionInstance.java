// Stand-in for Minecraft 1.21.8 (not the real game): one game option's value.
package net.minecraft.client;

public class OptionInstance<T> {
	private volatile T value;

	// host-only: an option holding the given initial value
	public OptionInstance(T initialValue) {
		this.value = initialValue;
	}

	public T get() {
		return value;
	}

	public void set(T value) {
		this.value = value;
	}
}
