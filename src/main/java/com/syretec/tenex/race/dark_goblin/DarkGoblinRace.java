/*
 * Defines the first dark goblin stage, a majin race with small fixed stats that the goblina,
 * enlightened and divine classes build on. Intrinsic skills are the base Race list plus the ids
 * from the darkGoblinSkills config. Every evolution route leads to DARK_HOBGOBLIN, while the
 * next-evolution list also offers DARK_GOBLINA and DARK_OGRE only when their config switches are
 * on. The race guarantees an elemental and raises the chance of darkness spirits.
 */
package com.syretec.tenex.race.dark_goblin;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkGoblinRace extends Race {

    /**
     * The no-argument constructor fixes HARD. Subclasses use the constructor below to pass their
     * own difficulty, as DarkGoblinaRace passes INTERMEDIATE.
     */
    public DarkGoblinRace() {
        super(Difficulty.HARD);
    }

    public DarkGoblinRace(Difficulty difficulty) {
        super(difficulty);
    }

    @Override
    public double getBaseHealth() {
        return 12;
    }

    @Override
    public float getPlayerSize() {
        // Player size 1.25. DarkGoblinaRace raises it to 2.0.
        return 1.25F;
    }

    @Override
    public double getBaseAttackDamage() {
        return 0.5;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 3.5;
    }

    @Override
    public double getKnockbackResistance() {
        return 0;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer();
    }

    @Override
    public double getMovementSpeed() {
        return 0.08;
    }

    @Override
    public double getSprintSpeed() {
        // Derived by calling this.getMovementSpeed(), so a subclass that overrides only movement
        // speed also shifts sprint. Here it is 0.08 * 1.3 = 0.104.
        return this.getMovementSpeed() * 1.3D;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        return Pair.of(300D, 300D);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(700D, 700D);
    }

    @Override
    public boolean isMajin() {
        return true;
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // Subclasses call this through super and append their own config lists after it, so these
        // entries always come before theirs.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkGoblinSkills.get().forEach(skillResource -> {
            // Entries equal to the empty string are skipped. The rest are turned into
            // ResourceLocations, looked up in the skill registry and cast to TensuraSkill.
            if (!skillResource.equals("")) {
                intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillResource)));
            }
        });
        return intrinsicSkills;
    }

    /**
     * All three evolution routes point to DARK_HOBGOBLIN, the first entry of getNextEvolutions. Keep
     * them in step.
     */
    @Nullable
    @Override
    public Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN);
    }

    @Nullable
    @Override
    public Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN);
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        List<Race> evolutions = new ArrayList<>();
        // DARK_HOBGOBLIN is always the first entry, and the evolution routes above all name it.
        evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_HOBGOBLIN));
        // The switches are read on every call. With both on, the list is [DARK_HOBGOBLIN,
        // DARK_GOBLINA, DARK_OGRE]; with both off, it is [DARK_HOBGOBLIN] alone.
        if (TenExConfig.INSTANCE.racesConfig.darkGoblina.get()) evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_GOBLINA));
        if (TenExConfig.INSTANCE.racesConfig.darkOgre.get()) evolutions.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_OGRE));
        return evolutions;
    }

    @Override
    public boolean hasGuaranteeElemental() {
        return true;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental elemental, SpiritualMagic.SpiritLevel level) {
        // Darkness at LESSER level returns 100 outright. Darkness at any other level doubles the
        // parent's chance, for example 15 becomes 30. Every other element keeps the parent's value
        // unchanged.
        if (elemental.equals(MagicElemental.DARKNESS)) return level.equals(SpiritualMagic.SpiritLevel.LESSER) ? 100 : super.getElementalSpiritsChance(elemental, level) * 2;
        return super.getElementalSpiritsChance(elemental, level);
    }

}
