// Stand-in for Minecraft 1.21.8 (not the real game): which way a packet goes.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
