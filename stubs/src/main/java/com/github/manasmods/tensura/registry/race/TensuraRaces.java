// Stand-in for Tensura's TensuraRaces: the race registry and Tensura's races the mod names, looked up in
// it by id. The host registers the races.
package com.github.manasmods.tensura.registry.race;

import java.util.function.Supplier;

import com.github.manasmods.tensura.race.Race;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class TensuraRaces {
    private static final ForgeRegistry<Race> RACES = new ForgeRegistry<>(new ResourceLocation("tensura", "races"));
    public static final Supplier<ForgeRegistry<Race>> RACE_REGISTRY = () -> RACES;

    public static final RegistryObject<Race> SLIME = race("slime");
    public static final RegistryObject<Race> METAL_SLIME = race("metal_slime");
    public static final RegistryObject<Race> DEMON_SLIME = race("demon_slime");
    public static final RegistryObject<Race> GOBLIN = race("goblin");
    public static final RegistryObject<Race> HOBGOBLIN = race("hobgoblin");
    public static final RegistryObject<Race> HOBGOBLIN_SAINT = race("hobgoblin_saint");
    public static final RegistryObject<Race> OGRE = race("ogre");
    public static final RegistryObject<Race> DIVINE_ONI = race("divine_oni");

    private static RegistryObject<Race> race(String name) {
        return RegistryObject.create(new ResourceLocation("tensura", name), RACE_REGISTRY);
    }
}
