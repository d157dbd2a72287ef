// Stand-in for Forge's RegisterEvent: posted once per registry; a listener's consumer runs only for the
// registry it names, and registers short names under the active mod's namespace.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterEvent {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<T> key, Consumer<RegisterHelper<T>> consumer) {
        if (!key.equals(registry.getRegistryKey())) return;
        IForgeRegistry<T> target = (IForgeRegistry<T>) registry;
        String namespace = ModLoadingContext.get().getActiveNamespace();
        consumer.accept((name, value) -> target.register(new ResourceLocation(namespace, name), value));
    }

    @FunctionalInterface
    public interface RegisterHelper<T> {
        void register(String name, T value);
    }
}
