// Stand-in for Minecraft's ResourceKey: names a registry whose entries are of type T.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
