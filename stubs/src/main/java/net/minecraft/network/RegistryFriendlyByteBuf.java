// Stand-in for Minecraft 1.21.8 (not the real game): a byte buffer that knows the registries.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final RegistryAccess registryAccess;

	public RegistryFriendlyByteBuf(byte[] data, RegistryAccess registryAccess) {
		super(data);
		this.registryAccess = registryAccess;
	}

	public RegistryFriendlyByteBuf(RegistryAccess registryAccess) {
		this(new byte[0], registryAccess);
	}

	public RegistryAccess registryAccess() { return registryAccess; }
}
