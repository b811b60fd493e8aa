/*
 * Turns key or mouse actions into crawl state changes for the local player and sends the result to
 * the server. Input is dropped while a screen is open, except a hold-key release, so a crawl
 * started by holding is still ended behind a menu. Both paths re-read the current player before
 * acting and do nothing when there is none.
 */
package me.syvivik.minecraft.crawlondemand.client;

import me.syvivik.minecraft.crawlondemand.config.CrawlConfig;
import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public final class ClientCrawlHandler {
    private ClientCrawlHandler() {}

    /**
     * Milliseconds, because it is compared with differences of System.currentTimeMillis.
     */
    private static final int DEBOUNCE_TIME = 20;
    private static long lastClickTime = 0;
    private static Player player;

    public static void init() {}

    public static void handleKeyInput(final int key, final int action, final int toggleKey, final int holdKey) {
        if (Minecraft.getInstance().screen != null && (key != holdKey || action != 0)) return;

        if (key == toggleKey && action == 1) {
            ensureFreshPlayer();
            toggleCrawl(player);
        }

        if (key == holdKey) {
            ensureFreshPlayer();
            crawl(player, action);
        }
    }

    public static void handleMouseInput(final int button, final int action, final int toggleKey, final int holdKey) {
        final long currentTime = System.currentTimeMillis();

        // lastClickTime is updated even for dropped clicks, so after a long pause, clicks at 0, 15
        // and 30 ms let only the first through, since each gap is 15 and not over 20.
        if (currentTime - lastClickTime > DEBOUNCE_TIME) {
            handleKeyInput(button, action, toggleKey, holdKey);
        }

        lastClickTime = currentTime;
    }

    private static void ensureFreshPlayer() {
        player = Minecraft.getInstance().player;
    }

    private static void toggleCrawl(final Player player) {
        if (player == null) return;

        // The ground rule only blocks starting a crawl, so an airborne player who is already
        // crawling can still toggle it off.
        if (CrawlConfig.get().onlyAllowCrawlingOnGround && !player.onGround() && !CrawlStateManager.isCrawling(player)) {
            return;
        }

        CrawlStateManager.toggleCrawling(player);

        NetworkManager.sendToServer(new CrawlStatePacket(CrawlStateManager.isCrawling(player)));
    }

    private static void crawl(final Player player, final int action) {
        if (player == null) return;

        if (action == 1) {
            if (CrawlConfig.get().onlyAllowCrawlingOnGround && !player.onGround()) {
                return;
            }
            CrawlStateManager.setCrawling(player, true);
            NetworkManager.sendToServer(new CrawlStatePacket(true));
        } else if (action == 0 && CrawlStateManager.isCrawling(player)) {
            CrawlStateManager.setCrawling(player, false);
            NetworkManager.sendToServer(new CrawlStatePacket(false));
        }
    }
}
