// Stand-in for Forge.
package net.minecraftforge.fml;
import java.nio.file.Path;
import java.util.*;
public class ModList {
	public record ModFile(Path root) { public Path findResource(String... path) { return root.resolve(String.join("/", path)); } }
	public record ModFileInfo(ModFile getFile) {}
	private static final ModList INSTANCE = new ModList();
	public final Path root;
	private ModList() {
		try { root = Path.of(ModList.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent(); }
		catch (java.net.URISyntaxException e) { throw new IllegalStateException(e); }
	}
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String id) {
		// Answers from a fixed set and the forge.mods property, not from the loaded mods.
		return Set.of("minecraft", "forge", "thaumcraft", "forbidden_magic").contains(id)
				|| Arrays.asList(System.getProperty("forge.mods", "").split(",")).contains(id);
	}
	public ModFileInfo getModFileById(String id) { return new ModFileInfo(new ModFile(root)); }
}
