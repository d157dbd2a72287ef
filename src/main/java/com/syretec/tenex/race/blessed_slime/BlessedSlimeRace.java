/*
 * Defines the blessed slime race on top of the base slime race, with small fixed stats, an
 * AdvancedHitbox shape, config-listed extra skills and a strong bias toward light elemental
 * spirits. Every evolution hook points to light slime, while the next-evolutions list offers
 * blessed metal slime first. Under the hardcore race game rule it keeps the player blinded unless
 * they have presence sense.
 */
package com.syretec.tenex.race.blessed_slime;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.api.race.AdvancedHitbox;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.slime.SlimeRace;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.github.manasmods.tensura.world.TensuraGameRules;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class BlessedSlimeRace extends SlimeRace implements AdvancedHitbox {
    public static final int jumpChargeTicks = 60;

    public BlessedSlimeRace() {
        super(Difficulty.EXTREME);
    }

    /**
     * Lets subclasses pick their own difficulty; the no-argument constructor above uses EXTREME.
     */
    public BlessedSlimeRace(Difficulty difficulty) {
        super(difficulty);
    }

    public double getBaseHealth() {
        return 10.0;
    }

    public float getPlayerSize() {
        return 0.5F;
    }

    public double getBaseAttackDamage() {
        return 0.3;
    }

    public double getBaseAttackSpeed() {
        return 4.0;
    }

    public double getKnockbackResistance() {
        return 0.0;
    }

    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1.0);
    }

    public double getMovementSpeed() {
        return 0.07;
    }

    public double getSprintSpeed() {
        return 0.091;
    }

    public double getAdditionalSpiritualHealth() {
        return 20.0;
    }

    public double getSpiritualHealthMultiplier() {
        return 2.5;
    }

    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(200.0, 500.0);
    }

    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(200.0, 500.0);
    }

    public float getHitboxWidthModifier() {
        return 4.0F;
    }

    public float getHitboxHeightModifier() {
        return 1.0F;
    }

    public boolean isMajin() {
        return false;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        // Each non-empty string in blessedSlimeSkills becomes a ResourceLocation, is looked up in
        // the skill registry, cast to TensuraSkill and appended to the list from SlimeRace.
        TenExConfig.INSTANCE.racesConfig.blessedSlimeSkills.get().forEach(skill -> {
            if (!skill.equals(""))
                list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
        });
        return list;
    }

    /**
     * All three evolution hooks return light slime from the race registry, and the annotation
     * allows null if that key has no entry.
     */
    @Nullable
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME);
    }

    @Nullable
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME);
    }

    @Nullable
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME);
    }

    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.BLESSED_METAL_SLIME));
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        return list;
    }


    public boolean hasGuaranteeElemental() {
        return true;
    }

    /**
     * Light at LESSER level is fixed at 100; other light levels double the parent's chance, e.g.
     * 15 becomes 30, with no cap applied here; every other element keeps the parent's value.
     */
    @Override
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        if (elemental.equals(MagicElemental.LIGHT)) {
            return level.equals(SpiritualMagic.SpiritLevel.LESSER) ? 100 : super.getElementalSpiritsChance(elemental, level) * 2;
        }
        return super.getElementalSpiritsChance(elemental, level);
    }

    public void raceTick(Player player) {
        // Both effects last 40 ticks, about 2 seconds at 20 ticks per second, with the ambient,
        // particle and icon flags all false, so they persist only while this keeps reapplying
        // them; gaining PRESENCE_SENSE or turning the rule off lets them lapse.
        if (player.f_19853_.m_46469_().m_46207_(TensuraGameRules.HARDCORE_RACE) && !player.m_21023_(TensuraMobEffects.PRESENCE_SENSE.get())) {
            player.m_7292_(new MobEffectInstance(TensuraMobEffects.TRUE_BLINDNESS.get(), 40, 0, false, false, false));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false, false));
        }
    }
}
