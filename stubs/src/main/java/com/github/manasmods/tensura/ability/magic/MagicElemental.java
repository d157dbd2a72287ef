// Stand-in for Tensura's MagicElemental: the elements, each with its id.
package com.github.manasmods.tensura.ability.magic;

import java.util.Locale;

public enum MagicElemental {
    DARKNESS, EARTH, FLAME, LIGHT, SPACE, WATER, WIND;

    public String getId() {
        return name().toLowerCase(Locale.ROOT);
    }
}
