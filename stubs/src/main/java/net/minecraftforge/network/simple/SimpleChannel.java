// Stand-in for Forge: the one in-process client stands for every player.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;
public record SimpleChannel(Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts, Map<Class<?>, MessageBuilder<?>> messages) {
	private static final Executor CLIENT = Executors.newSingleThreadExecutor();
	/**
	 * Ignores id and direction, whereas Forge keys each packet by its id.
	 */
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type); }
	public final class MessageBuilder<M> {
		private final Class<M> type;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Object> consumer;
		MessageBuilder(Class<M> type) { this.type = type; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Object> consumer) { this.consumer = consumer; return this; }
		public void add() { messages.put(type, this); }
	}
	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (!clientAccepts.test(version.get()) || !serverAccepts.test(version.get()) || target.target().get() == null)
			throw new IllegalStateException("No connection accepts this channel");
		MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		builder.encoder.accept(message, buffer);
		// Handles the packet on one shared thread with a null context and blocks until done,
		// whereas Forge sends asynchronously.
		CompletableFuture.runAsync(() -> builder.consumer.accept(builder.decoder.apply(buffer), null), CLIENT).join();
	}
}
