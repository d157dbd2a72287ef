package com.syretec.tenex;

import java.nio.file.Files;
import java.nio.file.Path;

import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.resources.ResourceLocation;

import stubs.host.Host;

/** Boots the stand-in host for a test. */
public final class Games {
    private Games() {
    }

    /** Boots the host on the dir, whose tenex-common.toml holds the given entries (the rest take defaults). */
    public static void boot(Path dir, String tenexToml) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/tenex-common.toml"), tenexToml);
        Host.boot(dir);
    }

    public static Race race(String path) {
        return TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation("tenex", path));
    }
}
