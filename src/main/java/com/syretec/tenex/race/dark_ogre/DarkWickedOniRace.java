/*
 * Defines the Dark Wicked Oni, the stage that follows the Dark Kijin. It sets stats to match the
 * mystic oni's ranges but with higher attack damage and speed. It flags the race as both majin and
 * spiritual. It adds configured intrinsic skills to the kijin's chain. Both default and awakening
 * evolutions lead to the Dark Death Oni, and the harvest festival path is removed. Evolution
 * progress counts demon essence used, in the same way the mystic oni counts elemental essence.
 */
package com.syretec.tenex.race.dark_ogre;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.items.TensuraMobDropItems;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkWickedOniRace extends DarkKijinRace {

    @Override
    public double getBaseHealth() {
        return 100;
    }

    @Override
    public double getBaseAttackDamage() {
        return 4.5;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 6;
    }


    @Override
    public double getKnockbackResistance() {
        return 0.4;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(1);
    }

    @Override
    public double getSprintSpeed() {
        return 0.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Aura and magicules each roll from 40000 to 100000, matching the mystic oni. Damage and
        // attack speed are what separate the two races.
        return Pair.of(40000d, 100000d);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(40000d, 100000d);
    }

    @Override
    public double getAdditionalSpiritualHealth() {
        return 40;
    }

    @Override
    public double getSpiritualHealthMultiplier() {
        return 3;
    }

    @Override
    public boolean isMajin() {
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Entries from darkWickedOniSkills are added after whatever the kijin chain returns, and
        // blank ids are ignored.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkWickedOniSkills.get().forEach(skillId -> {
            if (!skillId.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillId)));
        });
        return intrinsicSkills;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DEATH_ONI);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DEATH_ONI);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        // Null removes the harvest festival path for this stage, regardless of what the kijin
        // parent returns.
        return null;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> races =  new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_DEATH_ONI));
        return races;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> races =  new ArrayList<>();
        // Both the kijin and enlightened ogre stages are listed as predecessors, the same pair the
        // mystic oni reports.
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_KIJIN));
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_OGRE));
        return races;
    }

    @Override
    public double getManaEvolutionReward() {
        // Only the mana reward is overridden here, so the aura reward is whatever the parent class
        // supplies.
        return 80000;
    }

    @Override
    public boolean isSpiritual() {
        return true;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double essence = 0;
        // Uses the same client and server statistic lookup as the mystic oni, applied to the demon
        // essence item. A player that is neither type counts as 0.
        if(player instanceof LocalPlayer localPlayer) essence = localPlayer.m_108630_().m_13015_(Stats.f_12982_.m_12902_(TensuraMobDropItems.DEMON_ESSENCE.get()));
        else if(player instanceof ServerPlayer serverPlayer) essence = serverPlayer.m_8951_().m_13015_(Stats.f_12982_.m_12902_(TensuraMobDropItems.DEMON_ESSENCE.get()));
        // The value is scaled against essenceForWicked and not clamped. For example, with a
        // threshold of 8, using 4 demon essence gives 50.
        return essence * 100/TensuraConfig.INSTANCE.racesConfig.essenceForWicked.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // Puts the demon essence item's display name into the shared consume-requirement message.
        list.add(Component.m_237110_("tensura.evolution_menu.consume_requirement", TensuraMobDropItems.DEMON_ESSENCE.get().m_7968_().m_41611_()));
        return list;
    }
}
