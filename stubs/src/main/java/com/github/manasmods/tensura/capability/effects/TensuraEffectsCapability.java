// Stand-in for Tensura's TensuraEffectsCapability: per entity, whether it passed the colossus battle.
package com.github.manasmods.tensura.capability.effects;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TensuraEffectsCapability {
    private static final Map<LivingEntity, Boolean> COLOSSUS = new WeakHashMap<>();

    public static boolean isColossusPassed(LivingEntity entity) {
        return COLOSSUS.getOrDefault(entity, false);
    }

    public static void setColossusPassed(LivingEntity entity, boolean passed) {
        COLOSSUS.put(entity, passed);
    }
}
