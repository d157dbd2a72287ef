// Stand-in for Forge's IForgeRegistry: maps ids to what was registered under them.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<V> getRegistryKey();

    /** The value registered under the id, or null. */
    V getValue(ResourceLocation key);

    /** The id a value is registered under, or null. */
    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    void register(ResourceLocation key, V value);
}
