// Stand-in for Minecraft.
package net.minecraft.server.packs;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;
public class PathPackResources {
	public interface ResourceOutput extends java.util.function.BiConsumer<ResourceLocation, IoSupplier<InputStream>> {}
	private final Path root;
	/**
	 * Drops the id and builtin flag, which Minecraft's pack keeps and reports.
	 */
	public PathPackResources(String id, Path root, boolean builtin) { this.root = root; }
	private static IoSupplier<InputStream> open(Path file) { return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null; }
	public IoSupplier<InputStream> m_8017_(String file) { return open(root.resolve(file)); }
	public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation id) { return open(root.resolve(type.directory + "/" + id.m_135827_() + "/" + id.m_135815_())); }
	public void m_8031_(PackType type, String namespace, String prefix, ResourceOutput output) {
		Path base = root.resolve(type.directory + "/" + namespace);
		if (Files.isDirectory(base.resolve(prefix))) try (Stream<Path> files = Files.walk(base.resolve(prefix))) {
			files.filter(Files::isRegularFile).forEach(f -> output.accept(new ResourceLocation(namespace, base.relativize(f).toString().replace('\\', '/')), open(f)));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Returns a list and yields an empty one when the directory is missing; Minecraft returns a
	 * set of namespaces.
	 */
	public List<String> m_5698_(PackType type) {
		try (Stream<Path> namespaces = Files.list(root.resolve(type.directory))) { return namespaces.map(p -> p.getFileName().toString()).toList(); }
		catch (IOException e) { return List.of(); }
	}
}
