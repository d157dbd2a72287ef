// Stand-in for Tensura's SkillHelper: spends a skill's magicules, and gives effects.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class SkillHelper {
    /** True when the entity's magicules fall short of the skill's cost; otherwise spends the cost. */
    public static boolean outOfMagicule(LivingEntity entity, ManasSkillInstance instance) {
        double cost = ((TensuraSkill) instance.getSkill()).magiculeCost(entity, instance);
        double magicule = TensuraPlayerCapability.getMagicule(entity);
        if (magicule < cost) return true;
        TensuraPlayerCapability.setMagicule(entity, magicule - cost);
        return false;
    }

    /** Gives the target the effect at the level asked, from the source. */
    public static void checkThenAddEffectSource(LivingEntity target, LivingEntity source, MobEffect effect, int duration, int level) {
        target.m_7292_(new MobEffectInstance(effect, duration, level, false, false, false));
    }
}
