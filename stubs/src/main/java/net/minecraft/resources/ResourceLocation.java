// Stand-in for Minecraft 1.20.1: "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String id) {
}
