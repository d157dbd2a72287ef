/*
 * Ultimate sublime slime is the last stage of the chain. It has the highest stats, adds one more
 * configured skill layer and returns no further evolutions. It can be reached only from sublime
 * slime. Evolution progress splits into a 50-point part for having a name and a 50-point part
 * scaled by base EP. It also provides raceAbility, which switches the player's flight flags on or
 * off each time it is called.
 */
package com.syretec.tenex.race.blessed_slime;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UltimateSublimeSlimeRace extends SublimeSlimeRace {
    @Override
    public double getBaseHealth() {
        return 10000;
    }

    @Override
    public double getBaseAttackDamage() {
        return 8;
    }
    @Override
    public double getBaseAttackSpeed() {
        return 7;
    }

    @Override
    public double getKnockbackResistance() {
        // This is the highest knockback resistance in the chain: 0.4, then 0.8, then 1.
        return 1;
    }

    @Override
    public double getSprintSpeed() {
        return 0.6;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 8;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(5000000d, 5000000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(5000000d, 5000000d);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // This collects skills from all four slime config lists plus BlessedSlimeRace's own.
        List<TensuraSkill> skills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.ultimateSublimeSlimeSkills.get().forEach(skill -> {
            if (!skill.equals("")) {
                skills.add((TensuraSkill)SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
            }
        });
        return skills;
    }

    @Override
    public Race getDefaultEvolution(Player player) {
        // The last stage: no race follows it on any path.
        return null;
    }

    @Override
    public Race getAwakeningEvolution(Player player) {
        // Null here too, since there is no awakened form past this stage.
        return null;
    }

    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return null;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // No next stage is listed, as no default, awakening or harvest-festival evolution is.
        return new ArrayList<>();
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        // The only predecessor is sublime slime.
        List<Race> races = new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.SUBLIME_SLIME));
        return races;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double ep = 0;

        // A non-null name contributes a fixed half of the total, matching the name requirement
        // shown in the menu.
        if (TensuraEPCapability.getName(player) != null) ep += 50;

        // The EP part is scaled to 50. For example, a named player whose base EP equals the
        // threshold gets 50 + 50 = 100. An unnamed player needs twice the threshold to reach 100,
        // since nothing caps the EP part.
        ep += TensuraPlayerCapability.getBaseEP(player) * 50 / TenExConfig.INSTANCE.racesConfig.epToUltimateSublimeSlime.get();
        return ep;
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237115_("tensura.evolution_menu.ep_requirement"));
        // There are two requirement lines, one for each half of getEvolutionPercentage.
        components.add(Component.m_237115_("tensura.evolution_menu.name_requirement"));
        return components;
    }

    // Toggles the player's flight abilities on or off
    public void raceAbility(Player entity) {
        // Nothing happens unless both player checks return false.
        if (!entity.m_5833_() && !entity.m_7500_()) {
            Level world = entity.m_9236_();
            // Each call flips the state: the branch follows the current value of the first flag,
            // and both flags are always set to the same value.
            if (entity.m_150110_().f_35936_) {
                entity.m_150110_().f_35936_ = false;
                entity.m_150110_().f_35935_ = false;
                // Both branches end with the same update call and the same sound at the player's
                // position, so switching on and off sound alike.
                entity.m_6885_();
                world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                entity.m_150110_().f_35936_ = true;
                entity.m_150110_().f_35935_ = true;
                entity.m_6885_();
                world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11887_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }
}
