/*
 * Static entry points that forward every crawl state query and change to Services.CRAWL_STATE, so
 * callers need no reference to the platform service.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import net.minecraft.world.entity.player.Player;

public final class CrawlStateManager {
    private CrawlStateManager() {}

    public static boolean isCrawling(final Player player) {
        return Services.CRAWL_STATE.isCrawling(player);
    }

    public static void setCrawling(final Player player, final boolean crawling) {
        Services.CRAWL_STATE.setCrawling(player, crawling);
    }

    public static void toggleCrawling(final Player player) {
        Services.CRAWL_STATE.toggleCrawling(player);
    }
}
