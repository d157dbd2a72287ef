// Stand-in for Tensura's SpiritualMagic: the levels of elemental spirits.
package com.github.manasmods.tensura.ability.magic.spiritual;

public class SpiritualMagic {
    public enum SpiritLevel { LESSER, MEDIUM, GREATER }
}
