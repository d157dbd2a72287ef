// Stand-in for ManasCore's SkillAPI: the skill registry and each entity's learned skills.
package com.github.manasmods.manascore.api.skills;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistry;

public class SkillAPI {
    private static final ForgeRegistry<ManasSkill> SKILLS = new ForgeRegistry<>(new ResourceLocation("manascore", "skills"));
    /**
     * Held only in memory here; ManasCore saves each entity's skills with the entity.
     */
    private static final Map<LivingEntity, SkillStorage> STORAGES = new WeakHashMap<>();

    public static ForgeRegistry<ManasSkill> getSkillRegistry() {
        return SKILLS;
    }

    public static SkillStorage getSkillsFrom(LivingEntity entity) {
        return STORAGES.computeIfAbsent(entity, e -> new SkillStorage());
    }
}
