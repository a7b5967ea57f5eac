// Stand-in for the game's ResourceLocation: a namespace:path id.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    /**
     * Invalid characters don't throw here, unlike the game's parse.
     */
    public static ResourceLocation parse(String id) { return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id); }
    public String getNamespace() { return id.substring(0, id.indexOf(':')); }
    public String getPath() { return id.substring(id.indexOf(':') + 1); }
    public String toString() { return id; }
}
