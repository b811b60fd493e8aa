/*
 * Runs the mod inside StandInGame and, after each input line and its client tick, checks whether
 * the client player and the server player are crawling.
 */
package me.syvivik.minecraft.crawlondemand;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import me.syvivik.minecraft.crawlondemand.network.CrawlStatePacket;
import me.syvivik.minecraft.crawlondemand.platform.NetworkManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.StandInGame;

class CrawlOnDemandTest {
    private static final Path CONFIG = Path.of("config", "crawlondemand.json");
    private StandInGame game;

    @BeforeEach
    void load() throws Exception {
        // With the file gone, the next constructor writes the defaults, which
        // configIsWrittenWhenMissingThenRead reads back.
        Files.deleteIfExists(CONFIG);
        game = new StandInGame();
    }

    // Client then server, 1 for crawling.
    private static String state(final String pair) {
        // For example, "10" gives "client crawling=true server crawling=false", the form that
        // StandInGame.step returns.
        return "client crawling=" + (pair.charAt(0) == '1') + " server crawling=" + (pair.charAt(1) == '1');
    }

    // Each row ends with Z up: the client remembers it between games.
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        press 342;release 342;press 342;release 342 | 11 11 00 00
        press 90;ground;ground;release 90 | 11 11 11 00
        air;press 90;release 90;press 342;ground;press 342;air;press 342 | 00 00 00 00 00 11 11 00
        screen;press 342;close;press 90;screen;release 90 | 00 00 00 11 11 00
        """)
    void keys(final String lines, final String states) {
        // Keys are GLFW codes, 342 left Alt and 90 Z, and step i of a row is checked against pair
        // i; row three shows crawling starts only on the ground but can end in the air.
        final String[] input = lines.split(";");
        final String[] expected = states.split(" ");
        for (int i = 0; i < input.length; i++) {
            assertEquals(state(expected[i]), game.step(input[i]), lines + ", line " + (i + 1));
        }
    }

    @Test
    void configIsWrittenWhenMissingThenRead() throws Exception {
        assertEquals("{\n  \"onlyAllowCrawlingOnGround\": true\n}", Files.readString(CONFIG));
        // Turns the ground rule off, then builds a new game so that the constructor reads this
        // file.
        Files.writeString(CONFIG, "{\"onlyAllowCrawlingOnGround\": false}");
        game = new StandInGame();
        game.step("air");
        // Pressing Z in the air now starts crawling, where row three of keys gives 00.
        assertEquals(state("11"), game.step("press 90"));
        game.step("release 90");
    }

    @Test
    void payloadSetsRatherThanToggles() {
        // Goes straight to the server handler: two true payloads leave the server crawling, where
        // a toggle would end it, and the client stays at 0.
        final CrawlStatePacket packet = new CrawlStatePacket(true);
        NetworkManager.sendToServer(packet);
        NetworkManager.sendToServer(packet);
        assertEquals(state("01"), game.step("ground"));
    }

    @Test
    void mouseEventsWithin20msAreDropped() throws Exception {
        assertEquals(state("11"), game.step("mouse 1 1"));
        assertEquals(state("11"), game.step("mouse 1 1"));
        // 200 ms is well past the 20 ms window, so the third event counts and turns crawling off,
        // while the second, sent at once, was dropped.
        Thread.sleep(200);
        assertEquals(state("00"), game.step("mouse 1 1"));
    }
}
