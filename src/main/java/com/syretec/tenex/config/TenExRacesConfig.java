/*
 * Builds the race section of a Forge config: on/off switches for evolution paths, EP thresholds
 * for each evolution, and default intrinsic skill lists per race. The constructor takes a builder
 * owned by the caller and registers every entry on it, storing each returned handle in a final
 * field so other code can read the live value later. Each push opens a named subsection and the
 * matching pop closes it, so entries must be defined strictly between the two calls. Reading a
 * handle with get() is only valid after the spec built from this builder has been registered and
 * loaded.
 */
package com.syretec.tenex.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds no state of its own beyond the handles; the values behind them change when the config file
 * is loaded or reloaded, so callers should call get() at use time rather than caching the result.
 */
public class TenExRacesConfig {
    //Races Config
    public final ForgeConfigSpec.BooleanValue blessedToMetal;
    /**
     * Every switch sits in its own section under the shared key enable, so its path in the file
     * comes from the section name, which is not always the field name: this one is
     * blessed_metalToLight.enable.
     */
    public final ForgeConfigSpec.BooleanValue blessedMetalToLight;
    public final ForgeConfigSpec.BooleanValue ultimateSublime;
    public final ForgeConfigSpec.BooleanValue goblina;
    public final ForgeConfigSpec.BooleanValue divineGoblina;
    public final ForgeConfigSpec.BooleanValue divineHobgoblin;
    public final ForgeConfigSpec.BooleanValue darkDivineHobgoblin;
    public final ForgeConfigSpec.BooleanValue darkGoblina;
    public final ForgeConfigSpec.BooleanValue darkDivineGoblina;
    public final ForgeConfigSpec.BooleanValue darkOgre;

    //Evolution EP Requirements
    public final ForgeConfigSpec.DoubleValue epToLightSlime;
    /**
     * All EP thresholds live together in the evolutionEPRequirements section, each keyed by its
     * field name, and nothing here checks that a later evolution needs more EP than an earlier
     * one.
     */
    public final ForgeConfigSpec.DoubleValue epToSublimeSlime;
    /**
     * Unlike the other thresholds this one is an IntValue, so readers get an Integer, not a
     * Double, and its ceiling is Integer.MAX_VALUE rather than 2e9.
     */
    public final ForgeConfigSpec.IntValue epToUltimateSublimeSlime;
    public final ForgeConfigSpec.DoubleValue epToGoblina;
    public final ForgeConfigSpec.DoubleValue epToEnlightenedGoblina;
    public final ForgeConfigSpec.DoubleValue epToGoblinaSaint;
    public final ForgeConfigSpec.DoubleValue epToDivineGoblina;
    public final ForgeConfigSpec.DoubleValue epToDivineHobgoblin;
    public final ForgeConfigSpec.DoubleValue epToDarkHobgoblin;
    public final ForgeConfigSpec.DoubleValue epToDarkEnlightenedHobgoblin;
    public final ForgeConfigSpec.DoubleValue epToDarkHobgoblinSaint;
    public final ForgeConfigSpec.DoubleValue epToDarkDivineHobgoblin;
    public final ForgeConfigSpec.DoubleValue epToDarkGoblina;
    public final ForgeConfigSpec.DoubleValue epToDarkEnlightenedGoblina;
    public final ForgeConfigSpec.DoubleValue epToDarkGoblinaSaint;
    public final ForgeConfigSpec.DoubleValue epToDarkDivineGoblina;
    public final ForgeConfigSpec.DoubleValue epToDarkEnlightenedOgre;
    public final ForgeConfigSpec.DoubleValue epToDarkSpiritOni;
    public final ForgeConfigSpec.DoubleValue epToDarkDeathOni;
    public final ForgeConfigSpec.DoubleValue epToDarkDivineOni;
    /**
     * Last threshold; it shares the 2e6 default with Dark Divine Oni.
     */
    public final ForgeConfigSpec.DoubleValue epToDarkDivineFighter;

