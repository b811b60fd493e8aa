/*
 * Carries one crawling flag from client to server under the crawlondemand:crawl_state payload id.
 * STREAM_CODEC writes and reads it as a single boolean through write and read, and handle applies
 * the flag to the given player.
 */
package me.syvivik.minecraft.crawlondemand.network;

import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public record CrawlStatePacket(boolean isCrawling) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<CrawlStatePacket> TYPE =
        new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("crawlondemand", "crawl_state"));

    public static final StreamCodec<FriendlyByteBuf, CrawlStatePacket> STREAM_CODEC =
        StreamCodec.of(CrawlStatePacket::write, CrawlStatePacket::read);

    public static void write(final FriendlyByteBuf buf, final CrawlStatePacket packet) {
        buf.writeBoolean(packet.isCrawling);
    }

    public static CrawlStatePacket read(final FriendlyByteBuf buf) {
        return new CrawlStatePacket(buf.readBoolean());
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Sets the state instead of toggling it, so a repeated packet leaves the same result.
     */
    public void handle(final Player player) {
        CrawlStateManager.setCrawling(player, this.isCrawling);
    }
}
