/*
 * Holds the one SLF4J logger, named crawlondemand, that the mod shares; the class has no
 * instances.
 */
package me.syvivik.minecraft.crawlondemand;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CrawlOnDemandCommon {
    public static final Logger LOGGER = LoggerFactory.getLogger("crawlondemand");

    private CrawlOnDemandCommon() {}
}
