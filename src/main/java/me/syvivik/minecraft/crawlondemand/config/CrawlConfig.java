/*
 * Holds the mod's settings in one static instance: load replaces it from JSON in the given
 * directory, and get returns whatever is current, which is the defaults until load runs.
 */
package me.syvivik.minecraft.crawlondemand.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CrawlConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static CrawlConfig instance = new CrawlConfig();

    public boolean onlyAllowCrawlingOnGround = true;

    public static CrawlConfig get() {
        return instance;
    }

    // A missing file is written with the defaults, for the player to edit.
    public static void load(final Path configDir) throws IOException {
        final Path file = configDir.resolve("crawlondemand.json");
        if (Files.exists(file)) {
            // Gson fills fields by name after using the no-argument constructor, so a key left out
            // of the file keeps its default of true.
            instance = GSON.fromJson(Files.readString(file), CrawlConfig.class);
        } else {
            instance = new CrawlConfig();
            Files.createDirectories(configDir);
            Files.writeString(file, GSON.toJson(instance));
        }
    }
}
