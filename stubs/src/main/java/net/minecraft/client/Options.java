// Stand-in for Minecraft 1.21.8 (not the real game): the client options (FOV and the key mappings).
package net.minecraft.client;

public class Options {
	public KeyMapping[] keyMappings = new KeyMapping[0];
	private final OptionInstance<Integer> fov = new OptionInstance<>(70);

	public OptionInstance<Integer> fov() {
		return fov;
	}
}
