// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public Screen screen;
    public final Options options = new Options();

    public static Minecraft getInstance() { return INSTANCE; }
}
