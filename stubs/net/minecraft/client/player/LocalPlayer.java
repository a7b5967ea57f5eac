// Stand-in for the game's local player.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    private float yRot, xRot;
    public Component lastActionBar;

    public LocalPlayer() { super(null); } // nothing asks the player's type
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public float getViewYRot(float partialTick) { return yRot; }
    public float getViewXRot(float partialTick) { return xRot; }
    /**
     * Chat messages are dropped here; the game adds them to chat.
     */
    public void displayClientMessage(Component message, boolean actionBar) { if (actionBar) lastActionBar = message; }
}
