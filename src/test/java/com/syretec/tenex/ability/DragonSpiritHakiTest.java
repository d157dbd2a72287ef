/*
 * Exercises the dragon spirit haki skill through Host.hold. A caster with 10000 EP and a million
 * magicules stands at the origin, and mobs with 1000 health are placed along the x axis; after
 * each hold the tests read fear, position, health, fire ticks and effects. Mode 1 toggles haki
 * coat, and modes 2 to 6 hit everything in range. Cost, mastery, cooldown, scrolling and the
 * damage config are checked separately. boot has to run first in each test, because the other
 * helpers use the level and skill it sets.
 */
package com.syretec.tenex.ability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.ability.TensuraSkill;
import com.github.manasmods.tensura.ability.TensuraSkillInstance;
import com.github.manasmods.tensura.capability.ep.TensuraEPCapability;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;
import com.syretec.tenex.Games;
import com.syretec.tenex.registry.skill.TenExSkills;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import stubs.host.Host;

class DragonSpiritHakiTest {
    @TempDir
    Path dir;

    /**
     * These three fields are set by boot; the helpers below fail with null if they are called
     * before it.
     */
    private TensuraSkill haki;
    private Level level;
    private ServerPlayer caster;

    /** Boots the game and puts a caster of 10000 EP at the origin. */
    private void boot(String tenexToml) throws Exception {
        Games.boot(dir, tenexToml);
        haki = (TensuraSkill) SkillAPI.getSkillRegistry().getValue(TenExSkills.DRAGON_SPIRIT_HAKI);
        level = new Level();
        caster = level.addFreshEntity(new ServerPlayer(level));
        TensuraEPCapability.setEP(caster, 10000);
        TensuraPlayerCapability.setMagicule(caster, 1e6);
    }

    /**
     * Adds the entity to the shared level before moving it, so the skill's area search can find
     * it. It returns the same entity, so calls can be chained.
     */
    private <T extends LivingEntity> T at(T entity, double x, double ep) {
        level.addFreshEntity(entity).setPos(x, 0, 0);
        TensuraEPCapability.setEP(entity, ep);
        return entity;
    }

    /**
     * Mobs have 1000 health, so the damage a test expects is 1000 minus the health it reads.
     */
    private LivingEntity mob(double x, double ep) {
        return at(new LivingEntity(level, 1000), x, ep);
    }

    /**
     * A fresh instance per call, so mode, tag, mastery and cooldown never leak between holds.
     */
    private TensuraSkillInstance instance(int mode) {
        TensuraSkillInstance instance = new TensuraSkillInstance(haki);
        instance.setMode(mode);
        return instance;
    }

    /**
     * Returns the FEAR amplifier, or -1 when m_21023_ is false for FEAR, so that fear at amplifier
     * 0 is told apart from no fear at all.
     */
    private static int fear(LivingEntity entity) {
        return entity.m_21023_(TensuraMobEffects.FEAR.get()) ? entity.getEffect(TensuraMobEffects.FEAR.get()).getAmplifier() : -1;
    }

