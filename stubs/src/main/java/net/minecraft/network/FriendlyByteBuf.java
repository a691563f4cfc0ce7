// Stand-in for Minecraft: tags go through Java serialization.
package net.minecraft.network;
import java.io.*;
import net.minecraft.nbt.CompoundTag;
public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	public void m_130079_(CompoundTag tag) {
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(tag); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Reads from the start every time; Minecraft's buffer moves past each tag it reads.
	 */
	public CompoundTag m_130260_() {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) { return (CompoundTag) in.readObject(); }
		catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
	}
}
