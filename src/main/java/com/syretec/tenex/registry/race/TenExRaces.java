/*
 * Declares the tenex-namespaced IDs of the mod's custom races and registers one new instance of
 * each race class into the race registry exposed by TensuraRaces. Forge finds the class through
 * its subscriber annotation and calls the static register method during registry setup, and the
 * lambda inside it runs only for the race registry's event. The constants and the register calls
 * are linked only by matching path strings. The constants are plain IDs for other code to look
 * races up by, and hold no race object themselves.
 */
package com.syretec.tenex.registry.race;

import com.github.manasmods.tensura.registry.race.TensuraRaces;
import com.syretec.tenex.race.blessed_slime.BlessedMetalSlimeRace;
import com.syretec.tenex.race.blessed_slime.BlessedSlimeRace;
import com.syretec.tenex.race.blessed_slime.HolySlimeRace;
import com.syretec.tenex.race.blessed_slime.LightSlimeRace;
import com.syretec.tenex.race.blessed_slime.SublimeSlimeRace;
import com.syretec.tenex.race.blessed_slime.UltimateSublimeSlimeRace;
import com.syretec.tenex.race.dark_goblin.DarkDivineGoblinaRace;
import com.syretec.tenex.race.dark_goblin.DarkDivineHobgoblinRace;
import com.syretec.tenex.race.dark_goblin.DarkEnlightenedGoblinaRace;
import com.syretec.tenex.race.dark_goblin.DarkEnlightenedHobgoblinRace;
import com.syretec.tenex.race.dark_goblin.DarkGoblinRace;
import com.syretec.tenex.race.dark_goblin.DarkGoblinaRace;
import com.syretec.tenex.race.dark_goblin.DarkGoblinaSaintRace;
import com.syretec.tenex.race.dark_goblin.DarkHobgoblinRace;
import com.syretec.tenex.race.dark_goblin.DarkHobgoblinSaintRace;
import com.syretec.tenex.race.dark_ogre.DarkDeathOniRace;
import com.syretec.tenex.race.dark_ogre.DarkDivineFighterRace;
import com.syretec.tenex.race.dark_ogre.DarkDivineOniRace;
import com.syretec.tenex.race.dark_ogre.DarkEnlightenedOgreRace;
import com.syretec.tenex.race.dark_ogre.DarkKijinRace;
import com.syretec.tenex.race.dark_ogre.DarkMysticOniRace;
import com.syretec.tenex.race.dark_ogre.DarkOgreRace;
import com.syretec.tenex.race.dark_ogre.DarkSpiritOniRace;
import com.syretec.tenex.race.dark_ogre.DarkWickedOniRace;
import com.syretec.tenex.race.goblin.DivineGoblinaRace;
import com.syretec.tenex.race.goblin.DivineHobgoblinRace;
import com.syretec.tenex.race.goblin.EnlightenedGoblinaRace;
import com.syretec.tenex.race.goblin.GoblinaRace;
import com.syretec.tenex.race.goblin.GoblinaSaintRace;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

/**
 * RegisterEvent is posted on the MOD bus, so subscribing here rather than on the game event bus is
 * what makes register run at all. The modid "tenex" also matches the namespace used by every
 * constant below.
 */