    //Race Skill Config
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> blessedSlimeSkills;
    /**
     * Each skill list has its own section named after the field and stores its entries under the
     * key intrinsicSkills.
     */
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> blessedMetalSlimeSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> lightSlimeSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> holySlimeSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> sublimeSlimeSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> ultimateSublimeSlimeSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> goblinaSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> enlightenedGoblinaSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> goblinaSaintSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> divineGoblinaSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> divineHobgoblinSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkGoblinSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkHobgoblinSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkEnlightenedHobgoblinSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkHobgoblinSaintSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkDivineHobgoblinSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkGoblinaSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkEnlightenedGoblinaSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkGoblinaSaintSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkDivineGoblinaSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkOgreSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkEnlightenedOgreSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkKijinSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkMysticOniSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkWickedOniSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkSpiritOniSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkDeathOniSkills;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkDivineOniSkills;
    /**
     * Last of the skill handles; its section is the final one defined in the constructor.
     */
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> darkDivineFighterSkills;


    /**
     * Definition order here fixes the order of sections in the generated file, and paths are
     * relative to wherever the caller left the builder, so the whole block nests under any section
     * the caller has pushed. Every push below is paired with a pop, leaving the builder at the
     * same depth on return; dropping a pop would nest every later section inside the previous one.
     */
    public TenExRacesConfig(ForgeConfigSpec.Builder builder) {
        builder.push("blessedToMetal");
        // Defaults to true, so a missing or freshly generated file leaves this path enabled.
        this.blessedToMetal = builder.comment("Should Blessed Slime be able to evolve into Blessed Metal Slime?")
                .define("enable", true);
        builder.pop();
        builder.push("blessed_metalToLight");
        this.blessedMetalToLight = builder.comment("Should Blessed Metal Slime be able to evolve into Light Slime?")
                .define("enable", true);
        builder.pop();
        builder.push("ultimateSublime");
        this.ultimateSublime = builder.comment("Should Ultimate Sublime Slime be enabled?")
                .define("enable", true);
        builder.pop();
        // The switches below follow the same pattern: one section, one enable key, default true.
        builder.push("goblina");
        this.goblina = builder.comment("Should Goblina be enabled?")
                .define("enable", true);
        builder.pop();
        builder.push("divineGoblina");
        this.divineGoblina = builder.comment("Should Divine Goblina be enabled?")
                .define("enable", true);
        builder.pop();
        builder.push("divineHobgoblin");
        this.divineHobgoblin = builder.comment("Should Divine Hobgoblin be enabled?")
                .define("enable", true);
        builder.pop();
        builder.push("darkDivineHobgoblin");
        this.darkDivineHobgoblin = builder.comment("Should Dark Divine Hobgoblin be enabled?")
                .define("enable", true);
        builder.pop();
        builder.push("darkGoblina");
        this.darkGoblina = builder.comment("Should Dark Goblina be enabled?")
                .define("enable", true);
        builder.pop();
        builder.push("darkDivineGoblina");
        this.darkDivineGoblina = builder.comment("Should Dark Divine Goblina be enabled?")
                .define("enable", true);
        builder.pop();
        builder.push("darkOgre");
        this.darkOgre = builder.comment("Should Dark Goblin be able to evolve into Dark Ogre?")
                .define("enable", true);
        builder.pop();

        // One section holds all thresholds, so keys must be unique within it, unlike the switches
        // above, which can reuse enable because each has its own section.
        builder.push("evolutionEPRequirements");
        // The int default 10000 is widened because the 2e9 bound is a double, so Java picks the
        // double overload of defineInRange and the stored value is a Double. A file value outside
        // 0 to 2e9, such as -5, fails the range check and Forge's correction replaces it with the
        // default, 10000.
        this.epToLightSlime = builder.comment("The amount of Ep needed to evolve into a Light Slime")
                .defineInRange("epToLightSlime", 10000, 0, 2e9);
        // 2e6 is 2,000,000; the 2e9 ceiling is 2,000,000,000.
        this.epToSublimeSlime = builder.comment("The amount of Ep needed to evolve into a Sublime Slime")
                .defineInRange("epToSublimeSlime", 2e6, 0, 2e9);
        // All arguments are ints here, so the int overload is chosen; 20000000 fits easily, and
        // the maximum, 2147483647, is slightly above the 2e9 used elsewhere.
        this.epToUltimateSublimeSlime = builder.comment("The amount of Ep needed to evolve into a Ultimate Sublime Slime")
                .defineInRange("epToUltimateSublimeSlime", 20000000, 0, Integer.MAX_VALUE);
        // Defaults along this line step 2000, 100000, 400000, then 2e6, and the dark hobgoblin and
        // dark goblina lines below repeat the same steps; each value is independent, so editing
        // one leaves the others unchanged.
        this.epToGoblina = builder.comment("The amount of Ep needed to evolve into a Goblina")
                .defineInRange("epToGoblina", 2000, 0, 2e9);
        this.epToEnlightenedGoblina = builder.comment("The amount of Ep needed to evolve into a Enlightened Goblina")
                .defineInRange("epToEnlightenedGoblina", 100000, 0, 2e9);
        this.epToGoblinaSaint = builder.comment("The amount of Ep needed to evolve into a Goblina Saint")
                .defineInRange("epToGoblinaSaint", 400000, 0, 2e9);
        this.epToDivineGoblina = builder.comment("The amount of Ep needed to evolve into a Divine Goblina")
                .defineInRange("epToDivineGoblina", 2e6, 0, 2e9);
        this.epToDivineHobgoblin = builder.comment("The amount of Ep needed to evolve into a Divine Hobgoblin")
                .defineInRange("epToDivineHobgoblin", 2e6, 0, 2e9);
        this.epToDarkHobgoblin = builder.comment("The amount of Ep needed to evolve into a Dark Hobgoblin")
                .defineInRange("epToDarkHobgoblin", 2000, 0, 2e9);
        this.epToDarkEnlightenedHobgoblin = builder.comment("The amount of Ep needed to evolve into a Dark Enlightened Hobgoblin")
                .defineInRange("epToDarkEnlightenedHobgoblin", 100000, 0, 2e9);
        this.epToDarkHobgoblinSaint = builder.comment("The amount of Ep needed to evolve into a Dark Hobgoblin Saint")
                .defineInRange("epToDarkHobgoblinSaint", 400000, 0, 2e9);
        this.epToDarkDivineHobgoblin = builder.comment("The amount of Ep needed to evolve into a Dark Divine Hobgoblin")
                .defineInRange("epToDarkDivineHobgoblin", 2e6, 0, 2e9);
        this.epToDarkGoblina = builder.comment("The amount of Ep needed to evolve into a Dark Goblina")
                .defineInRange("epToDarkGoblina", 2000, 0, 2e9);
        this.epToDarkEnlightenedGoblina = builder.comment("The amount of Ep needed to evolve into a Dark Enlightened Goblina")
                .defineInRange("epToDarkEnlightenedGoblina", 100000, 0, 2e9);
        this.epToDarkGoblinaSaint = builder.comment("The amount of Ep needed to evolve into a Dark Goblina Saint")
                .defineInRange("epToDarkGoblinaSaint", 400000, 0, 2e9);
        this.epToDarkDivineGoblina = builder.comment("The amount of Ep needed to evolve into a Dark Divine Goblina")
                .defineInRange("epToDarkDivineGoblina", 2e6, 0, 2e9);
        // The ogre and oni thresholds reuse the same numbers: 100000, 400000 twice, then 2e6 for
        // the last two.
        this.epToDarkEnlightenedOgre = builder.comment("The amount of Ep needed to evolve into a Dark Enlightened Ogre")
                .defineInRange("epToDarkEnlightenedOgre", 100000, 0, 2e9);
        this.epToDarkSpiritOni = builder.comment("The amount of Ep needed to evolve into a Dark Spirit Oni")
                .defineInRange("epToDarkSpiritOni", 400000, 0, 2e9);
        this.epToDarkDeathOni = builder.comment("The amount of Ep needed to evolve into a Dark Death Oni")
                .defineInRange("epToDarkDeathOni", 400000, 0, 2e9);
        this.epToDarkDivineOni = builder.comment("The amount of Ep needed to evolve into a Dark Divine Oni")
                .defineInRange("epToDarkDivineOni", 2e6, 0, 2e9);
        this.epToDarkDivineFighter = builder.comment("The amount of Ep needed to evolve into a Dark Divine Fighter")
                .defineInRange("epToDarkDivineFighter", 2e6, 0, 2e9);
        // Closes the threshold section so the skill sections that follow sit beside it, not inside
        // it.
        builder.pop();

        builder.push("blessedSlimeSkills");
        // Builder comment text attaches to the next define only, so each list needs its own
        // comment call. The default is written to the file as an array of namespace:path strings,
        // and the validator (check) -> true accepts any element, so a misspelled or unknown id
        // passes config validation unchanged.
        this.blessedSlimeSkills = builder.comment("Intrinsic skills of Blessed Slime")
                .defineList("intrinsicSkills", Arrays.asList("tensura:light_attack_resistance"), (check) -> true);
        builder.pop();

        builder.push("blessedMetalSlimeSkills");
        // Twelve defaults: body armor plus eleven resistances.
        this.blessedMetalSlimeSkills = builder.comment("Intrinsic skills of Blessed Metal Slime")
                .defineList("intrinsicSkills", Arrays.asList("tensura:body_armor", "tensura:physical_attack_resistance", "tensura:cold_resistance", "tensura:corrosion_resistance", "tensura:darkness_attack_resistance", "tensura:earth_attack_resistance", "tensura:electricity_resistance", "tensura:gravity_attack_resistance", "tensura:heat_resistance", "tensura:spatial_attack_resistance", "tensura:water_attack_resistance", "tensura:wind_attack_resistance"), (check) -> true);
        builder.pop();

        builder.push("lightSlimeSkills");
        // Light Slime's defaults pair light attack nullification with resistances and possession;
        // these lists are independent entries, so nothing from the Blessed lists is merged in
        // here.
        this.lightSlimeSkills = builder.comment("Intrinsic skills of Light Slime")
                .defineList("intrinsicSkills", Arrays.asList("tensura:light_attack_nullification", "tensura:physical_attack_resistance", "tensura:pain_resistance", "tensura:possession"), (check) -> true);
        builder.pop();

        builder.push("holySlimeSkills");
        this.holySlimeSkills = builder.comment("Intrinsic skills of Holy Slime")
                .defineList("intrinsicSkills", Arrays.asList("tensura:holy_attack_resistance", "tensura:physical_attack_nullification", "tensura:pain_nullification", "tensura:infinite_regeneration", "tensura:universal_perception", "tensura:magic_resistance", "tensura:spiritual_attack_resistance"), (check) -> true);
        builder.pop();

        builder.push("sublimeSlimeSkills");
        this.sublimeSlimeSkills = builder.comment("Intrinsic skills of Sublime Slime")
                .defineList("intrinsicSkills", Arrays.asList("tensura:holy_attack_nullification", "tensura:divine_ki_release", "tensura:spiritual_attack_nullification"), (check) -> true);
        builder.pop();

        builder.push("ultimateSublimeSlimeSkills");
        // This default mixes the tenex namespace with tensura entries; the validator accepts both
        // alike.
        this.ultimateSublimeSlimeSkills = builder.comment("Intrinsic skills of Ultimate Sublime Slime")
                .defineList("intrinsicSkills", Arrays.asList("tenex:dragon_spirit_haki", "tensura:dragon_ear", "tensura:dragon_eye", "tensura:dragon_mode", "tensura:dragon_skin"), (check) -> true);
        builder.pop();

        builder.push("goblinaSkills");
        // Arrays.asList() with no arguments yields an empty default, written to the file as an
        // empty array; a user can still add entries.
        this.goblinaSkills = builder.comment("Intrinsic skills of Goblina")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("enlightenedGoblinaSkills");
        this.enlightenedGoblinaSkills = builder.comment("Intrinsic skills of Enlightened Goblina")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("goblinaSaintSkills");
        this.goblinaSaintSkills = builder.comment("Intrinsic skills of Goblina Saint")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("divineGoblinaSkills");
        // The same four defaults appear for Divine Goblina, Divine Hobgoblin, Dark Divine
        // Hobgoblin and Dark Divine Goblina, but each is a separate entry, so changing one in the
        // file does not change the others.
        this.divineGoblinaSkills = builder.comment("Intrinsic skills of Divine Goblina")
                .defineList("intrinsicSkills", Arrays.asList("tensura:strength", "tensura:steel_strength", "tensura:self_regeneration", "tensura:divine_ki_release"), (check) -> true);
        builder.pop();

        builder.push("divineHobgoblinSkills");
        this.divineHobgoblinSkills = builder.comment("Intrinsic skills of Divine Hobgoblin")
                .defineList("intrinsicSkills", Arrays.asList("tensura:strength", "tensura:steel_strength", "tensura:self_regeneration", "tensura:divine_ki_release"), (check) -> true);
        builder.pop();

        builder.push("darkGoblinSkills");
        this.darkGoblinSkills = builder.comment("Intrinsic skills of Dark Goblin")
                .defineList("intrinsicSkills", Arrays.asList("tensura:darkness_attack_resistance"), (check) -> true);
        builder.pop();

        builder.push("darkHobgoblinSkills");
        this.darkHobgoblinSkills = builder.comment("Intrinsic skills of Dark Hobgoblin")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkEnlightenedHobgoblinSkills");
        this.darkEnlightenedHobgoblinSkills = builder.comment("Intrinsic skills of Dark Enlightened Hobgoblin")
                .defineList("intrinsicSkills", Arrays.asList("tensura:darkness_attack_nullification"), (check) -> true);
        builder.pop();

        builder.push("darkHobgoblinSaintSkills");
        this.darkHobgoblinSaintSkills = builder.comment("Intrinsic skills of Dark Hobgoblin Saint")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkDivineHobgoblinSkills");
        this.darkDivineHobgoblinSkills = builder.comment("Intrinsic skills of Dark Divine Hobgoblin")
                .defineList("intrinsicSkills", Arrays.asList("tensura:strength", "tensura:steel_strength", "tensura:self_regeneration", "tensura:divine_ki_release"), (check) -> true);
        builder.pop();

        builder.push("darkGoblinaSkills");
        this.darkGoblinaSkills = builder.comment("Intrinsic skills of Dark Divine Goblina")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkEnlightenedGoblinaSkills");
        this.darkEnlightenedGoblinaSkills = builder.comment("Intrinsic skills of Dark Enlightened Goblina")
                .defineList("intrinsicSkills", Arrays.asList("tensura:darkness_attack_nullification"), (check) -> true);
        builder.pop();

        builder.push("darkGoblinaSaintSkills");
        this.darkGoblinaSaintSkills = builder.comment("Intrinsic skills of Dark Goblina Saint")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkDivineGoblinaSkills");
        this.darkDivineGoblinaSkills = builder.comment("Intrinsic skills of Dark Divine Goblina")
                .defineList("intrinsicSkills", Arrays.asList("tensura:strength", "tensura:steel_strength", "tensura:self_regeneration", "tensura:divine_ki_release"), (check) -> true);
        builder.pop();

        builder.push("darkOgreSkills");
        // Dark Ogre's list mixes a nullification with strength; an id repeated across lists, such
        // as tensura:strength, is stored once per list.
        this.darkOgreSkills = builder.comment("Intrinsic skills of Dark Ogre")
                .defineList("intrinsicSkills", Arrays.asList("tensura:darkness_attack_nullification", "tensura:strength"), (check) -> true);
        builder.pop();

        builder.push("darkKijinSkills");
        // This section is defined before darkEnlightenedOgreSkills although its field is declared
        // after it; the file follows the order of these calls, not the field order.
        this.darkKijinSkills = builder.comment("Intrinsic skills of Dark Kijin")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkEnlightenedOgreSkills");
        this.darkEnlightenedOgreSkills = builder.comment("Intrinsic skills of Dark Enlightened Ogre")
                .defineList("intrinsicSkills", Arrays.asList("tensura:steel_strength", "tensura:self_regeneration"), (check) -> true);
        builder.pop();

        builder.push("darkMysticOniSkills");
        this.darkMysticOniSkills = builder.comment("Intrinsic skills of Dark Mystic Oni")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkWickedOniSkills");
        this.darkWickedOniSkills = builder.comment("Intrinsic skills of Dark Wicked Oni")
                .defineList("intrinsicSkills", Arrays.asList("tensura:strength", "tensura:ogre_berserker", "tensura:ultraspeed_regeneration"), (check) -> true);
        builder.pop();

        builder.push("darkSpiritOniSkills");
        this.darkSpiritOniSkills = builder.comment("Intrinsic skills of Dark Spirit Oni")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkDeathOniSkills");
        this.darkDeathOniSkills = builder.comment("Intrinsic skills of Dark Death Oni")
                .defineList("intrinsicSkills", Arrays.asList(), (check) -> true);
        builder.pop();

        builder.push("darkDivineOniSkills");
        // Dark Divine Oni gets only tensura:divine_ki_release by default, and the Dark Divine
        // Fighter list below repeats it with one more skill.
        this.darkDivineOniSkills = builder.comment("Intrinsic skills of Dark Divine Oni")
                .defineList("intrinsicSkills", Arrays.asList("tensura:divine_ki_release"), (check) -> true);
        builder.pop();

        builder.push("darkDivineFighterSkills");
        this.darkDivineFighterSkills = builder.comment("Intrinsic skills of Dark Divine Fighter")
                .defineList("intrinsicSkills", Arrays.asList("tensura:divine_ki_release", "tensura:divine_berserker"), (check) -> true);
        // This last pop returns the builder to the depth the caller handed over, so the caller can
        // keep defining entries or pop its own section.
        builder.pop();
    }
}
