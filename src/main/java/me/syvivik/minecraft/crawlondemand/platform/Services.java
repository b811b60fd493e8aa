/*
 * Each helper is built once, when Services first initialises, and that one object serves every
 * caller; the crawl helper keeps its state on the Player, not in fields.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;
import me.syvivik.minecraft.crawlondemand.platform.services.INetworkHelper;

/**
 * Only NeoForge is built, so each service is its one implementation, created directly.
 */
public final class Services {
    public static final ICrawlStateHelper CRAWL_STATE = new NeoForgeCrawlStateHelper();
    public static final INetworkHelper NETWORK = new NeoForgeNetworkHelper();

    private Services() {}
}