@Mod.EventBusSubscriber(modid = "tenex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TenExRaces {
    /**
     * Each ID's path is the same string given to helper.register for that race below, so renaming
     * either side alone leaves the constant naming an entry that does not exist.
     */
    public static final ResourceLocation BLESSED_SLIME = new ResourceLocation("tenex", "blessed_slime");
    public static final ResourceLocation BLESSED_METAL_SLIME = new ResourceLocation("tenex", "blessed_metal_slime");
    public static final ResourceLocation LIGHT_SLIME = new ResourceLocation("tenex", "light_slime");
    public static final ResourceLocation HOLY_SLIME = new ResourceLocation("tenex", "holy_slime");
    public static final ResourceLocation SUBLIME_SLIME = new ResourceLocation("tenex", "sublime_slime");
    public static final ResourceLocation ULTIMATE_SUBLIME_SLIME = new ResourceLocation(
            "tenex",
            "ultimate_sublime_slime");

    public static final ResourceLocation GOBLINA = new ResourceLocation("tenex", "goblina");
    public static final ResourceLocation ENLIGHTENED_GOBLINA = new ResourceLocation("tenex", "enlightened_goblina");
    public static final ResourceLocation GOBLINA_SAINT = new ResourceLocation("tenex", "goblina_saint");
    public static final ResourceLocation DIVINE_GOBLINA = new ResourceLocation("tenex", "divine_goblina");
    public static final ResourceLocation DIVINE_HOBGOBLIN = new ResourceLocation("tenex", "divine_hobgoblin");

    /**
     * The dark goblin IDs cover both the hobgoblin and the goblina branches, and each has a
     * matching register call in the Dark Goblins group.
     */
    public static final ResourceLocation DARK_GOBLIN = new ResourceLocation("tenex", "dark_goblin");
    public static final ResourceLocation DARK_HOBGOBLIN = new ResourceLocation("tenex", "dark_hobgoblin");
    public static final ResourceLocation DARK_ENLIGHTENED_HOBGOBLIN = new ResourceLocation("tenex", "dark_enlightened_hobgoblin");
    public static final ResourceLocation DARK_HOBGOBLIN_SAINT = new ResourceLocation("tenex", "dark_hobgoblin_saint");
    public static final ResourceLocation DARK_DIVINE_HOBGOBLIN = new ResourceLocation("tenex", "dark_divine_hobgoblin");
    public static final ResourceLocation DARK_GOBLINA = new ResourceLocation("tenex", "dark_goblina");
    public static final ResourceLocation DARK_ENLIGHTENED_GOBLINA = new ResourceLocation("tenex", "dark_enlightened_goblina");
    public static final ResourceLocation DARK_GOBLINA_SAINT = new ResourceLocation("tenex", "dark_goblina_saint");
    public static final ResourceLocation DARK_DIVINE_GOBLINA = new ResourceLocation("tenex", "dark_divine_goblina");

    /**
     * ONI-named IDs share the dark ogre group with DARK_KIJIN and DARK_DIVINE_FIGHTER and are
     * registered together with them.
     */
    public static final ResourceLocation DARK_OGRE = new ResourceLocation("tenex", "dark_ogre");
    public static final ResourceLocation DARK_KIJIN = new ResourceLocation("tenex", "dark_kijin");
    public static final ResourceLocation DARK_ENLIGHTENED_OGRE = new ResourceLocation("tenex",
            "dark_enlightened_ogre");
    public static final ResourceLocation DARK_MYSTIC_ONI = new ResourceLocation("tenex", "dark_mystic_oni");
    public static final ResourceLocation DARK_WICKED_ONI = new ResourceLocation("tenex", "dark_wicked_oni");
    public static final ResourceLocation DARK_SPIRIT_ONI = new ResourceLocation("tenex", "dark_spirit_oni");
    public static final ResourceLocation DARK_DEATH_ONI = new ResourceLocation("tenex", "dark_death_oni");
    public static final ResourceLocation DARK_DIVINE_ONI = new ResourceLocation("tenex", "dark_divine_oni");
    public static final ResourceLocation DARK_DIVINE_FIGHTER = new ResourceLocation("tenex", "dark_divine_fighter");

    /**
     * The method must be static: the annotation registers the class itself rather than an
     * instance, so Forge only attaches static handler methods.
     */
    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // RegisterEvent is posted once per registry, and this overload runs the lambda only when
        // the event's key equals the race registry's key, so the race objects are built once and
        // not for every other registry. The key is read from TensuraRaces at the moment the event
        // fires.
        event.register(
                TensuraRaces.RACE_REGISTRY.get().getRegistryKey(),
                helper -> {
                    // Slimes
                    helper.register("blessed_slime", new BlessedSlimeRace());
                    // Each call hands a freshly constructed race object to the registry, which
                    // holds it from then on. Only the path is given here, and it must match the
                    // path of the matching constant.
                    helper.register("blessed_metal_slime", new BlessedMetalSlimeRace());
                    helper.register("light_slime", new LightSlimeRace());
                    helper.register("holy_slime", new HolySlimeRace());
                    helper.register("sublime_slime", new SublimeSlimeRace());
                    helper.register("ultimate_sublime_slime", new UltimateSublimeSlimeRace());

                    // Goblins
                    helper.register("goblina", new GoblinaRace());
                    helper.register("enlightened_goblina", new EnlightenedGoblinaRace());
                    helper.register("goblina_saint", new GoblinaSaintRace());
                    helper.register("divine_goblina", new DivineGoblinaRace());
                    helper.register("divine_hobgoblin", new DivineHobgoblinRace());

                    // Dark Goblins
                    helper.register("dark_goblin", new DarkGoblinRace());
                    // Every race constructor here takes no arguments, so a race's settings come
                    // from its own class and not from this registration.
                    helper.register("dark_hobgoblin", new DarkHobgoblinRace());
                    helper.register("dark_enlightened_hobgoblin", new DarkEnlightenedHobgoblinRace());
                    helper.register("dark_hobgoblin_saint", new DarkHobgoblinSaintRace());
                    helper.register("dark_divine_hobgoblin", new DarkDivineHobgoblinRace());
                    helper.register("dark_goblina", new DarkGoblinaRace());
                    helper.register("dark_enlightened_goblina", new DarkEnlightenedGoblinaRace());
                    helper.register("dark_goblina_saint", new DarkGoblinaSaintRace());
                    helper.register("dark_divine_goblina", new DarkDivineGoblinaRace());

                    // Dark Ogres
                    helper.register("dark_ogre", new DarkOgreRace());
                    // The oni-family races are registered between the ogre and fighter entries.
                    // Each name appears only once across the whole lambda.
                    helper.register("dark_kijin", new DarkKijinRace());
                    helper.register("dark_enlightened_ogre", new DarkEnlightenedOgreRace());
                    helper.register("dark_mystic_oni", new DarkMysticOniRace());
                    helper.register("dark_wicked_oni", new DarkWickedOniRace());
                    helper.register("dark_spirit_oni", new DarkSpiritOniRace());
                    helper.register("dark_death_oni", new DarkDeathOniRace());
                    helper.register("dark_divine_oni", new DarkDivineOniRace());
                    // A race added later needs both a constant above and a call in this lambda
                    // before its ID resolves to anything in the registry.
                    helper.register("dark_divine_fighter", new DarkDivineFighterRace());
                });
    }

}
