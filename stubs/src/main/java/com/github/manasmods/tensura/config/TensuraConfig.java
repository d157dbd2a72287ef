// Stand-in for Tensura's TensuraConfig: the entries of Tensura's common config that the mod reads; the
// host loads it from tensura-common.toml.
package com.github.manasmods.tensura.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Only these five entries are defined here; Tensura's common config holds many more.
 */
public class TensuraConfig {
    public static final TensuraConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    public final RacesConfig racesConfig;
    public final MobEffectConfig mobEffectConfig;

    static {
        Pair<TensuraConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(TensuraConfig::new);
        INSTANCE = pair.getKey();
        SPEC = pair.getValue();
    }

    private TensuraConfig(ForgeConfigSpec.Builder builder) {
        builder.push("races");
        racesConfig = new RacesConfig(builder);
        builder.pop();
        builder.push("mobEffects");
        mobEffectConfig = new MobEffectConfig(builder);
        builder.pop();
    }

    public static class RacesConfig {
        public final ForgeConfigSpec.IntValue oreForMetalSlime;
        public final ForgeConfigSpec.IntValue bossForSaint;
        public final ForgeConfigSpec.IntValue essenceForMystic;
        public final ForgeConfigSpec.IntValue essenceForWicked;

        RacesConfig(ForgeConfigSpec.Builder builder) {
            oreForMetalSlime = builder.comment("Magic ores to consume to become a Metal Slime").defineInRange("oreForMetalSlime", 20, 0, Integer.MAX_VALUE);
            bossForSaint = builder.comment("Bosses to kill to become a Saint").defineInRange("bossForSaint", 6, 0, Integer.MAX_VALUE);
            essenceForMystic = builder.comment("Elemental essences to consume to become a Mystic Oni").defineInRange("essenceForMystic", 10, 0, Integer.MAX_VALUE);
            essenceForWicked = builder.comment("Demon essences to consume to become a Wicked Oni").defineInRange("essenceForWicked", 8, 0, Integer.MAX_VALUE);
        }
    }

    public static class MobEffectConfig {
        public final ForgeConfigSpec.IntValue maxFear;

        MobEffectConfig(ForgeConfigSpec.Builder builder) {
            maxFear = builder.comment("The highest fear level").defineInRange("maxFear", 10, 0, 255);
        }
    }
}
