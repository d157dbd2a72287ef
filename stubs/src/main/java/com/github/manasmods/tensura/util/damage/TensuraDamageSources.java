// Stand-in for Tensura's TensuraDamageSources: the damage sources the mod deals.
package com.github.manasmods.tensura.util.damage;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class TensuraDamageSources {
    public static DamageSource fear(LivingEntity entity) {
        return new DamageSource("tensura.fear", entity);
    }

    public static DamageSource elementalAttack(String msgId, LivingEntity entity, double magicule, ManasSkillInstance instance, boolean skill) {
        return new DamageSource(msgId, entity);
    }
}
