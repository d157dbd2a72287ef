// Stand-in for Minecraft's Level: holds entities, finds them by box, and has game rules. Sounds have no
// device here and are dropped.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    private final List<LivingEntity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();

    public <T extends LivingEntity> T addFreshEntity(T entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        return entity;
    }

    /** Entities of a class whose bounding box meets the box and that pass the filter. */
    public <T extends LivingEntity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (LivingEntity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().intersects(box) && filter.test(type.cast(entity)))
                found.add(type.cast(entity));
        }
        return found;
    }

    /** Plays a sound. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** The game rules. */
    public GameRules m_46469_() {
        return gameRules;
    }
}
