/*
 * Checks the dark goblin and dark goblina lines: evolution routes, how the darkGoblina and
 * darkOgre toggles prune dark_goblin's next evolutions, evolution percentages from EP and boss
 * kills, the saints' configured skills, and darkness spirit chances. Each test boots with its own
 * config, because the toggles and requirements differ between tests.
 */
package com.syretec.tenex.race;

import static com.syretec.tenex.Games.player;
import static com.syretec.tenex.Games.race;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.TensuraStats;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.Games;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DarkGoblinLineTest {
    @TempDir
    Path dir;

    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
            dark_goblin                | dark_hobgoblin dark_hobgoblin dark_hobgoblin | dark_hobgoblin dark_goblina dark_ogre | -
            dark_hobgoblin             | dark_enlightened_hobgoblin dark_enlightened_hobgoblin dark_enlightened_hobgoblin | dark_enlightened_hobgoblin dark_ogre | dark_goblin
            dark_enlightened_hobgoblin | dark_hobgoblin_saint dark_hobgoblin_saint dark_hobgoblin_saint | dark_hobgoblin_saint | dark_hobgoblin
            dark_hobgoblin_saint       | dark_divine_hobgoblin dark_divine_hobgoblin dark_divine_hobgoblin | dark_divine_hobgoblin | dark_enlightened_hobgoblin
            dark_divine_hobgoblin      | null null null | - | dark_hobgoblin_saint
            dark_goblina               | dark_enlightened_goblina dark_enlightened_goblina dark_enlightened_goblina | dark_enlightened_goblina dark_ogre | dark_goblin
            dark_enlightened_goblina   | dark_goblina_saint dark_goblina_saint dark_goblina_saint | dark_goblina_saint | dark_goblina
            dark_goblina_saint         | dark_divine_goblina dark_divine_goblina dark_divine_goblina | dark_divine_goblina | dark_enlightened_goblina
            dark_divine_goblina        | null null null | - | dark_goblina_saint
            """)
    void evolutions(String race, String evolutions, String next, String previous) throws Exception {
        // The host is booted inside the test rather than in a BeforeEach, because the other tests
        // here need other configs.
        Games.boot(dir, "");
        assertEquals(evolutions + " | " + next + " | " + previous, Games.evolutions(race));
    }

    @ParameterizedTest(name = "without {0}")
    @CsvSource(delimiter = '|', textBlock = """
            darkGoblina | dark_hobgoblin dark_ogre
            darkOgre    | dark_hobgoblin dark_goblina
            """)
    void darkGoblinOffersDarkGoblinaAndDarkOgreByTheirToggles(String toggle, String next) throws Exception {
        // Only the named toggle is switched off; dark_hobgoblin stays in both rows.
        Games.boot(dir, "[races." + toggle + "]\nenable = false\n");
        assertEquals(next, Games.ids(race("dark_goblin").getNextEvolutions(player())));
    }

    @Test
    void evolutionPercentages() throws Exception {
        Games.boot(dir, """
                [races.evolutionEPRequirements]
                epToDarkHobgoblin = 1000.0
                epToDarkEnlightenedGoblina = 4000.0
                epToDarkGoblinaSaint = 8000.0
                epToDarkHobgoblinSaint = 16000.0
                """);
        ServerPlayer player = player();
        TensuraPlayerCapability.setBaseEP(player, 2000);
        TensuraEPCapability.setEP(player, 1000);
        // 2000 base EP against 1000 required gives 200, so this percentage is not capped at 100.
        assertEquals(200.0, race("dark_hobgoblin").getEvolutionPercentage(player));
        // Dark enlightened goblina uses the current EP of 1000, not the base 2000: 1000 against
        // 4000 gives 25.
        assertEquals(25.0, race("dark_enlightened_goblina").getEvolutionPercentage(player), "current EP");
        TensuraStats.setBossKilled(player, 3);
        // With 3 boss kills the goblina saint shows 37.5 and the hobgoblin saint 31.25; both have
        // the same kills, and the hobgoblin saint needs 16000 EP against 8000, so it is lower.
        assertEquals(37.5, race("dark_goblina_saint").getEvolutionPercentage(player));
        assertEquals(31.25, race("dark_hobgoblin_saint").getEvolutionPercentage(player));

        // Huge base EP and 100 boss kills bring both saints to exactly 100, unlike
        // dark_hobgoblin's 200 above.
        TensuraPlayerCapability.setBaseEP(player, 1e9);
        TensuraStats.setBossKilled(player, 100);
        assertEquals(100.0, race("dark_goblina_saint").getEvolutionPercentage(player));
        assertEquals(100.0, race("dark_hobgoblin_saint").getEvolutionPercentage(player));
    }

    @Test
    void theSaintsAppendTheirConfiguredSkills() throws Exception {
        Games.boot(dir, """
                [races.darkGoblinaSaintSkills]
                intrinsicSkills = ["tensura:strength"]
                [races.darkHobgoblinSaintSkills]
                intrinsicSkills = ["tensura:magic_resistance"]
                """);
        // The inherited darkness resistance and nullification come first, then the saint's
        // configured skill.
        assertEquals("tensura:darkness_attack_resistance tensura:darkness_attack_nullification tensura:strength", Games.skills("dark_goblina_saint"));
        assertEquals("tensura:darkness_attack_resistance tensura:darkness_attack_nullification tensura:magic_resistance", Games.skills("dark_hobgoblin_saint"));
    }

    @Test
    void darknessSpiritsAreCertainWhenLesserAndTwiceAsLikelyOtherwise() throws Exception {
        Games.boot(dir, "");
        Race darkGoblin = race("dark_goblin");
        Race plain = TensuraRaces.HOBGOBLIN.get();
        // Darkness spirits are certain at LESSER and twice HOBGOBLIN's chance at MEDIUM, while
        // light keeps the plain hobgoblin's value.
        assertEquals(100.0, darkGoblin.getElementalSpiritsChance(MagicElemental.DARKNESS, SpiritLevel.LESSER));
        assertEquals(2 * plain.getElementalSpiritsChance(MagicElemental.DARKNESS, SpiritLevel.MEDIUM),
                darkGoblin.getElementalSpiritsChance(MagicElemental.DARKNESS, SpiritLevel.MEDIUM));
        assertEquals(plain.getElementalSpiritsChance(MagicElemental.LIGHT, SpiritLevel.LESSER),
                darkGoblin.getElementalSpiritsChance(MagicElemental.LIGHT, SpiritLevel.LESSER));
    }
}
