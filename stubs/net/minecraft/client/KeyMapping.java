// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class KeyMapping {
    private static final Map<Integer, KeyMapping> BY_KEY = new HashMap<>();
    public final String name;
    public final int keyCode;
    public final String category;
    private boolean down;
    private int clicks;

    public KeyMapping(final String name, final int keyCode, final String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
        BY_KEY.put(keyCode, this);
    }

    // What the keyboard handler does when a key goes down or up.
    public static void set(final int keyCode, final boolean down) {
        final KeyMapping mapping = BY_KEY.get(keyCode);
        if (mapping == null) return;
        mapping.down = down;
        // This set also counts the click, whereas Minecraft's set only records down and a separate
        // click call does the counting.
        if (down) mapping.clicks++;
    }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public boolean isDown() {
        return down;
    }
}
