// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;
import net.minecraft.server.packs.*;
public record Pack(String id, ResourcesSupplier resources) {
	public interface ResourcesSupplier { PathPackResources m_247679_(String id); }
	public enum Position { BOTTOM }
	public record Info() {}
	/**
	 * Checks only that pack.mcmeta exists; Minecraft also parses its metadata.
	 */
	public static Info m_246334_(String id, ResourcesSupplier supplier) { return supplier.m_247679_(id).m_8017_("pack.mcmeta") == null ? null : new Info(); }
	public static Pack m_245512_(String id, net.minecraft.network.chat.Component title, boolean required, ResourcesSupplier supplier, Info info,
			PackType type, Position position, boolean fixed, PackSource source) {
		return new Pack(id, supplier);
	}
}
