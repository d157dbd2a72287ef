// Stand-in for Tensura's HakiSkill: the haki helpers the mod calls. A push moves the target straight
// away from the source, 0.1 block per level; the EP used is a "scale" tag from 0.1 to 1 (0 or none: 1),
// changed by 0.1 per scroll step.
package com.github.manasmods.tensura.ability.skill.extra;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class HakiSkill {
    public static void hakiPush(LivingEntity target, LivingEntity source, int level) {
        double dx = target.m_20185_() - source.m_20185_();
        double dz = target.m_20189_() - source.m_20189_();
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length == 0) {
            dx = 1;
            length = 1;
        }
        double distance = 0.1 * level;
        target.setPos(target.m_20185_() + dx / length * distance, target.m_20186_(), target.m_20189_() + dz / length * distance);
    }

    public static void changeEPUsed(ManasSkillInstance instance, LivingEntity entity, double offset) {
        CompoundTag tag = instance.getOrCreateTag();
        double scale = tag.m_128459_("scale") == 0 ? 1 : tag.m_128459_("scale");
        tag.putDouble("scale", Math.max(0.1, Math.min(1, Math.round((scale + offset * 0.1) * 10) / 10.0)));
    }
}
