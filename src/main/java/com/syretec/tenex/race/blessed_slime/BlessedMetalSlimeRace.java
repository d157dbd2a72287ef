/*
 * Defines the blessed metal slime race as a subclass of the blessed slime race, replacing its
 * stats with larger fixed values and appending config-listed skills to those the parent already
 * gathers. Evolution progress is a per-player stat tied to MAGIC_ORE measured against Tensura's
 * oreForMetalSlime setting, and the rendered requirement names that same item.
 */
package com.syretec.tenex.race.blessed_slime;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.items.TensuraMaterialItems;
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

public class BlessedMetalSlimeRace extends BlessedSlimeRace {
    public BlessedMetalSlimeRace() {
        // Passes EASY through the parent's second constructor instead of the EXTREME that the
        // parent's no-argument constructor uses.
        super(Difficulty.EASY);
    }

    @Override
    public double getBaseHealth() {
        return 100;
    }

    @Override
    public double getBaseAttackDamage() {
        return 1;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.2;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.4;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(2);
    }

    @Override
    public double getSprintSpeed() {
        return 0.15;
    }

    @Override
    public double getMovementSpeed() {
        return 0.1;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // Both values of the pair are equal here, unlike the parent's 200 and 500.
        return Pair.of(3000.0, 3000.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(7000.0, 7000.0);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The parent call already appends the blessedSlimeSkills entries, so this race ends up
        // with both config lists, parent entries first and blessedMetalSlimeSkills entries after.
        List<TensuraSkill> list = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.blessedMetalSlimeSkills.get().forEach(skill -> {
            // Empty entries are skipped before a ResourceLocation is built from the string; a
            // malformed id would still throw in the ResourceLocation constructor.
            if (!skill.equals(""))
                list.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skill)));
        });
        return list;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.LIGHT_SLIME));
        list.add(TensuraRaces.DEMON_SLIME.get());
        return list;
    }

    public List<Race> getPreviousEvolutions(Player player) {
        List<Race> list = new ArrayList<>();
        list.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.BLESSED_SLIME));
        return list;
    }

    /**
     * Returns ores times 100 divided by oreForMetalSlime with no clamp, e.g. 5 ores against a
     * setting of 10 gives 50.0 and 15 gives 150.0; a player that is neither LocalPlayer nor
     * ServerPlayer scores 0. Because ores is a double, a zero setting yields infinity, or NaN when
     * ores is also 0, rather than throwing.
     */
    public double getEvolutionPercentage(Player player) {
        double ores = 0;
        // Client and server players keep their stats in different counters
        if (player instanceof LocalPlayer localPlayer) {
            ores = localPlayer.m_108630_().m_13015_(Stats.f_12982_.m_12902_(TensuraMaterialItems.MAGIC_ORE.get()));
        } else if (player instanceof ServerPlayer serverPlayer) {
            ores = serverPlayer.m_8951_().m_13015_(Stats.f_12982_.m_12902_(TensuraMaterialItems.MAGIC_ORE.get()));
        }
        return ores * 100 / TensuraConfig.INSTANCE.racesConfig.oreForMetalSlime.get();
    }

    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237110_("tensura.evolution_menu.consume_requirement", TensuraMaterialItems.MAGIC_ORE.get().m_7968_().m_41611_()));
        return list;
    }
}
