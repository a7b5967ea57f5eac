// Stand-in for the game's DefaultedRegistry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface DefaultedRegistry<T> {
    ResourceLocation getKey(T value);
}
