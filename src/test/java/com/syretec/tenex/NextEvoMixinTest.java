/*
 * Checks which next evolutions several Tensura and tenex races offer by booting the host twice for
 * each CSV row: first on an empty tenex config, then with one race toggle turned off. Each row
 * gives the target race, the toggle, and the expected ids with the toggle on and off. Ids from
 * this mod appear without a namespace because Games.ids strips "tenex:", while Tensura and traddon
 * ids keep theirs. A toggle of "-" matches neither prefix, so both boots use defaults and that row
 * expects the same list twice.
 */
package com.syretec.tenex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class NextEvoMixinTest {
    @TempDir
    Path dir;

    @ParameterizedTest(name = "{0} without {1}")
    @CsvSource(delimiter = '|', textBlock = """
            tensura:slime              | -                            | tensura:metal_slime tensura:demon_slime traddon:dark_slime light_slime | tensura:metal_slime tensura:demon_slime traddon:dark_slime light_slime
            tensura:metal_slime        | tenex:blessed_metalToLight   | tensura:demon_slime traddon:dark_slime light_slime | tensura:demon_slime traddon:dark_slime
            tensura:metal_slime        | traddon:metalToDark          | tensura:demon_slime traddon:dark_slime light_slime | tensura:demon_slime light_slime
            tensura:goblin             | tenex:goblina                | tensura:hobgoblin goblina            | tensura:hobgoblin
            tensura:hobgoblin_saint    | tenex:divineHobgoblin        | divine_hobgoblin                     | tensura:divine_oni
            tenex:blessed_slime        | tenex:blessedToMetal         | blessed_metal_slime light_slime | light_slime
            tenex:blessed_metal_slime  | tenex:blessed_metalToLight   | light_slime tensura:demon_slime      | tensura:demon_slime
            tenex:sublime_slime        | tenex:ultimateSublime        | ultimate_sublime_slime               | -
            tenex:goblina_saint        | tenex:divineGoblina          | divine_goblina                       | tensura:divine_oni
            tenex:dark_goblina_saint   | tenex:darkDivineGoblina      | dark_divine_goblina                  | dark_divine_oni
            tenex:dark_hobgoblin_saint | tenex:darkDivineHobgoblin    | dark_divine_hobgoblin                | dark_divine_oni
            """)
    void theNextEvolutionsAreTheMixinsFollowingItsToggle(String target, String toggle, String on, String off) throws Exception {
        // The "on" boot writes an empty tenex-common.toml, so every toggle takes its default.
        Games.boot(dir.resolve("on"), "");
        assertEquals(on, nextEvolutions(target));

        // The second boot gets its own directory so that it reads only its own config files and
        // not the ones the first boot left behind.
        Path offDir = dir.resolve("off");
        String tenexToml = "";
        // substring(6) drops "tenex:", so tenex:goblina becomes "[races.goblina]\nenable =
        // false\n" and only that race is switched off.
        if (toggle.startsWith("tenex:")) tenexToml = "[races." + toggle.substring(6) + "]\nenable = false\n";
        if (toggle.startsWith("traddon:")) {
            // The traddon file is written before Games.boot creates the config folder, so the
            // folder has to exist first or Files.writeString fails.
            Files.createDirectories(offDir.resolve("config"));
            Files.writeString(offDir.resolve("config/traddon-common.toml"), "[races]\n" + toggle.substring(8) + " = false\n");
        }
        Games.boot(offDir, tenexToml);
        // Example: tensura:hobgoblin_saint offers only divine_hobgoblin when on, and
        // tensura:divine_oni once the tenex toggle divineHobgoblin is false.
        assertEquals(off, nextEvolutions(target));
    }

    private static String nextEvolutions(String target) {
        // new ResourceLocation(target) keeps the namespace written in the CSV, unlike Games.race,
        // which always looks up in tenex; each call uses a fresh player.
        return Games.ids(TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation(target)).getNextEvolutions(Games.player()));
    }
}
