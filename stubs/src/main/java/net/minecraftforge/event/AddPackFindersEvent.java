// Stand-in for Forge.
package net.minecraftforge.event;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.server.packs.repository.Pack;
public record AddPackFindersEvent(net.minecraft.server.packs.PackType getPackType, List<Consumer<Consumer<Pack>>> sources) implements net.minecraftforge.eventbus.api.Event {
	public AddPackFindersEvent(net.minecraft.server.packs.PackType type) { this(type, new ArrayList<>()); }
	public void addRepositorySource(Consumer<Consumer<Pack>> source) { sources.add(source); }
}
