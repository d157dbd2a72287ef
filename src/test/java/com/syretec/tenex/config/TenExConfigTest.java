/*
 * Loads TenExConfig.SPEC straight from a file, without booting the host, and reads the values back
 * through TenExConfig.INSTANCE. Edited entries return as written, out-of-range numbers return
 * corrected, and untouched entries take their defaults. A missing file is created with all its
 * sections, comments and defaults.
 */
package com.syretec.tenex.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TenExConfigTest {
    @TempDir
    Path dir;

    @Test
    void editedEntriesAreReadAndTheRestTakeTheirDefaults() throws Exception {
        Path file = dir.resolve("tenex-common.toml");
        Files.writeString(file, """
                [races.goblina]
                enable = false
                [races.evolutionEPRequirements]
                epToGoblina = 1234.5
                epToUltimateSublimeSlime = 777
                epToLightSlime = -5.0
                epToSublimeSlime = 3000000000.0
                epToDarkOgre = 1
                [races.goblinaSkills]
                intrinsicSkills = ["tensura:strength", ""]
                [skills.DragonSpiritHakiDamage]
                damage = -3000
                """);
        // The load has to come before any get, since the values read below come from this file.
        TenExConfig.SPEC.load(file);

        TenExRacesConfig races = TenExConfig.INSTANCE.racesConfig;
        assertFalse(races.goblina.get());
        assertTrue(races.divineGoblina.get());
        assertEquals(1234.5, races.epToGoblina.get());
        // 777, written without a decimal point, is still read back as 777.
        assertEquals(777, races.epToUltimateSublimeSlime.get());
        // -5.0 lies below the allowed range and 3e9 above it; they read back as 10000.0 and 2e6.
        assertEquals(10000.0, races.epToLightSlime.get(), "below the range");
        assertEquals(2e6, races.epToSublimeSlime.get(), "above the range");
        // The blank string stays in the list just as it was written.
        assertEquals(List.of("tensura:strength", ""), races.goblinaSkills.get());
        assertEquals(List.of("tensura:light_attack_resistance"), races.blessedSlimeSkills.get());
        // A negative damage value is accepted unchanged.
        assertEquals(-3000, TenExConfig.INSTANCE.skillsConfig.DragonSpiritHakiDamage.get());
    }

    @Test
    void aMissingFileIsWrittenWithEverySectionAndDefault() throws Exception {
        Path file = dir.resolve("config/tenex-common.toml");
        // The file sits in a config folder that does not exist yet; after the load, the file is
        // readable with every default filled in.
        TenExConfig.SPEC.load(file);

        String text = Files.readString(file);
        for (String section : List.of("[races.blessedToMetal]", "[races.blessed_metalToLight]", "[races.darkOgre]",
                "[races.evolutionEPRequirements]", "[races.darkDivineFighterSkills]", "[skills.DragonSpiritHakiDamage]"))
            assertTrue(text.contains(section), section);
        assertTrue(text.contains("epToUltimateSublimeSlime = 20000000"));
        assertTrue(text.contains("damage = 50"));
        // Both comment spellings are accepted, since this checks only the text and not the exact
        // spacing after the #.
        assertTrue(text.contains("#Should Goblina be enabled?") || text.contains("# Should Goblina be enabled?"));
        assertEquals(50, TenExConfig.INSTANCE.skillsConfig.DragonSpiritHakiDamage.get());
    }
}
