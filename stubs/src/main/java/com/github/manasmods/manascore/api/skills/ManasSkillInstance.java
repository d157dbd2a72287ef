// Stand-in for ManasCore's ManasSkillInstance: one entity's copy of a skill, with its mode (from 1),
// tag, cooldown and mastery points; mastered at 100 points.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    public static final int MAX_MASTERY = 100;

    private final ManasSkill skill;
    private CompoundTag tag;
    private int mode = 1;
    private int coolDown;
    private int mastery;

    public ManasSkillInstance(ManasSkill skill) {
        this.skill = skill;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The tag, or null while nothing was stored. */
    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int getCoolDown() {
        return coolDown;
    }

    public void setCoolDown(int coolDown) {
        this.coolDown = coolDown;
    }

    public int getMastery() {
        return mastery;
    }

    public void setMastery(int mastery) {
        this.mastery = mastery;
    }

    public boolean isMastered(LivingEntity entity) {
        return mastery >= MAX_MASTERY;
    }
}
