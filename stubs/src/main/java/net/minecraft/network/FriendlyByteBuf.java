// Stand-in for Minecraft 1.21.8 (not the real game): a byte buffer on a plain growable byte array.
package net.minecraft.network;

import java.io.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public FriendlyByteBuf(byte[] data) {
		bytes.writeBytes(data);
	}

	public byte[] toByteArray() { return bytes.toByteArray(); }

	private interface IO<T> {
		T run(DataInputStream in) throws IOException;
	}

	private <T> T io(IO<T> action) {
		try {
			// Reads use a snapshot taken at the first read, so bytes written after that are never
			// read back, unlike the real Netty-backed buffer.
			if (in == null)
				in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return action.run(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int v) {
		return io(i -> {
			out.writeInt(v);
			return this;
		});
	}

	public int readInt() { return io(DataInput::readInt); }

	// a tag goes as its Java serialization, length first
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		return io(i -> {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			new ObjectOutputStream(b).writeObject(tag);
			out.writeInt(b.size());
			b.writeTo(out);
			return this;
		});
	}

	public CompoundTag readNbt() {
		return io(i -> {
			try {
				return (CompoundTag) new ObjectInputStream(new ByteArrayInputStream(i.readNBytes(i.readInt()))).readObject();
			} catch (ClassNotFoundException e) {
				throw new IOException(e);
			}
		});
	}
	/**
	 * Three ints here; the real buffer packs the position into one long.
	 */
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
