// Stand-in for Tensura's TensuraPlayerCapability: per entity, base EP, magicules and the True Demon Lord
// and True Hero titles.
package com.github.manasmods.tensura.capability.race;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TensuraPlayerCapability {
    /**
     * Kept only in memory here; Tensura saves this capability with the player.
     */
    private static final Map<LivingEntity, Data> DATA = new WeakHashMap<>();

    private static class Data {
        double baseEP;
        double magicule;
        boolean trueDemonLord;
        boolean trueHero;
    }

    private static Data of(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, e -> new Data());
    }

    public static double getBaseEP(LivingEntity entity) {
        return of(entity).baseEP;
    }

    public static void setBaseEP(LivingEntity entity, double baseEP) {
        of(entity).baseEP = baseEP;
    }

    public static double getMagicule(LivingEntity entity) {
        return of(entity).magicule;
    }

    public static void setMagicule(LivingEntity entity, double magicule) {
        of(entity).magicule = magicule;
    }

    public static boolean isTrueDemonLord(LivingEntity entity) {
        return of(entity).trueDemonLord;
    }

    public static void setTrueDemonLord(LivingEntity entity, boolean value) {
        of(entity).trueDemonLord = value;
    }

    public static boolean isTrueHero(LivingEntity entity) {
        return of(entity).trueHero;
    }

    public static void setTrueHero(LivingEntity entity, boolean value) {
        of(entity).trueHero = value;
    }
}
