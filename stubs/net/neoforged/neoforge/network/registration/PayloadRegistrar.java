// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    // Only the encoded bytes reach the handler.
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new LinkedHashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(final CustomPacketPayload.Type<T> type,
            final StreamCodec<? super FriendlyByteBuf, T> codec, final BiConsumer<T, IPayloadContext> handler) {
        // Stores the handler in a static map instead of registering with the network; each call
        // encodes into a fresh buffer, then decodes and handles it at once.
        TO_SERVER.put(type, (payload, context) -> {
            final FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            codec.encoder().accept(buf, (T) payload);
            handler.accept(codec.decoder().apply(buf), context);
        });
        return this;
    }
}
