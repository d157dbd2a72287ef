/*
 * Checks the goblina line of races against EP requirements set in the config. Games.boot runs
 * before each test with these four values. evolutions compares each race's lists from
 * Games.evolutions with one table row, and evolutionPercentages checks the percentage each race
 * reports for a given base EP and boss kill count.
 */
package com.syretec.tenex.race;

import static com.syretec.tenex.Games.player;
import static com.syretec.tenex.Games.race;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.TensuraStats;
import com.syretec.tenex.Games;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class GoblinaLineTest {
    @TempDir
    Path dir;

    @BeforeEach
    void boot() throws Exception {
        Games.boot(dir, """
                [races.evolutionEPRequirements]
                epToGoblina = 1000.0
                epToEnlightenedGoblina = 4000.0
                epToGoblinaSaint = 8000.0
                epToDivineHobgoblin = 20000.0
                """);
    }

    /**
     * JUnit trims each value, so the columns rejoined with " | " below must match the text of
     * Games.evolutions exactly; null and - are compared as written.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
            goblina             | enlightened_goblina enlightened_goblina enlightened_goblina | enlightened_goblina tensura:ogre | tensura:goblin
            enlightened_goblina | goblina_saint goblina_saint goblina_saint | goblina_saint | goblina
            goblina_saint       | divine_goblina divine_goblina divine_goblina | divine_goblina | enlightened_goblina
            divine_goblina      | null null null | - | goblina_saint
            divine_hobgoblin    | null null null | - | tensura:hobgoblin_saint
            """)
    void evolutions(String race, String evolutions, String next, String previous) {
        assertEquals(evolutions + " | " + next + " | " + previous, Games.evolutions(race));
    }

    @Test
    void evolutionPercentages() {
        ServerPlayer player = player();
        TensuraPlayerCapability.setBaseEP(player, 2000);
        // 2000 / 1000 × 100 = 200, so goblina's value is not held at 100.
        assertEquals(200.0, race("goblina").getEvolutionPercentage(player));
        assertEquals(50.0, race("enlightened_goblina").getEvolutionPercentage(player));
        assertEquals(10.0, race("divine_hobgoblin").getEvolutionPercentage(player));
        // The saint's halves: EP against epToGoblinaSaint, and bosses against Tensura's bossForSaint (6).
        assertEquals(12.5, race("goblina_saint").getEvolutionPercentage(player));
        // With three of six bosses, the 12.5 from EP plus 3 / 6 × 50 = 25 from bosses gives 37.5.
        TensuraStats.setBossKilled(player, 3);
        assertEquals(37.5, race("goblina_saint").getEvolutionPercentage(player));

        // The 50 expected below needs this player to have no boss kills.
        ServerPlayer strong = player();
        TensuraPlayerCapability.setBaseEP(strong, 1e9);
        // 1e9 EP is far past 8000, yet the EP half stops at 50.
        assertEquals(50.0, race("goblina_saint").getEvolutionPercentage(strong));
        TensuraStats.setBossKilled(strong, 100);
        // 100 kills pass 6, and the boss half also stops at 50, so the total tops out at 100.
        assertEquals(100.0, race("goblina_saint").getEvolutionPercentage(strong));
    }
}
