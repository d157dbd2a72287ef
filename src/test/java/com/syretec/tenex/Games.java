package com.syretec.tenex;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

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

    /** A server player in a new level. */
    public static ServerPlayer player() {
        Level level = new Level();
        return level.addFreshEntity(new ServerPlayer(level));
    }

    /**
     * A race's default, awakening and harvest-festival evolutions, then its next and its previous ones
     * ("-" for none), the mod's races by path.
     */
    public static String evolutions(String path) {
        Race race = race(path);
        ServerPlayer player = player();
        return id(race.getDefaultEvolution(player)) + " " + id(race.getAwakeningEvolution(player)) + " "
                + id(race.getHarvestFestivalEvolution(player)) + " | " + ids(race.getNextEvolutions(player)) + " | "
                + ids(race.getPreviousEvolutions(player));
    }

    /** A race's intrinsic skills for a new player, by id. */
    public static String skills(String path) {
        return race(path).getIntrinsicSkills(player()).stream()
                .map(skill -> String.valueOf(SkillAPI.getSkillRegistry().getKey(skill))).collect(Collectors.joining(" "));
    }

    public static String ids(List<Race> races) {
        return races.isEmpty() ? "-" : races.stream().map(Games::id).collect(Collectors.joining(" "));
    }

    private static String id(Race race) {
        return String.valueOf(TensuraRaces.RACE_REGISTRY.get().getKey(race)).replace("tenex:", "");
    }
}
