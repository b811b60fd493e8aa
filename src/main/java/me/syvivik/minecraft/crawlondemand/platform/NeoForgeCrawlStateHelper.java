/*
 * Implements the crawl service on the Player object itself, so no separate record of who is
 * crawling has to be kept in step with the game.
 */
package me.syvivik.minecraft.crawlondemand.platform;

import me.syvivik.minecraft.crawlondemand.platform.services.ICrawlStateHelper;

import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

/**
 * The state is the player's forced pose: forcing SWIMMING is what makes the player crawl.
 */
public class NeoForgeCrawlStateHelper implements ICrawlStateHelper {
    @Override
    public boolean isCrawling(final Player player) {
        return player.getForcedPose() == Pose.SWIMMING;
    }

    @Override
    public void setCrawling(final Player player, final boolean crawling) {
        // Passing false clears the forced pose whatever it was, not only SWIMMING.
        player.setForcedPose(crawling ? Pose.SWIMMING : null);
    }

    @Override
    public void toggleCrawling(final Player player) {
        setCrawling(player, !isCrawling(player));
    }
}
