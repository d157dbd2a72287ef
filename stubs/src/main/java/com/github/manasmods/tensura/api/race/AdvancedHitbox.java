// Stand-in for Tensura's AdvancedHitbox: a race whose hitbox is scaled.
package com.github.manasmods.tensura.api.race;

public interface AdvancedHitbox {
    float getHitboxWidthModifier();

    float getHitboxHeightModifier();
}
