// Stand-in for Tensura's DamageSourceHelper: makes a damage source a Tensura one.
package com.github.manasmods.tensura.util.damage;

import net.minecraft.world.damagesource.DamageSource;

public class DamageSourceHelper {
    public static TensuraDamageSource turnTensura(DamageSource source) {
        return source instanceof TensuraDamageSource tensura ? tensura : new TensuraDamageSource(source.getMsgId(), source.getEntity());
    }
}
