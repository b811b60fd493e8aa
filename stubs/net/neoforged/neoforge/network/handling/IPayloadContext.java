// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public record IPayloadContext(Player player) {
    // One thread plays client and server here, so queued work runs at once.
    public void enqueueWork(final Runnable task) {
        task.run();
    }
}
