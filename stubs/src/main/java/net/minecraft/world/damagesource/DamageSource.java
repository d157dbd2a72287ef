// Stand-in for Minecraft's DamageSource: the kind of damage and the entity that dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    private final String msgId;
    private final LivingEntity entity;

    public DamageSource(String msgId, LivingEntity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    public String getMsgId() {
        return msgId;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
