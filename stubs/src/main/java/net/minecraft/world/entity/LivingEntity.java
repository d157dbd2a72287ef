// Stand-in for Minecraft's LivingEntity (with the parts of Entity the mod calls): a position and bounding
// box in a level, health that damage lowers, status effects, fire ticks and a team for alliances.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LivingEntity {
    private static int lastId;

    /** The level the entity is in. */
    public Level f_19853_;
    private final int id = ++lastId;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private double x, y, z;
    private float health;
    private int fireTicks;
    private String team;

    public LivingEntity(Level level, float health) {
        this.f_19853_ = level;
        this.health = health;
    }

    /** The level. */
    public Level m_9236_() {
        return f_19853_;
    }

    /** The entity id. */
    public int m_19879_() {
        return id;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /** The bounding box: 0.6 wide and 1.8 high, standing on the position. */
    public AABB m_20191_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /** Whether this is the given entity. */
    public boolean m_7306_(LivingEntity other) {
        return this == other;
    }

    /** Whether the entity is alive. */
    public boolean m_6084_() {
        return health > 0;
    }

    /** Whether the entity is on the other's team. */
    public boolean m_7307_(LivingEntity other) {
        return team != null && team.equals(other.team);
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public float getHealth() {
        return health;
    }

    /** Takes damage: health drops by the amount, to 0 at least; the dead take none. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        health = Math.max(0, health - amount);
        return true;
    }

    /** Sets the entity on fire for some seconds. */
    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return fireTicks;
    }

    /** Whether the effect is on. */
    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** Puts an effect on, replacing the same effect. */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
        return true;
    }

    /** Takes an effect off. */
    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }
}
