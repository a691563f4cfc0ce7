// Stand-in for Forge.
package net.minecraftforge.network;
import java.util.function.Supplier;
public class PacketDistributor<T> {
	public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();
	public record PacketTarget(Supplier<?> target) {}
	public PacketTarget with(Supplier<T> target) { return new PacketTarget(target); }
}
