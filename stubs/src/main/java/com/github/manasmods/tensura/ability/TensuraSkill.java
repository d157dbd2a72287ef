// Stand-in for Tensura's TensuraSkill: a skill with modes, a magicule cost (100 here) and mastery points.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class TensuraSkill extends ManasSkill {
    public ResourceLocation getSkillIcon() {
        return null;
    }

    public double learningCost() {
        return 0;
    }

    public int modes() {
        return 1;
    }

    public int nextMode(LivingEntity entity, TensuraSkillInstance instance, boolean reverse) {
        return instance.getMode();
    }

    public Component getModeName(int mode) {
        return Component.m_237119_();
    }

    /**
     * Every skill costs 100 here, whatever the entity or instance; in Tensura the cost depends on
     * the skill.
     */
    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 100;
    }

    public void addMasteryPoint(ManasSkillInstance instance, LivingEntity entity) {
        instance.setMastery(instance.getMastery() + 1);
    }
}
