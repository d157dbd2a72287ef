// Stand-in for Tensura's TensuraEPCapability: per entity, its EP and its name (null when unnamed).
package com.github.manasmods.tensura.capability.ep;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TensuraEPCapability {
    /**
     * Kept only in memory here; Tensura's EP capability is saved with the entity.
     */
    private static final Map<LivingEntity, Double> EP = new WeakHashMap<>();
    private static final Map<LivingEntity, String> NAME = new WeakHashMap<>();

    public static double getEP(LivingEntity entity) {
        return EP.getOrDefault(entity, 0.0);
    }

    public static void setEP(LivingEntity entity, double ep) {
        EP.put(entity, ep);
    }

    public static String getName(LivingEntity entity) {
        return NAME.get(entity);
    }

    public static void setName(LivingEntity entity, String name) {
        NAME.put(entity, name);
    }
}
