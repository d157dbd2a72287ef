/*
 * Checks the dark ogre line: branching evolution routes; percentages from base EP, a colossus
 * flag, a wind spirit level and essence stats; dark kijin's single elemental transform; dark
 * mystic oni's configured skills; and darkness spirit chances. Before each test the host boots
 * with EP requirements of 1000 for dark enlightened ogre and 4000 for dark divine fighter, plus
 * one configured mystic oni skill.
 */
package com.syretec.tenex.race;

import static com.syretec.tenex.Games.player;
import static com.syretec.tenex.Games.race;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.magic.MagicElemental;
import com.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel;
import com.github.manasmods.tensura.capability.effects.TensuraEffectsCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.capability.skill.TensuraSkillCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.items.TensuraMobDropItems;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import com.syretec.tenex.Games;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class DarkOgreLineTest {
    @TempDir
    Path dir;

    @BeforeEach
    void boot() throws Exception {
        Games.boot(dir, """
                [races.evolutionEPRequirements]
                epToDarkEnlightenedOgre = 1000.0
                epToDarkDivineFighter = 4000.0
                [races.darkMysticOniSkills]
                intrinsicSkills = ["tensura:magic_resistance"]
                """);
    }

    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
            dark_ogre             | dark_enlightened_ogre dark_spirit_oni dark_kijin | dark_kijin dark_enlightened_ogre | -
            dark_kijin            | dark_mystic_oni dark_spirit_oni dark_mystic_oni | dark_mystic_oni dark_wicked_oni | dark_ogre
            dark_enlightened_ogre | dark_mystic_oni dark_spirit_oni dark_mystic_oni | dark_mystic_oni dark_wicked_oni | dark_ogre
            dark_mystic_oni       | dark_spirit_oni dark_spirit_oni null | dark_spirit_oni | dark_kijin dark_enlightened_ogre
            dark_wicked_oni       | dark_death_oni dark_death_oni null | dark_death_oni | dark_kijin dark_enlightened_ogre
            dark_spirit_oni       | dark_divine_oni dark_divine_oni null | dark_divine_oni | dark_mystic_oni
            dark_death_oni        | dark_divine_oni dark_divine_fighter null | dark_divine_fighter dark_divine_oni | dark_wicked_oni
            dark_divine_oni       | null null null | - | dark_death_oni dark_spirit_oni
            dark_divine_fighter   | null null null | - | dark_death_oni
            """)
    void evolutions(String race, String evolutions, String next, String previous) {
        // The middle races have no harvest-festival evolution ("null"), and dark_death_oni's
        // awakening leads to dark_divine_fighter while its default leads to dark_divine_oni.
        assertEquals(evolutions + " | " + next + " | " + previous, Games.evolutions(race));
    }

    @Test
    void evolutionPercentages() {
        ServerPlayer player = player();
        TensuraPlayerCapability.setBaseEP(player, 500);
        // 500 base EP gives 50 percent against 1000 and 12.5 against 4000.
        assertEquals(50.0, race("dark_enlightened_ogre").getEvolutionPercentage(player));
        assertEquals(12.5, race("dark_divine_fighter").getEvolutionPercentage(player));

        assertEquals(0.0, race("dark_ogre").getEvolutionPercentage(player));
        // Dark ogre shows 0 until the colossus is passed, which alone gives 100.
        TensuraEffectsCapability.setColossusPassed(player, true);
        assertEquals(100.0, race("dark_ogre").getEvolutionPercentage(player));

        assertEquals(0.0, race("dark_kijin").getEvolutionPercentage(player));
        // Dark kijin shows 0 until the player has a WIND spirit level of 1, which gives 100.
        TensuraSkillCapability.setSpiritLevel(player, MagicElemental.WIND.getId(), 1);
        assertEquals(100.0, race("dark_kijin").getEvolutionPercentage(player));

        // Essences used, against Tensura's essenceForMystic (10) and essenceForWicked (8).
        player.m_8951_().setValue(Stats.f_12982_.m_12902_(TensuraMobDropItems.ELEMENTAL_ESSENCE.get()), 3);
        player.m_8951_().setValue(Stats.f_12982_.m_12902_(TensuraMobDropItems.DEMON_ESSENCE.get()), 4);
        // 3 elemental essences out of 10 give 30, and 4 demon essences out of 8 give 50.
        assertEquals(30.0, race("dark_mystic_oni").getEvolutionPercentage(player));
        assertEquals(50.0, race("dark_wicked_oni").getEvolutionPercentage(player));
        // A plain Player has none of the stats set above, so both races show 0 for it.
        Player neither = new Player(new Level());
        assertEquals(0.0, race("dark_mystic_oni").getEvolutionPercentage(neither));
        assertEquals(0.0, race("dark_wicked_oni").getEvolutionPercentage(neither));
    }

    @Test
    void darkKijinGetsExactlyOneElementalTransformAndCountsAllSevenAsIntrinsic() {
        List<ManasSkill> transforms = List.of(IntrinsicSkills.DARKNESS_TRANSFORM.get(), IntrinsicSkills.EARTH_TRANSFORM.get(),
                IntrinsicSkills.FLAME_TRANSFORM.get(), IntrinsicSkills.LIGHT_TRANSFORM.get(), IntrinsicSkills.SPACE_TRANSFORM.get(),
                IntrinsicSkills.WATER_TRANSFORM.get(), IntrinsicSkills.WIND_TRANSFORM.get());
        Race kijin = race("dark_kijin");
        ServerPlayer player = player();
        // The call is repeated 20 times, so every result must hold exactly one transform and place
        // it last.
        for (int i = 0; i < 20; i++) {
            List<TensuraSkill> skills = kijin.getIntrinsicSkills(player);
            assertEquals(1, skills.stream().filter(transforms::contains).count());
            assertTrue(transforms.contains(skills.get(skills.size() - 1)));
        }
        // All seven transforms count as intrinsic whichever one was listed, while possession does
        // not.
        for (ManasSkill transform : transforms) assertTrue(kijin.isIntrinsicSkill(player, transform));
        assertFalse(kijin.isIntrinsicSkill(player, SkillAPI.getSkillRegistry().getValue(new ResourceLocation("tensura:possession"))));
    }

    @Test
    void darkMysticOniAppendsItsConfiguredSkills() {
        // endsWith is used because the inherited skills come first and the configured one is
        // appended after them.
        assertTrue(Games.skills("dark_mystic_oni").endsWith(" tensura:magic_resistance"));
    }

    @Test
    void darknessSpiritsAreCertainWhenLesserAndTwiceAsLikelyOtherwise() {
        Race darkOgre = race("dark_ogre");
        Race plain = TensuraRaces.OGRE.get();
        // Darkness spirits are certain at LESSER and twice OGRE's chance at GREATER, while flame
        // keeps the plain ogre's value.
        assertEquals(100.0, darkOgre.getElementalSpiritsChance(MagicElemental.DARKNESS, SpiritLevel.LESSER));
        assertEquals(2 * plain.getElementalSpiritsChance(MagicElemental.DARKNESS, SpiritLevel.GREATER),
                darkOgre.getElementalSpiritsChance(MagicElemental.DARKNESS, SpiritLevel.GREATER));
        assertEquals(plain.getElementalSpiritsChance(MagicElemental.FLAME, SpiritLevel.MEDIUM),
                darkOgre.getElementalSpiritsChance(MagicElemental.FLAME, SpiritLevel.MEDIUM));
    }
}
