// Stand-in for the game's Component; a translation shows its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
