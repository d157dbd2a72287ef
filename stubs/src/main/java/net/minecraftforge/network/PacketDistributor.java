// Stand-in for Forge's PacketDistributor: picks who a packet goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<LivingEntity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(input.get());
    }

    public record PacketTarget(Object target) {
    }
}
