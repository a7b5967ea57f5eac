// Stand-in for the game's KeyMapping: counts clicks, down while held.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final int keyCode;
    private int clicks;
    private boolean down;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) { this.keyCode = keyCode; }
    public boolean isDown() { return down; }

    public boolean consumeClick() { if (clicks == 0) return false; clicks--; return true; }

    // Host side: a GLFW key goes down or up; only registered mappings hear it
    public static void set(int keyCode, boolean down) {
        for (KeyMapping key : Minecraft.getInstance().options.keyMappings) {
            if (key.keyCode != keyCode) continue;
            if (down) key.clicks++;
            key.down = down;
        }
    }
}
