package mileza.client;

import net.minecraftforge.client.event.EntityRenderersEvent;

/** Botania's flowers need Botania's own classes, which this build lacks, so nothing is registered here. */
final class BotanyClient {
	static void flowers(EntityRenderersEvent.RegisterRenderers event) {}
	static void setup() {}
	private BotanyClient() {}
}
