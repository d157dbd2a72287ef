// Stand-in for Traddon's TrConfig: the addon's common config, of which the mod reads one race toggle;
// the host loads it from traddon-common.toml.
package com.github.dominickwd04.traddon.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class TrConfig {
    public static final TrConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    public final RacesConfig racesConfig;

    static {
        Pair<TrConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(TrConfig::new);
        INSTANCE = pair.getKey();
        SPEC = pair.getValue();
    }

    private TrConfig(ForgeConfigSpec.Builder builder) {
        builder.push("races");
        racesConfig = new RacesConfig(builder);
        builder.pop();
    }

    public static class RacesConfig {
        public final ForgeConfigSpec.BooleanValue metalToDark;

        RacesConfig(ForgeConfigSpec.Builder builder) {
            metalToDark = builder.comment("Should Metal Slime be able to evolve into Dark Slime?").define("metalToDark", true);
        }
    }
}
