/*
 * Defines an intrinsic haki skill with a toggleable coat mode and five held aura modes. A press in
 * mode 1 turns a haki coat effect on or off. Holding in any other mode drains magicules every
 * second, grants mastery over time and calls activateDemonLordHaki on each onHeld call. That aura
 * frightens, pushes and damages nearby non-allied entities according to the user's EP relative to
 * theirs. Releasing sets a cooldown and scrolling adjusts EP usage through HakiSkill, both only
 * outside mode 1, and the current mode number decides which element the aura deals.
 */
package com.syretec.tenex.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.ability.skill.extra.HakiSkill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.network.TensuraNetwork;
import com.github.manasmods.tensura.network.play2client.RequestFxSpawningPacket;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.util.damage.DamageSourceHelper;
import com.github.manasmods.tensura.util.damage.TensuraDamageSource;
import com.github.manasmods.tensura.util.damage.TensuraDamageSources;
import com.syretec.tenex.config.TenExConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

public class DragonSpiritHakiSkill extends Skill {
    @Override
    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tenex", "textures/skill/intrinsic/dragon_spirit_haki.png");
    }

    public DragonSpiritHakiSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public double learningCost() {
        return 500000;
    }

    @Override
    public int modes() {
        return 5;
    }

    /**
     * Cycles through modes 1 to 6 with wraparound: forward from 6 gives 1, reverse from 1 gives 6,
     * and any other mode steps by one.
     */
    @Override
    public int nextMode(LivingEntity entity, TensuraSkillInstance instance, boolean reverse) {
        if (reverse) {
            return instance.getMode() == 1 ? 6 : instance.getMode() - 1;
        } else {
            return instance.getMode() == 6 ?  1 : instance.getMode() + 1;
        }
    }

    @Override
    public Component getModeName(int mode) {
        return switch (mode) {
            case 1 -> Component.m_237115_("tensura.skill.mode.haki.coat");
            case 2 -> Component.m_237115_("tensura.skill.mode.haki.release");
            case 3 -> Component.m_237115_("tenex.skill.mode.haki.fire");
            case 4 -> Component.m_237115_("tenex.skill.mode.haki.water");
            case 5 -> Component.m_237115_("tenex.skill.mode.haki.earth");
            case 6 -> Component.m_237115_("tenex.skill.mode.haki.wind");
            default -> Component.m_237119_();
        };
    }

    /**
     * Only mode 1 reacts to a press. If the coat effect is absent, magicules are checked and spent
     * before it is applied for 2400 ticks at amplifier 3; if it is present, it is removed at no
     * cost. The same sound plays in both cases.
     */
    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        if (instance.getMode() == 1) {
            if (!entity.m_21023_(TensuraMobEffects.HAKI_COAT.get())) {
                if (SkillHelper.outOfMagicule(entity, instance)) return;
                entity.m_7292_(new MobEffectInstance(TensuraMobEffects.HAKI_COAT.get(), 2400, 3, false, false, false));
                entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12052_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                entity.m_21195_(TensuraMobEffects.HAKI_COAT.get());
                entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12052_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Returning false ends the hold, so mode 1 never runs the aura. Magicule cost is checked every
     * 20th tick. A mastery point is added every 100 ticks (at 100, 200 and so on) but not at tick
     * 0.
     */
    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int ticks) {
        if (instance.getMode() == 1) return false;
        if (ticks % 20 == 0 && SkillHelper.outOfMagicule(entity, instance)) return false;
        if (ticks % 100 == 0 && ticks > 0) {
            addMasteryPoint(instance, entity);
        }

        activateDemonLordHaki(instance, entity, ticks);
        return true;
    }

    /**
     * Mode 1 is press-only, so releasing it sets no cooldown; other modes get a cooldown of 3, or
     * 0 once mastered.
     */
    @Override
    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int ticks) {
        if (instance.getMode() == 1) return;
        instance.setCoolDown(instance.isMastered(entity) ? 0 : 3);
    }

    /**
     * Called on each held tick. The haki sound plays on every call, while the FX packet goes to
     * the entity and all players tracking it only on even ticks.
     */
    public static void activateDemonLordHaki(ManasSkillInstance instance, LivingEntity entity, int ticks) {
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0F, 1.0F);
        if (ticks % 2 == 0) {
            TensuraNetwork.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), new RequestFxSpawningPacket(new ResourceLocation("tensura:demon_lord_haki"), entity.m_19879_(), 0.0F, 1.0F, 0.0F, true));
        }

        // Targets are living entities inside the user's bounding box grown by 15 blocks each way,
        // excluding the user, dead entities and anything allied with the user.
        List<LivingEntity> list = entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(15.0), target -> !target.m_7306_(entity) && target.m_6084_() && !target.m_7307_(entity));
        if (!list.isEmpty()) {
            // The "scale" tag limits how much of the user's EP counts: a missing tag or 0 means
            // full EP, values above 1 are capped at 1, and 0.4 uses 40%.
            double amount = instance.getTag() == null ? 0.0 : instance.getTag().m_128459_("scale");
            double scale = amount == 0.0 ? 1.0 : Math.min(amount, 1.0);
            double ownerEP = TensuraEPCapability.getEP(entity) * scale;

            for (LivingEntity living : list) {
                // Players whose abilities flag them as invulnerable are skipped entirely.
                if (!(living instanceof Player) || !((Player)living).m_150110_().f_35934_) {
                    double epRatio = ownerEP / TensuraEPCapability.getEP(living);
                    // Fear and push happen only when the user's scaled EP is more than twice the
                    // target's. Example: 1000 against 200 gives ratio 5 and level (int)(2.5 - 1) =
                    // 1, which is doubled to 2 and capped at the configured maximum fear.
                    if (!(epRatio <= 2.0)) {
                        int level = (int)(epRatio * 0.5 - 1.0);
                        // Targets that have learned the skill registered under this id get the
                        // maximum fear level instead.
                        if (SkillAPI.getSkillsFrom(living).getLearnedSkills().contains(SkillAPI.getSkillRegistry().getValue(new ResourceLocation("traddon:dragon_spirit_haki"))) && epRatio >= 1.0) {
                            level = TensuraConfig.INSTANCE.mobEffectConfig.maxFear.get();
                        } else {
                            level = Math.min(level * 2, TensuraConfig.INSTANCE.mobEffectConfig.maxFear.get());
                        }
                        SkillHelper.checkThenAddEffectSource(living, entity, TensuraMobEffects.FEAR.get(), 200, level);
                        HakiSkill.hakiPush(living, entity, level);
                    }

                    // A non-positive config value is used as a flat damage amount; otherwise it scales with the EP ratio
                    float damage = (float)(TenExConfig.INSTANCE.skillsConfig.DragonSpiritHakiDamage.get() <= 0 ? Math.abs(TenExConfig.INSTANCE.skillsConfig.DragonSpiritHakiDamage.get()) : epRatio * TenExConfig.INSTANCE.skillsConfig.DragonSpiritHakiDamage.get());
                    // Damage is dealt in each of modes 2 to 6 even when the fear check above was
                    // skipped. A config value of 2 with ratio 5 deals 10, while -5 deals a flat 5.
                    // Mode 2 uses a fear source; fire sets the target burning for 10 seconds,
                    // water adds chill, earth adds burden, and wind pushes with strength 20.
                    switch (instance.getMode()) {
                        case 2 -> {
                            TensuraDamageSource source = DamageSourceHelper.turnTensura(TensuraDamageSources.fear(entity)).setIgnoreBarrier(1.0F).setIgnoreResistance(ticks);
                            living.m_6469_(source, damage);
                        }
                        case 3 -> {
                            living.m_20254_(10);
                            TensuraDamageSource source = DamageSourceHelper.turnTensura(TensuraDamageSources.elementalAttack("tensura.fire_attack", entity, 5000.0, instance, false)).setIgnoreBarrier(1.0F);
                            living.m_6469_(source, damage);
                        }
                        case 4 -> {
                            SkillHelper.checkThenAddEffectSource(living, entity, TensuraMobEffects.CHILL.get(), 200, 1);
                            TensuraDamageSource source = DamageSourceHelper.turnTensura(TensuraDamageSources.elementalAttack("tensura.water_attack", entity, 5000.0, instance, false)).setIgnoreBarrier(1.0F);
                            living.m_6469_(source, damage);
                        }
                        case 5 -> {
                            SkillHelper.checkThenAddEffectSource(living, entity, TensuraMobEffects.BURDEN.get(), 200, 1);
                            TensuraDamageSource source = DamageSourceHelper.turnTensura(TensuraDamageSources.elementalAttack("tensura.earth_attack", entity, 5000.0, instance, false)).setIgnoreBarrier(1.0F);
                            living.m_6469_(source, damage);
                        }
                        case 6 -> {
                            HakiSkill.hakiPush(living, entity, 20);
                            TensuraDamageSource source = DamageSourceHelper.turnTensura(TensuraDamageSources.elementalAttack("tensura.wind_attack", entity, 5000.0, instance, false)).setIgnoreBarrier(1.0F);
                            living.m_6469_(source, damage);
                        }
                    }
                }
            }
        }
    }

    /**
     * In every mode except the coat, scrolling changes EP usage through HakiSkill.changeEPUsed.
     */
    @Override
    public void onScroll(ManasSkillInstance instance, LivingEntity entity, double offset) {
        if (instance.getMode() == 1) return;
        HakiSkill.changeEPUsed(instance, entity, offset);
    }
}
