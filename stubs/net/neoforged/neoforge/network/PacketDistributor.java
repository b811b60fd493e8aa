// Stand-in for NeoForge's PacketDistributor: the client's connection to the integrated server.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    // The server's player for this client, set when the client joins.
    public static Player serverPlayer;

    public static void sendToServer(final CustomPacketPayload payload) {
        // Runs the handler at once; NeoForge sends the payload over the connection.
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, new IPayloadContext(serverPlayer));
    }
}
