/*
 * Declares the calls that NetworkManager forwards; Services supplies NeoForgeNetworkHelper as the
 * one implementation.
 */
package me.syvivik.minecraft.crawlondemand.platform.services;

import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;

/**
 * Platform-specific networking, reached through NetworkManager.
 */
public interface INetworkHelper {
    void init();
    void sendToServer(CrawlStatePacket packet);
}
