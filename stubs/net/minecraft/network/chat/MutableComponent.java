// Stand-in for the game's MutableComponent.
package net.minecraft.network.chat;

public record MutableComponent(String text) implements Component {
    public String getString() { return text; }
}
