// Stand-in for Tensura's TensuraDamageSource: damage that may pass barriers and resistances.
package com.github.manasmods.tensura.util.damage;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class TensuraDamageSource extends DamageSource {
    private float ignoreBarrier;
    private float ignoreResistance;

    public TensuraDamageSource(String msgId, LivingEntity entity) {
        super(msgId, entity);
    }

    public TensuraDamageSource setIgnoreBarrier(float ignoreBarrier) {
        this.ignoreBarrier = ignoreBarrier;
        return this;
    }

    public TensuraDamageSource setIgnoreResistance(float ignoreResistance) {
        this.ignoreResistance = ignoreResistance;
        return this;
    }
}
