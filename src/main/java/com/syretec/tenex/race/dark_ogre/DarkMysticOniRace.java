/*
 * Defines the Dark Mystic Oni race, a later stage of the dark ogre line that builds on the
 * enlightened ogre race. It raises health, speed, aura and magicule ranges and spiritual health
 * above its parent. Its intrinsic skills are the parent's list plus a configured list. It evolves
 * only into the Dark Spirit Oni. Evolution progress is measured by how much elemental essence the
 * player has used.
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

public class DarkMysticOniRace extends DarkEnlightenedOgreRace {

    @Override
    public double getBaseHealth() {
        return 150;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.6;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.4;
    }

    @Override
    public double getJumpHeight() {
        // JumpPowerHelper.defaultPlayer is given a factor of 1 here, against 0.5 for the base dark
        // ogre and 2 for the spirit oni.
        return JumpPowerHelper.defaultPlayer(1);
    }

    @Override
    public double getSprintSpeed() {
        return 0.5;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Aura and magicules are each drawn from the range 40000 to 100000, the same band the Dark
        // Wicked Oni uses.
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

    /**
     * darkMysticOniSkills entries are appended after everything super returns. Blank ids are
     * skipped.
     */
    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        // The configured list is read on each call, so config changes take effect the next time
        // skills are gathered.
        TenExConfig.INSTANCE.racesConfig.darkMysticOniSkills.get().forEach(skillId -> {
            if (!skillId.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillId)));
        });
        return intrinsicSkills;
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        // The default evolution is the first and only entry of getNextEvolutions, so the two must
        // be changed together.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_SPIRIT_ONI);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        // Returning null overrides whatever the parent returns, so this stage has no harvest
        // festival evolution.
        return null;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> races =  new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_SPIRIT_ONI));
        return races;
    }

    @Override
    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> races =  new ArrayList<>();
        // Both earlier dark ogre stages are listed as previous evolutions, because this race can
        // be reached from either of them.
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_KIJIN));
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_OGRE));
        return races;
    }

    @Override
    public double getAuraEvolutionReward() {
        return 40000;
    }

    @Override
    public double getManaEvolutionReward() {
        return 40000;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        double essence = 0;
        // Reads the player's statistic counter for the elemental essence item. The client player's
        // stats are read on the client, and the server player's stats on the server. Any other
        // Player subtype leaves essence at 0.
        if(player instanceof LocalPlayer localPlayer) essence = localPlayer.m_108630_().m_13015_(Stats.f_12982_.m_12902_(TensuraMobDropItems.ELEMENTAL_ESSENCE.get()));
        else if(player instanceof ServerPlayer serverPlayer) essence = serverPlayer.m_8951_().m_13015_(Stats.f_12982_.m_12902_(TensuraMobDropItems.ELEMENTAL_ESSENCE.get()));
        // Progress is scaled to a percentage and is not clamped here. For example, if
        // essenceForMystic is 10, using 5 essence gives 50 and using 15 gives 150.
        return essence * 100/TensuraConfig.INSTANCE.racesConfig.essenceForMystic.get();
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // The essence item's default stack supplies its display name, which fills the
        // consume-requirement translation.
        list.add(Component.m_237110_("tensura.evolution_menu.consume_requirement", TensuraMobDropItems.ELEMENTAL_ESSENCE.get().m_7968_().m_41611_()));
        return list;
    }
}
