// The example: boots the stand-in host on a game dir (the system property tenex.gameDir, default run/),
// makes a server player of a race with a base EP and prints what the race computes for it. With a haki
// mode and mob EPs after them, it puts a mob of each EP 5 blocks from the player, has the player press
// Dragon Spirit Haki's key in that mode, hold it for 40 ticks and release it, and prints the player, its
// effects and the mobs (10000 health each) after.
package stubs.host;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Example {
    private static final String USAGE = "Usage: Example <race id> <base EP> [<haki mode 1-6> <mob EP>...]";

    public static void main(String[] args) throws Exception {
        Host.boot(Path.of(System.getProperty("tenex.gameDir", "run")));
        Race race = args.length < 2 ? null : TensuraRaces.RACE_REGISTRY.get().getValue(new ResourceLocation(args[0]));
        double ep;
        int mode = 0;
        try {
            ep = Double.parseDouble(args[1]);
            if (args.length > 2) mode = Integer.parseInt(args[2]);
            for (int i = 3; i < args.length; i++) Double.parseDouble(args[i]);
        } catch (RuntimeException e) {
            race = null;
            ep = 0;
        }
        if (race == null || args.length > 2 && (mode < 1 || mode > 6 || args.length < 4)) {
            System.out.println(USAGE);
            System.exit(2);
        }

        Level level = new Level();
        ServerPlayer player = level.addFreshEntity(new ServerPlayer(level));
        TensuraPlayerCapability.setBaseEP(player, ep);
        TensuraEPCapability.setEP(player, ep);
        TensuraPlayerCapability.setMagicule(player, ep);
        System.out.println("Race " + args[0] + " (" + race.getDifficulty() + ") with base EP " + ep);
        System.out.printf("  health %s, attack %s, attack speed %s, knockback resistance %s, jump %.4f, movement %s, sprint %s, size %s%n",
                race.getBaseHealth(), race.getBaseAttackDamage(), race.getBaseAttackSpeed(), race.getKnockbackResistance(),
                race.getJumpHeight(), race.getMovementSpeed(), race.getSprintSpeed(), race.getPlayerSize());
        System.out.println("  aura " + race.getBaseAuraRange() + ", magicules " + race.getBaseMagiculeRange()
                + ", spiritual health +" + race.getAdditionalSpiritualHealth() + " x" + race.getSpiritualHealthMultiplier()
                + ", majin " + race.isMajin() + ", spiritual " + race.isSpiritual() + ", divine " + race.isDivine());
        System.out.println("  intrinsic skills: " + race.getIntrinsicSkills(player).stream()
                .map(skill -> String.valueOf(SkillAPI.getSkillRegistry().getKey(skill))).collect(Collectors.joining(", ")));
        System.out.println("  next evolutions: " + ids(race.getNextEvolutions(player)));
        System.out.println("  previous evolutions: " + ids(race.getPreviousEvolutions(player)));
        System.out.println("  default / awakening / harvest festival evolution: " + id(race.getDefaultEvolution(player)) + " / "
                + id(race.getAwakeningEvolution(player)) + " / " + id(race.getHarvestFestivalEvolution(player)));
        System.out.println("  evolution: " + race.getEvolutionPercentage(player) + "%, requirements: "
                + race.getRequirementsForRendering(player).stream().map(Component::getString).collect(Collectors.joining(", ")));
        if (mode == 0) return;

        int count = args.length - 3;
        List<LivingEntity> mobs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LivingEntity mob = level.addFreshEntity(new LivingEntity(level, 10000));
            mob.setPos(5 * Math.cos(2 * Math.PI * i / count), 0, 5 * Math.sin(2 * Math.PI * i / count));
            TensuraEPCapability.setEP(mob, Double.parseDouble(args[3 + i]));
            mobs.add(mob);
        }
        TensuraSkill haki = (TensuraSkill) SkillAPI.getSkillRegistry().getValue(new ResourceLocation("tenex", "dragon_spirit_haki"));
        TensuraSkillInstance instance = new TensuraSkillInstance(haki);
        instance.setMode(mode);
        int held = Host.hold(instance, player, 40);
        System.out.println("Dragon Spirit Haki, mode " + mode + " (" + haki.getModeName(mode).getString() + "): held " + held
                + " ticks, cooldown " + instance.getCoolDown() + ", mastery " + instance.getMastery()
                + ", player magicules left " + TensuraPlayerCapability.getMagicule(player));
        System.out.println("  player effects [" + effects(player) + "]");
        for (LivingEntity mob : mobs) {
            System.out.printf("  mob EP %s: health %s, effects [%s], fire %d ticks, at (%.2f, %.2f, %.2f)%n", TensuraEPCapability.getEP(mob),
                    mob.getHealth(), effects(mob), mob.getRemainingFireTicks(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_());
        }
    }

    private static String effects(LivingEntity entity) {
        return entity.getActiveEffects().stream().map(e -> e.getEffect() + " " + e.getAmplifier()).collect(Collectors.joining(", "));
    }

    private static String id(Race race) {
        return String.valueOf(TensuraRaces.RACE_REGISTRY.get().getKey(race));
    }

    private static String ids(List<Race> races) {
        return races.stream().map(Example::id).collect(Collectors.joining(", "));
    }
}
