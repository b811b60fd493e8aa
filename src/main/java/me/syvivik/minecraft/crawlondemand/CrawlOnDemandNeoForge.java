/*
 * On construction, loads the config from the loader's config directory and then starts networking;
 * a failure reading or writing the config aborts construction with IOException.
 */
package me.syvivik.minecraft.crawlondemand;

import java.io.IOException;

import me.syvivik.minecraft.crawlondemand.config.CrawlConfig;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;

/**
 * The loader registers the @EventBusSubscriber classes itself.
 */
@Mod("crawlondemand")
public class CrawlOnDemandNeoForge {
    public CrawlOnDemandNeoForge() throws IOException {
        CrawlConfig.load(FMLPaths.CONFIGDIR.get());
        NetworkManager.init();
    }
}
