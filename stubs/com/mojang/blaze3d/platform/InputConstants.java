// Stand-in for Minecraft's InputConstants: GLFW key codes.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_LALT = 342;
    public static final int KEY_Z = 90;
}
