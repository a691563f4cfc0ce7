// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;
import java.io.*;
public record Resource(IoSupplier<InputStream> stream) {
	public BufferedReader m_215508_() throws IOException { return new BufferedReader(new InputStreamReader(stream.m_247737_(), java.nio.charset.StandardCharsets.UTF_8)); }
}
