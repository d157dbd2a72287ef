// Stand-in for ManasCore's ManasSkill: a skill and the key callbacks it gets while used.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.world.entity.LivingEntity;

public abstract class ManasSkill {
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
    }

    /** Called each tick the key is held; false ends the hold. */
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
        return false;
    }

    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
    }

    public void onScroll(ManasSkillInstance instance, LivingEntity entity, double delta) {
    }
}
