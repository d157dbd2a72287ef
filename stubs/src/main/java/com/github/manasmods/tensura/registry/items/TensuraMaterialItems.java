// Stand-in for Tensura's TensuraMaterialItems: the material item the mod counts.
package com.github.manasmods.tensura.registry.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class TensuraMaterialItems {
    public static final RegistryObject<Item> MAGIC_ORE = RegistryObject.of(new Item("item.tensura.magic_ore"));
}
