package com.syretec.tenex;

import com.syretec.tenex.config.TenExConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod's entry point. Races and the skill are registered by the @Mod.EventBusSubscriber classes
 * TenExRaces and TenExSkills; this only registers the common config, so Forge loads it.
 */
@Mod("tenex")
public class TenEx {
    public TenEx() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TenExConfig.SPEC);
    }
}
