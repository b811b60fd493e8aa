/*
 * Gives callers one static way to reach networking; the mod constructor calls init once at
 * startup, and the tests send packets through sendToServer.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;

/**
 * Static entry point that forwards every call to Services.NETWORK.
 */
public final class NetworkManager {
    private NetworkManager() {}

    public static void init() {
        Services.NETWORK.init();
    }

    public static void sendToServer(final CrawlStatePacket packet) {
        Services.NETWORK.sendToServer(packet);
    }
}
