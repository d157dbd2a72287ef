// Stand-in for Forge's ForgeRegistry: a registry kept in insertion order; an id is taken once.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<V> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.key = new ResourceKey<>(name);
    }

    @Override
    public ResourceKey<V> getRegistryKey() {
        return key;
    }

    @Override
    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }

    @Override
    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
    }

    /** Empties the registry before the host loads the game again. */
    public void clear() {
        entries.clear();
    }
}
