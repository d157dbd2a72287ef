// Stand-in for Tensura's TensuraEntityTypes: the entity type the mod names.
package com.github.manasmods.tensura.registry.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

public class TensuraEntityTypes {
    public static final RegistryObject<EntityType<?>> ELEMENTAL_COLOSSUS = RegistryObject.of(new EntityType<>("entity.tensura.elemental_colossus"));
}
