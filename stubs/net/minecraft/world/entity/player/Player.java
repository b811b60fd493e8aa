// Stand-in for Minecraft's Player, created standing on the ground.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Pose;

/**
 * Concrete here, while the real Player is abstract.
 */
public class Player {
    private boolean onGround = true;
    private Pose forcedPose;

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(final boolean onGround) {
        this.onGround = onGround;
    }

    public Pose getForcedPose() {
        return forcedPose;
    }

    public void setForcedPose(final Pose pose) {
        forcedPose = pose;
    }
}
