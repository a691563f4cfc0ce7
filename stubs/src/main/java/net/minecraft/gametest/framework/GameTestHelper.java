// Stand-in for Minecraft.
package net.minecraft.gametest.framework;
import net.minecraft.server.level.ServerLevel;
public class GameTestHelper {
	private final ServerLevel level;
	public boolean succeeded;
	public GameTestHelper(ServerLevel level) { this.level = level; }
	/**
	 * Fails with IllegalStateException, where Minecraft's assertions throw
	 * GameTestAssertException.
	 */
	public void m_246336_(boolean condition, String message) { if (!condition) throw new IllegalStateException(message); }
	public void m_177412_() { succeeded = true; }
	public ServerLevel m_177100_() { return level; }
}
