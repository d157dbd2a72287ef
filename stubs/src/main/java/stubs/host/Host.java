// The stand-in host: does for the mod what Forge and the game do, and no more. It finds each mod from
// META-INF/mods.toml on the class path, builds its @Mod class, loads the COMMON configs from
// <gameDir>/config/<modid>-common.toml (Tensura's and Traddon's too), registers Tensura's and Traddon's
// stand-in races and skills, posts RegisterEvent for the race and skill registries to each mod's
// @Mod.EventBusSubscriber(bus = MOD) classes, and presses and holds a skill's key for some ticks.
package stubs.host;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.github.dominickwd04.traddon.config.TrConfig;
import com.github.dominickwd04.traddon.registry.race.TrRaces;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.config.TensuraConfig;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.race.goblin.GoblinRace;
import com.github.manasmods.tensura.race.goblin.HobgoblinSaintRace;
import com.github.manasmods.tensura.race.slime.MetalSlimeRace;
import com.github.manasmods.tensura.race.slime.SlimeRace;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public class Host {
    /** Tensura's and Traddon's skills that the mod names: Tensura's are those of its config defaults. */
    private static final List<String> SKILLS = List.of("body_armor", "cold_resistance", "corrosion_resistance",
            "darkness_attack_nullification", "darkness_attack_resistance", "divine_berserker", "divine_ki_release",
            "dragon_ear", "dragon_eye", "dragon_mode", "dragon_skin", "earth_attack_resistance", "electricity_resistance",
            "gravity_attack_resistance", "heat_resistance", "holy_attack_nullification", "holy_attack_resistance",
            "infinite_regeneration", "light_attack_nullification", "light_attack_resistance", "magic_resistance",
            "ogre_berserker", "pain_nullification", "pain_resistance", "physical_attack_nullification",
            "physical_attack_resistance", "possession", "self_regeneration", "spatial_attack_resistance",
            "spiritual_attack_nullification", "spiritual_attack_resistance", "steel_strength", "strength",
            "ultraspeed_regeneration", "universal_perception", "water_attack_resistance", "wind_attack_resistance",
            "darkness_transform", "earth_transform", "flame_transform", "light_transform", "space_transform",
            "water_transform", "wind_transform");

    private record ModFile(String modId, List<String> modClasses, List<String> subscribers) {
    }

    /** Loads the game on a game dir. */
    public static void boot(Path gameDir) throws Exception {
        ModLoadingContext context = ModLoadingContext.get();
        context.getConfigs().clear();
        List<ModFile> mods = findMods();
        for (ModFile mod : mods) {
            context.setActiveNamespace(mod.modId());
            for (String modClass : mod.modClasses()) Class.forName(modClass).getConstructor().newInstance();
        }

        Path configDir = gameDir.resolve("config");
        TensuraConfig.SPEC.load(configDir.resolve("tensura-common.toml"));
        TrConfig.SPEC.load(configDir.resolve("traddon-common.toml"));
        // Only COMMON configs are read here, once at boot, from the config dir; Forge also loads
        // CLIENT configs on a client and SERVER configs when a world's server starts.
        for (ModConfig config : context.getConfigs()) {
            if (config.type() == ModConfig.Type.COMMON) config.spec().load(configDir.resolve(config.getFileName()));
        }

        registerStandIns();
        // Forge posts RegisterEvent once for each registry, the game's own ones such as blocks and
        // items included; here only the race and skill registries get it.
        List<IForgeRegistry<?>> registries = List.of(TensuraRaces.RACE_REGISTRY.get(), SkillAPI.getSkillRegistry());
        for (ModFile mod : mods) {
            context.setActiveNamespace(mod.modId());
            for (String subscriber : mod.subscribers()) {
                for (Method method : Class.forName(subscriber).getMethods()) {
                    if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())
                            || !method.getParameterTypes()[0].isAssignableFrom(RegisterEvent.class)) continue;
                    for (IForgeRegistry<?> registry : registries) method.invoke(null, new RegisterEvent(registry));
                }
            }
        }
        context.setActiveNamespace("minecraft");
    }

    /**
     * Presses and holds the skill's key: onPressed once, then onHeld each tick from tick 0 until it returns
     * false or the ticks run out, then onRelease. Returns the ticks held.
     */
    public static int hold(ManasSkillInstance instance, LivingEntity entity, int ticks) {
        instance.getSkill().onPressed(instance, entity);
        int held = 0;
        while (held < ticks && instance.getSkill().onHeld(instance, entity, held)) held++;
        instance.getSkill().onRelease(instance, entity, held);
        return held;
    }

    private static void registerStandIns() {
        ForgeRegistry<Race> races = TensuraRaces.RACE_REGISTRY.get();
        races.clear();
        races.register(tensura("slime"), new SlimeRace(Race.Difficulty.EASY));
        races.register(tensura("metal_slime"), new MetalSlimeRace());
        races.register(tensura("goblin"), new GoblinRace(Race.Difficulty.EASY));
        races.register(tensura("hobgoblin_saint"), new HobgoblinSaintRace());
        for (String name : List.of("demon_slime", "hobgoblin", "ogre", "divine_oni"))
            races.register(tensura(name), new Race(Race.Difficulty.EASY) {});
        races.register(TrRaces.DARK_SLIME, new Race(Race.Difficulty.EASY) {});

        SkillAPI.getSkillRegistry().clear();
        for (String name : SKILLS) SkillAPI.getSkillRegistry().register(tensura(name), new Skill(Skill.SkillType.INTRINSIC) {});
        SkillAPI.getSkillRegistry().register(new ResourceLocation("traddon", "dragon_spirit_haki"), new Skill(Skill.SkillType.INTRINSIC) {});
    }

    private static ResourceLocation tensura(String name) {
        return new ResourceLocation("tensura", name);
    }

    /** Each mods.toml on the class path, with the @Mod and MOD-bus subscriber classes beside it. */
    private static List<ModFile> findMods() throws Exception {
        List<ModFile> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/mods.toml"))) {
            Config toml;
            try (InputStream in = url.openStream()) {
                toml = new TomlParser().parse(new InputStreamReader(in));
            }
            List<Config> entries = toml.get("mods");
            // Only the first [[mods]] entry of each mods.toml is read here, while Forge accepts
            // several mods declared in one mods.toml and loads each of them.
            String modId = entries.get(0).get("modId");
            ModFile mod = new ModFile(modId, new ArrayList<>(), new ArrayList<>());
            for (Path file : classFiles(url)) scan(Files.readAllBytes(file), mod);
            mods.add(mod);
        }
        return mods;
    }

    private static List<Path> classFiles(URL modsToml) throws Exception {
        Path root;
        if (modsToml.getProtocol().equals("jar")) {
            FileSystem fs;
            try {
                fs = FileSystems.getFileSystem(modsToml.toURI());
            } catch (FileSystemNotFoundException e) {
                fs = FileSystems.newFileSystem(modsToml.toURI(), Map.of());
            }
            root = fs.getPath("/");
        } else {
            root = Path.of(modsToml.toURI()).getParent().getParent();
        }
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(f -> f.toString().endsWith(".class")).toList();
        }
    }

    /** Reads a class's annotations without loading it (a mixin class must never be loaded). */
    private static void scan(byte[] bytes, ModFile mod) {
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod;") && key.equals("value") && value.equals(mod.modId()))
                            mod.modClasses().add(name);
                    }

                    @Override
                    public void visitEnum(String key, String enumDescriptor, String value) {
                        if (descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;") && key.equals("bus") && value.equals("MOD"))
                            mod.subscribers().add(name);
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
    }
}
