/*
 * Defines the Dark Ogre, the entry race of the dark ogre line and the root class that the other
 * stages extend, directly or indirectly. It sets base body stats, aura and magicule ranges, and
 * configured intrinsic skills. It maps the three evolution paths to different races: default to
 * Dark Enlightened Ogre, harvest festival to Dark Kijin, and awakening straight to Dark Spirit
 * Oni. Evolution progress is all or nothing, depending on whether the player has passed the
 * Elemental Colossus. Darkness spirits are strongly favoured when elemental spirits are rolled.
 */
package com.syretec.tenex.race.dark_ogre;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import com.github.manasmods.tensura.capability.effects.TensuraEffectsCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.util.JumpPowerHelper;
import com.mojang.datafixers.util.Pair;
import com.syretec.tenex.config.TenExConfig;
import com.syretec.tenex.registry.race.TenExRaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DarkOgreRace extends Race {

    /**
     * The no-argument constructor fixes the difficulty at EASY. Subclasses that need another
     * difficulty call the other constructor.
     */
    public DarkOgreRace(){
        super(Difficulty.EASY);
    }

    public DarkOgreRace(Difficulty difficulty) {
        super(difficulty);
    }

    @Override
    public double getBaseHealth() {
        return 26;
    }

    @Override
    public float getPlayerSize() {
        return 2;
    }

    @Override
    public double getBaseAttackDamage() {
        return 2;
    }

    @Override
    public double getBaseAttackSpeed() {
        return 4.1;
    }

    @Override
    public double getKnockbackResistance() {
        return 0.2;
    }

    @Override
    public double getJumpHeight() {
        return JumpPowerHelper.defaultPlayer(0.5);
    }

    @Override
    public double getMovementSpeed() {
        return 0.10;
    }

    @Override
    public double getSprintSpeed() {
        return 0.13;
    }

    @Override
    public Pair<Double, Double> getBaseAuraRange() {
        // The aura range, 1500 to 2500, is several times larger than the magicule range of 300 to
        // 600.
        return Pair.of(1500.0, 2500.0);
    }

    @Override
    public Pair<Double, Double> getBaseMagiculeRange() {
        return Pair.of(300.0, 600.0);
    }

    @Override
    public @Nullable Race getDefaultEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_OGRE);
    }

    @Nullable
    @Override
    public Race getAwakeningEvolution(Player player) {
        // The awakening path skips the middle stages and leads directly to the Dark Spirit Oni.
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_SPIRIT_ONI);
    }

    @Override
    public @Nullable Race getHarvestFestivalEvolution(Player player) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_KIJIN);
    }

    @Override
    public List<TensuraSkill> getIntrinsicSkills(Player player) {
        // The parent Race's skills come first, and each non-blank configured id is then looked up
        // in the skill registry and appended.
        List<TensuraSkill> intrinsicSkills = super.getIntrinsicSkills(player);
        TenExConfig.INSTANCE.racesConfig.darkOgreSkills.get().forEach(skillId -> {
            if (!skillId.equals("")) intrinsicSkills.add((TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation(skillId)));
        });
        return intrinsicSkills;
    }

    @Override
    public List<Race> getNextEvolutions(Player player) {
        // Only the two next stages are listed here, not the awakening target Dark Spirit Oni.
        List<Race> races =  new ArrayList<>();
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_KIJIN));
        races.add(TensuraRaces.RACE_REGISTRY.get().getValue(TenExRaces.DARK_ENLIGHTENED_OGRE));
        return races;
    }

    @Override
    public double getEvolutionPercentage(Player player) {
        // There is no partial progress: the value is 100 once the colossus check passes and 0
        // otherwise.
        return (TensuraEffectsCapability.isColossusPassed(player) ? 100:0);
    }

    @Override
    public List<Component> getRequirementsForRendering(Player player) {
        List<Component> list = new ArrayList<>();
        // The entity type's description id is wrapped as a translatable component, so the boss
        // name is localised on the viewer's side.
        list.add(Component.m_237110_("tensura.evolution_menu.battle_mob_requirement", Component.m_237115_(TensuraEntityTypes.ELEMENTAL_COLOSSUS.get().m_20676_().getString())));
        return list;
    }

    @Override
    public boolean hasGuaranteeElemental() {
        return true;
    }

    @Override
    public double getElementalSpiritsChance(MagicElemental tensuraElemental, SpiritualMagic.SpiritLevel level) {
        if(tensuraElemental.equals(MagicElemental.DARKNESS)){
            // Darkness spirits are treated specially. The lesser level is a fixed 100, and every
            // other level doubles the parent's chance; for example, a base chance of 10 becomes
            // 20. Other elements use the parent's chance unchanged.
            return level.equals(SpiritualMagic.SpiritLevel.LESSER) ? 100 : super.getElementalSpiritsChance(tensuraElemental, level)*2;
        }else return super.getElementalSpiritsChance(tensuraElemental, level);
    }
}
