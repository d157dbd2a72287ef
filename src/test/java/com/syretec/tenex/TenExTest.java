/*
 * Boots with no config file and checks four things: that the mod's config is written with its EP
 * section, that the public constants of TenExRaces are exactly the tenex races in the registry,
 * that each race's class name is built from its path inside com.syretec.tenex.race, and that the
 * haki skill id resolves to DragonSpiritHakiSkill.
 */
package com.syretec.tenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.regex.Pattern;
import java.util.Set;
import java.util.stream.Collectors;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.ability.skill.intrinsic.DragonSpiritHakiSkill;
import com.syretec.tenex.registry.race.TenExRaces;
import com.syretec.tenex.registry.skill.TenExSkills;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.host.Host;

class TenExTest {
    @TempDir
    Path dir;

    @Test
    void theHostLoadsTheModItsConfigRacesAndSkill() throws Exception {
        Host.boot(dir);

        assertTrue(Files.readString(dir.resolve("config/tenex-common.toml")).contains("[races.evolutionEPRequirements]"));
        Set<ResourceLocation> constants = new HashSet<>();
        // Every public field is read as a static value and cast, so a public field that is not a
        // ResourceLocation would throw ClassCastException here.
        for (Field field : TenExRaces.class.getFields()) constants.add((ResourceLocation) field.get(null));
        Set<ResourceLocation> registered = TensuraRaces.RACE_REGISTRY.get().getKeys().stream()
                .filter(id -> id.getNamespace().equals("tenex")).collect(Collectors.toSet());
        // The set would collapse two constants holding the same id, so the count of 29 also
        // catches a duplicate, not just a missing registration.
        assertEquals(29, constants.size());
        assertEquals(constants, registered);
        for (ResourceLocation id : constants) {
            Race race = TensuraRaces.RACE_REGISTRY.get().getValue(id);
            // The regex uppercases a letter at the start or after an underscore and drops the
            // underscore, so dark_goblin becomes DarkGoblinRace.
            String expected = Pattern.compile("(^|_)([a-z])").matcher(id.getPath()).replaceAll(m -> m.group(2).toUpperCase()) + "Race";
            assertEquals(expected, race.getClass().getSimpleName(), id.toString());
            assertTrue(race.getClass().getPackageName().startsWith("com.syretec.tenex.race."));
        }
        assertInstanceOf(DragonSpiritHakiSkill.class, SkillAPI.getSkillRegistry().getValue(TenExSkills.DRAGON_SPIRIT_HAKI));
    }
}
