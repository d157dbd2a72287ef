/*
 * Builds the mod's Forge config spec, with the races and skills settings in separate sections.
 */
package com.syretec.tenex.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class TenExConfig {
    public static final TenExConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    public final TenExRacesConfig racesConfig;
    public final TenExSkillsConfig skillsConfig;

    static {
        // configure calls the constructor with the builder and returns both the built instance and
        // its finished spec.
        Pair<TenExConfig, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(TenExConfig::new);
        INSTANCE = pair.getKey();
        SPEC = pair.getValue();
    }

    private TenExConfig(ForgeConfigSpec.Builder builder) {
        // Each push must be matched by a pop, or the skills section would end up nested inside
        // races.
        builder.push("races");
        this.racesConfig = new TenExRacesConfig(builder);
        builder.pop();

        builder.push("skills");
        this.skillsConfig = new TenExSkillsConfig(builder);
        builder.pop();
    }
}
