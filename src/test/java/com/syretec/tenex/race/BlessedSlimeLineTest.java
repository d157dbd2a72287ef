/*
 * Checks the blessed slime line: evolution routes, evolution percentages, intrinsic skills, light
 * spirit chances, the race tick under the hardcore race rule, and the ultimate's flight ability.
 * Before each test the host boots with EP requirements of 2000, 8000 and 1000 and a light slime
 * skill list that holds a blank entry, so the percentages below are computed against those
 * numbers.
 */
package com.syretec.tenex.race;

import static com.syretec.tenex.Games.player;
import static com.syretec.tenex.Games.race;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.github.manasmods.tensura.registry.items.TensuraMaterialItems;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.world.TensuraGameRules;
import com.syretec.tenex.Games;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BlessedSlimeLineTest {
    @TempDir
    Path dir;

    @BeforeEach
    void boot() throws Exception {
        Games.boot(dir, """
                [races.evolutionEPRequirements]
                epToLightSlime = 2000.0
                epToSublimeSlime = 8000.0
                epToUltimateSublimeSlime = 1000
                [races.lightSlimeSkills]
                intrinsicSkills = ["tensura:strength", "", "tensura:possession"]
                """);
    }

    /**
     * Each expected string holds the default, awakening and harvest-festival evolutions, then the
     * next ones, then the previous ones, in Games.evolutions' order; "null" means no evolution and
     * "-" an empty list.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
            blessed_slime          | light_slime light_slime light_slime | blessed_metal_slime light_slime | -
            blessed_metal_slime    | light_slime light_slime light_slime | light_slime tensura:demon_slime | blessed_slime
            light_slime            | holy_slime holy_slime holy_slime | holy_slime | blessed_slime blessed_metal_slime
            holy_slime             | sublime_slime sublime_slime sublime_slime | sublime_slime | light_slime
            sublime_slime          | ultimate_sublime_slime ultimate_sublime_slime ultimate_sublime_slime | ultimate_sublime_slime | holy_slime
            ultimate_sublime_slime | null null null | - | sublime_slime
            """)
    void evolutions(String race, String evolutions, String next, String previous) {
        assertEquals(evolutions + " | " + next + " | " + previous, Games.evolutions(race));
    }

    @Test
    void evolutionPercentages() {
        ServerPlayer player = player();
        TensuraPlayerCapability.setBaseEP(player, 500);
        // 500 base EP against the 2000 required gives 25 percent, and against 8000 it gives 6.25.
        assertEquals(25.0, race("light_slime").getEvolutionPercentage(player));
        assertEquals(6.25, race("sublime_slime").getEvolutionPercentage(player));
        // The ultimate shows 25, not the 50 that 500 against 1000 would give; naming the player
        // adds 50 points, for 75.
        assertEquals(25.0, race("ultimate_sublime_slime").getEvolutionPercentage(player));
        TensuraEPCapability.setName(player, "Named");
        assertEquals(75.0, race("ultimate_sublime_slime").getEvolutionPercentage(player));

        Race holy = race("holy_slime");
        // Holy slime ignores EP: it shows 0 until the player is a true hero or a true demon lord,
        // and either one gives 100.
        assertEquals(0.0, holy.getEvolutionPercentage(player));
        TensuraPlayerCapability.setTrueHero(player, true);
        assertEquals(100.0, holy.getEvolutionPercentage(player));
        ServerPlayer demonLord = player();
        TensuraPlayerCapability.setTrueDemonLord(demonLord, true);
        assertEquals(100.0, holy.getEvolutionPercentage(demonLord));

        Race metal = race("blessed_metal_slime");
        // Blessed metal slime reads the Stats.f_12982_ entry for MAGIC_ORE: 5 gives 25 percent, 10
        // on a LocalPlayer gives 50, and a plain Player gives 0.
        player.m_8951_().setValue(Stats.f_12982_.m_12902_(TensuraMaterialItems.MAGIC_ORE.get()), 5);
        assertEquals(25.0, metal.getEvolutionPercentage(player));
        LocalPlayer client = new LocalPlayer(new Level());
        client.m_108630_().setValue(Stats.f_12982_.m_12902_(TensuraMaterialItems.MAGIC_ORE.get()), 10);
        assertEquals(50.0, metal.getEvolutionPercentage(client));
        assertEquals(0.0, metal.getEvolutionPercentage(new Player(new Level())));
    }

    @Test
    void intrinsicSkillsAreTheInheritedThenTheConfiguredOnesSkippingBlanks() {
        // The inherited light_attack_resistance comes first, then the configured strength and
        // possession, with the blank entry between them skipped.
        assertEquals("tensura:light_attack_resistance tensura:strength tensura:possession", Games.skills("light_slime"));
    }

    @Test
    void lightSpiritsAreCertainWhenLesserAndTwiceAsLikelyOtherwise() {
        Race blessed = race("blessed_slime");
        Race slime = TensuraRaces.SLIME.get();
        // Light spirits are certain at LESSER and twice the plain slime's chance at GREATER, while
        // water is left at the slime's value.
        assertEquals(100.0, blessed.getElementalSpiritsChance(MagicElemental.LIGHT, SpiritLevel.LESSER));
        assertEquals(2 * slime.getElementalSpiritsChance(MagicElemental.LIGHT, SpiritLevel.GREATER),
                blessed.getElementalSpiritsChance(MagicElemental.LIGHT, SpiritLevel.GREATER));
        assertEquals(slime.getElementalSpiritsChance(MagicElemental.WATER, SpiritLevel.LESSER),
                blessed.getElementalSpiritsChance(MagicElemental.WATER, SpiritLevel.LESSER));
    }

    @Test
    void theRaceTickBlindsOnlyUnderTheHardcoreRuleAndWithoutPresenceSense() {
        Race blessed = race("blessed_slime");
        ServerPlayer player = player();
        // Without HARDCORE_RACE the tick adds no effect at all.
        blessed.raceTick(player);
        assertTrue(player.getActiveEffects().isEmpty());

        player.m_9236_().m_46469_().set(TensuraGameRules.HARDCORE_RACE, true);
        blessed.raceTick(player);
        assertTrue(player.m_21023_(TensuraMobEffects.TRUE_BLINDNESS.get()));
        // With the rule on, the tick adds TRUE_BLINDNESS and also MobEffects.f_19610_ lasting 40
        // ticks.
        assertEquals(40, player.getEffect(MobEffects.f_19610_).getDuration());

        ServerPlayer sensing = player();
        sensing.m_9236_().m_46469_().set(TensuraGameRules.HARDCORE_RACE, true);
        // An active PRESENCE_SENSE keeps both effects away even with the rule on.
        sensing.m_7292_(new MobEffectInstance(TensuraMobEffects.PRESENCE_SENSE.get(), 100, 0, false, false, false));
        blessed.raceTick(sensing);
        assertFalse(sensing.m_21023_(TensuraMobEffects.TRUE_BLINDNESS.get()));
        assertFalse(sensing.m_21023_(MobEffects.f_19610_));
    }

    @Test
    void theUltimatesAbilityTogglesFlightButNotInCreative() {
        Race ultimate = race("ultimate_sublime_slime");
        ServerPlayer player = player();
        // The first call sets both f_35936_ and f_35935_ on m_150110_, and the second clears both.
        ultimate.raceAbility(player);
        assertTrue(player.m_150110_().f_35936_ && player.m_150110_().f_35935_);
        ultimate.raceAbility(player);
        assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_);

        // The earlier call left f_35936_ false, and in creative the ability does not set it again.
        player.setGameMode(Player.GameMode.CREATIVE);
        ultimate.raceAbility(player);
        assertFalse(player.m_150110_().f_35936_);
    }
}
