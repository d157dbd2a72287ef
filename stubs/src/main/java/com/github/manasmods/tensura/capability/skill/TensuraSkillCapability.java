// Stand-in for Tensura's TensuraSkillCapability: per entity, its spirit level for each element id.
package com.github.manasmods.tensura.capability.skill;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TensuraSkillCapability {
    /**
     * Kept only in memory here; Tensura saves it with the entity.
     */
    private static final Map<LivingEntity, Map<String, Integer>> SPIRITS = new WeakHashMap<>();

    public static int getSpiritLevel(LivingEntity entity, String elementId) {
        return SPIRITS.getOrDefault(entity, Map.of()).getOrDefault(elementId, 0);
    }

    public static void setSpiritLevel(LivingEntity entity, String elementId, int level) {
        SPIRITS.computeIfAbsent(entity, e -> new HashMap<>()).put(elementId, level);
    }
}
