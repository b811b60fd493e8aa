/*
 * Registers the crawl state payload as client-to-server on the NeoForge mod bus and implements the
 * network helper with PacketDistributor. Incoming packets are applied to the player who sent them,
 * and outgoing ones go from the client to the connected server.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.CrawlOnDemandCommon;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "crawlondemand", bus = EventBusSubscriber.Bus.MOD)
public class NeoForgeNetworkHelper implements INetworkHelper {

    @SubscribeEvent
    public static void registerPayloads(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar("crawlondemand");

        // Server-side: Handle packets sent FROM the client
        registrar.playToServer(CrawlStatePacket.TYPE, CrawlStatePacket.STREAM_CODEC, NeoForgeNetworkHelper::handleServerPacket);
    }

    /**
     * enqueueWork queues the state change through the context instead of applying it inside the
     * handler; context.player() is the player whose connection sent the packet.
     */
    private static void handleServerPacket(final CrawlStatePacket packet, final IPayloadContext context) {
        context.enqueueWork(() -> packet.handle(context.player()));
    }

    @Override
    public void init() {
        CrawlOnDemandCommon.LOGGER.info("Initialized Network Handler (NeoForge)");
    }

    @Override
    public void sendToServer(final CrawlStatePacket packet) {
        // Only the playToServer direction is registered, so this is the only send path for the
        // payload.
        PacketDistributor.sendToServer(packet);
    }
}