    @Test
    void modesCycleOneToSixBothWaysWithTheirNames() throws Exception {
        boot("");
        TensuraSkillInstance instance = instance(1);
        List<Integer> forward = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Six steps from mode 1 walk the whole cycle back to 1; each name is read after its step,
        // so the list starts with mode 2's name and ends with coat.
        for (int i = 0; i < 6; i++) {
            instance.setMode(haki.nextMode(caster, instance, false));
            forward.add(instance.getMode());
            names.add(haki.getModeName(instance.getMode()).getString());
        }
        assertEquals(List.of(2, 3, 4, 5, 6, 1), forward);
        assertEquals(List.of("tensura.skill.mode.haki.release", "tenex.skill.mode.haki.fire", "tenex.skill.mode.haki.water",
                "tenex.skill.mode.haki.earth", "tenex.skill.mode.haki.wind", "tensura.skill.mode.haki.coat"), names);
        List<Integer> backward = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Going backward from mode 1 wraps to 6 first and then counts down to 1.
            instance.setMode(haki.nextMode(caster, instance, true));
            backward.add(instance.getMode());
        }
        assertEquals(List.of(6, 5, 4, 3, 2, 1), backward);
    }

    @Test
    void pressingInCoatModeTogglesHakiCoatPayingOnlyToTurnItOn() throws Exception {
        boot("");
        TensuraSkillInstance coat = instance(1);
        // In mode 1, each one-tick hold toggles HAKI_COAT rather than hitting anything.
        Host.hold(coat, caster, 1);
        assertTrue(caster.m_21023_(TensuraMobEffects.HAKI_COAT.get()));
        double left = TensuraPlayerCapability.getMagicule(caster);
        assertTrue(left < 1e6);
        // The second press turns the coat off, and the magicules stay exactly at what the first
        // press left.
        Host.hold(coat, caster, 1);
        assertFalse(caster.m_21023_(TensuraMobEffects.HAKI_COAT.get()));
        assertEquals(left, TensuraPlayerCapability.getMagicule(caster));

        // With no magicules, the press cannot pay to turn the coat on, so it stays off.
        TensuraPlayerCapability.setMagicule(caster, 0);
        Host.hold(coat, caster, 1);
        assertFalse(caster.m_21023_(TensuraMobEffects.HAKI_COAT.get()));
    }

    @ParameterizedTest(name = "mode {0}")
    @ValueSource(ints = {2, 3, 4, 5, 6})
    void holdingADamageModeFearsAndPushesTheWeakAndHitsAllInRange(int mode) throws Exception {
        boot("");
        // weak has a fifth of the caster's EP, and close sits exactly at the caster's EP divided
        // by 1.5.
        LivingEntity weak = mob(-5, 2000);
        LivingEntity close = mob(5, 10000 / 1.5);
        Host.hold(instance(mode), caster, 1);

        // weak gets fear amplifier 2, while close, at exactly the 1.5 ratio, gets none.
        assertEquals(2, fear(weak));
        assertEquals(-1, fear(close));
        // weak is pushed outward by 0.2 from -5, or by 2.2 in mode 6; close moves only in mode 6,
        // by 2.
        assertEquals(mode == 6 ? -7.2 : -5.2, weak.m_20185_(), 1e-9);
        assertEquals(mode == 6 ? 7 : 5, close.m_20185_(), 1e-9);
        // Both take damage in every mode: weak loses 250 of its 1000 health and close loses 75.
        assertEquals(750, weak.getHealth(), 1e-3);
        assertEquals(925, close.getHealth(), 1e-3);
        // Mode 3 sets 200 fire ticks, mode 4 adds CHILL and mode 5 adds BURDEN; every other mode
        // leaves each of these unset.
        assertEquals(mode == 3 ? 200 : 0, close.getRemainingFireTicks());
        assertEquals(mode == 4, close.m_21023_(TensuraMobEffects.CHILL.get()));
        assertEquals(mode == 5, close.m_21023_(TensuraMobEffects.BURDEN.get()));
    }

    @Test
    void theCasterAlliesTheDeadFlaggedPlayersAndFarMobsAreLeftAlone() throws Exception {
        boot("");
        // ally is spared because it shares team red with the caster.
        LivingEntity ally = mob(3, 100);
        ally.setTeam("red");
        caster.setTeam("red");
        LivingEntity dead = mob(4, 100);
        // dead is given 1000 damage through m_6469_, its full health, before the hold.
        dead.m_6469_(null, 1000);
        ServerPlayer flagged = at(new ServerPlayer(level), 5, 100);
        // flagged gets f_35934_ set on its m_150110_ object; this player must come through with no
        // fear, fire or damage.
        flagged.m_150110_().f_35934_ = true;
        // far, at x 16, lies beyond the reach that covered the mobs at x 5 in the other tests.
        LivingEntity far = mob(16, 100);
        Host.hold(instance(3), caster, 1);

        for (LivingEntity entity : List.of(caster, ally, dead, flagged, far)) {
            assertEquals(-1, fear(entity));
            assertEquals(0, entity.getRemainingFireTicks());
        }
        // The caster and the flagged player keep 20 health and the mobs keep 1000, so none of them
        // took damage.
        assertEquals(20, caster.getHealth());
        assertEquals(1000, ally.getHealth());
        assertEquals(20, flagged.getHealth());
        assertEquals(1000, far.getHealth());
    }

    @Test
    void aNegativeConfigValueDealsThatDamageFlat() throws Exception {
        // With a negative damage config, every hit costs exactly 30, so weak and close both end at
        // 970, even though the default cost them 250 and 75.
        boot("[skills.DragonSpiritHakiDamage]\ndamage = -30\n");
        LivingEntity weak = mob(-5, 2000);
        LivingEntity close = mob(5, 10000 / 1.5);
        Host.hold(instance(2), caster, 1);
        assertEquals(970, weak.getHealth());
        assertEquals(970, close.getHealth());
    }

    @Test
    void fearIsCappedByTensurasMaxFearWhichLearnersOfTraddonsHakiGet() throws Exception {
        boot("");
        LivingEntity tiny = mob(-5, 100);
        LivingEntity learner = mob(5, 2000);
        // learner has 2000 EP, the same as weak, which got amplifier 2; learning traddon's haki
        // raises its fear to 10.
        SkillAPI.getSkillsFrom(learner).learnSkill(SkillAPI.getSkillRegistry().getValue(new ResourceLocation("traddon:dragon_spirit_haki")));
        Host.hold(instance(2), caster, 1);
        // tiny, with only 100 EP, reaches the cap of 10 without any learned skill.
        assertEquals(10, fear(tiny));
        assertEquals(10, fear(learner));
    }

    @Test
    void theHoldChargesEachSecondAndStopsWhenMagiculesRunOut() throws Exception {
        boot("");
        TensuraPlayerCapability.setMagicule(caster, 250);
        TensuraSkillInstance instance = instance(4);
        // Asked for 100 ticks, the hold lasts 40 and spends 200 of the 250 magicules, leaving 50;
        // mode 4 still sets a cooldown of 3.
        assertEquals(40, Host.hold(instance, caster, 100));
        assertEquals(50, TensuraPlayerCapability.getMagicule(caster));
        assertEquals(3, instance.getCoolDown());
    }

    @Test
    void masteryComesEveryFiveSecondsAndMasteredReleaseHasNoCooldown() throws Exception {
        boot("");
        TensuraSkillInstance instance = instance(5);
        // A 100-tick hold gives no mastery and a 101-tick hold gives one point, so the boundary
        // lies between those two counts.
        Host.hold(instance, caster, 100);
        assertEquals(0, instance.getMastery());
        Host.hold(instance, caster, 101);
        assertEquals(1, instance.getMastery());
        assertEquals(3, instance.getCoolDown());

        // At MAX_MASTERY a one-tick hold leaves the cooldown at 0 instead of 3.
        instance.setMastery(ManasSkillInstance.MAX_MASTERY);
        Host.hold(instance, caster, 1);
        assertEquals(0, instance.getCoolDown());
    }

    @Test
    void scrollingLowersTheEPUsedAndSoTheDamage() throws Exception {
        boot("");
        TensuraSkillInstance coat = instance(1);
        // Scrolling in coat mode stores nothing, so the instance tag stays null.
        haki.onScroll(coat, caster, -5);
        assertNull(coat.getTag());

        LivingEntity weak = mob(-5, 2000);
        TensuraSkillInstance instance = instance(2);
        // A scroll of -5 in mode 2 halves the hit on weak: 125 instead of 250, leaving 875.
        haki.onScroll(instance, caster, -5);
        Host.hold(instance, caster, 1);
        assertEquals(875, weak.getHealth(), 1e-3);
    }
}
