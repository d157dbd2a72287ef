// Stand-in for Forge's RegistryObject: a registry entry looked up by id when asked for, or a fixed object
// for kinds that have no registry here.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final Supplier<T> value;

    private RegistryObject(Supplier<T> value) {
        this.value = value;
    }

    public static <T, V extends T> RegistryObject<T> create(ResourceLocation id, Supplier<? extends IForgeRegistry<V>> registry) {
        return new RegistryObject<>(() -> registry.get().getValue(id));
    }

    public static <T> RegistryObject<T> of(T value) {
        return new RegistryObject<>(() -> value);
    }

    @Override
    public T get() {
        return value.get();
    }
}
