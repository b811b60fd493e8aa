// Stands in for NeoForge's loader and the Minecraft client with its integrated server.
package standin;

import java.io.IOException;
import java.util.List;
import java.util.Scanner;
import me.syvivik.minecraft.crawlondemand.CrawlOnDemandNeoForge;
import me.syvivik.minecraft.crawlondemand.CrawlOnDemandNeoForgeClient;
import me.syvivik.minecraft.crawlondemand.client.ClientCrawlHandler;
import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;
import me.syvivik.minecraft.crawlondemand.platform.NeoForgeNetworkHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class StandInGame {
    private final IEventBus gameBus = BusBuilder.builder().build();
    private final Minecraft client = Minecraft.getInstance();

    public StandInGame() throws IOException {
        final IEventBus modBus = BusBuilder.builder().build();
        new CrawlOnDemandNeoForge();
        // What NeoForge's scan of the jar finds.
        for (final Class<?> subscriber : List.of(CrawlOnDemandNeoForgeClient.class, CrawlOnDemandNeoForgeClient.ModEvents.class, NeoForgeNetworkHelper.class)) {
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(subscriber);
        }
        modBus.post(new RegisterKeyMappingsEvent()).registered
                .forEach(key -> System.out.println("key mapping " + key.name + " " + key.keyCode + " " + key.category));
        modBus.post(new RegisterPayloadHandlersEvent());
        PayloadRegistrar.TO_SERVER.keySet().forEach(type -> System.out.println("payload " + type.id()));
        client.screen = null;
        client.player = new Player();
        PacketDistributor.serverPlayer = new Player();
    }

    // Plays one input line, then one client tick.
    public String step(final String line) {
        final String[] words = line.split(" ");
        if (!line.matches("(press|release) \\d{1,9}|air|ground|screen|close|mouse \\d{1,9} \\d{1,9}")) {
            System.out.println("unknown input: " + line);
        } else switch (words[0]) {
            case "press", "release" -> KeyMapping.set(Integer.parseInt(words[1]), words[0].equals("press"));
            case "air", "ground" -> client.player.setOnGround(words[0].equals("ground"));
            case "screen", "close" -> client.screen = words[0].equals("screen") ? "screen" : null;
            case "mouse" -> ClientCrawlHandler.handleMouseInput(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 1, 2);
        }
        // One client tick per input line, where the real client ticks twenty times a second
        // whatever the input.
        gameBus.post(new ClientTickEvent.Post());
        return "client crawling=" + CrawlStateManager.isCrawling(client.player)
                + " server crawling=" + CrawlStateManager.isCrawling(PacketDistributor.serverPlayer);
    }

    public static void main(final String[] args) throws IOException {
        final StandInGame game = new StandInGame();
        final Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(game.step(in.nextLine()));
        }
    }
}
