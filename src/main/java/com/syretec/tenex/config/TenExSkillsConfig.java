/*
 * Defines one integer setting for Dragon Spirit Haki damage in its own section, read as an Integer
 * after the config loads.
 */
package com.syretec.tenex.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TenExSkillsConfig {

    public final ForgeConfigSpec.IntValue DragonSpiritHakiDamage;

    public TenExSkillsConfig(ForgeConfigSpec.Builder builder) {
        builder.push("DragonSpiritHakiDamage");
        // Bounds span the full int range, so no value is ever corrected; zero passes too.
        this.DragonSpiritHakiDamage = builder.comment("Damage of Dragon Spirit Haki, Enter positive value for a multiplier based on the targets EP. Enter negative value for a flat damage value." +
                        "(positive, for multiplier. negative, -5000, for 5000 magicule cost.")
                .defineInRange("damage", 50, Integer.MIN_VALUE, Integer.MAX_VALUE);
        builder.pop();

    }
}
