/*
 * Registers the two crawl key bindings on the mod bus and, on every client tick, turns their state
 * into calls to ClientCrawlHandler.handleKeyInput. The toggle key is drained as a queue of clicks.
 * The hold key is polled and compared with the previous tick, so only press and release edges are
 * reported. The tick handler uses the mappings created during registration, so that event must run
 * first.
 */
package me.syvivik.minecraft.crawlondemand;

import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "crawlondemand", value = Dist.CLIENT)
public class CrawlOnDemandNeoForgeClient {
    private static KeyMapping toggleCrawl;
    private static KeyMapping crawl;
    /**
     * Hold key state from the previous tick; it starts false, so a key already down on the first
     * tick counts as a press.
     */
    private static boolean wasCrawlDown = false;

    private CrawlOnDemandNeoForgeClient() {}

    @EventBusSubscriber(modid = "crawlondemand", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModEvents {
        private ModEvents() {}

        @SubscribeEvent
        public static void registerKeyMappings(final RegisterKeyMappingsEvent event) {
            // Initialize the client handler
            ClientCrawlHandler.init();

            toggleCrawl = new KeyMapping("key.crawlondemand.toggle_crawl", InputConstants.KEY_LALT, "key.categories.movement");
            crawl = new KeyMapping("key.crawlondemand.crawl", InputConstants.KEY_Z, "key.categories.movement");

            event.register(toggleCrawl);
            event.register(crawl);
        }
    }

    @SubscribeEvent
    public static void onClientTick(final ClientTickEvent.Post event) {
        // Each id is passed both as the key and as the toggle or hold id, so the handler tells the
        // two keys apart by comparing them.
        final int TOGGLE_KEY_ID = 1;
        final int HOLD_KEY_ID = 2;

        // Check Toggle Key (Consume all clicks)
        while (toggleCrawl.consumeClick()) {
            // passed 1 as action because clicking implies "Down" for toggle logic
            ClientCrawlHandler.handleKeyInput(TOGGLE_KEY_ID, 1, TOGGLE_KEY_ID, HOLD_KEY_ID);
        }

        // Check Crawl Key (Hold functionality)
        final boolean isCrawlDown = crawl.isDown();

        if (isCrawlDown && !wasCrawlDown) {
            // Key Press (Action 1)
            ClientCrawlHandler.handleKeyInput(HOLD_KEY_ID, 1, TOGGLE_KEY_ID, HOLD_KEY_ID);
        } else if (!isCrawlDown && wasCrawlDown) {
            // Key Release (Action 0)
            ClientCrawlHandler.handleKeyInput(HOLD_KEY_ID, 0, TOGGLE_KEY_ID, HOLD_KEY_ID);
        }

        wasCrawlDown = isCrawlDown;
    }
}
