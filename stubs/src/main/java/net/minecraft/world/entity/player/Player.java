// Stand-in for Minecraft's Player: a living entity with abilities and a game mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public enum GameMode { SURVIVAL, CREATIVE, SPECTATOR }

    private final Abilities abilities = new Abilities();
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(Level level) {
        super(level, 20);
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    /** The abilities. */
    public Abilities m_150110_() {
        return abilities;
    }

    /** Whether in spectator mode. */
    public boolean m_5833_() {
        return gameMode == GameMode.SPECTATOR;
    }

    /** Whether in creative mode. */
    public boolean m_7500_() {
        return gameMode == GameMode.CREATIVE;
    }

    /** Sends the abilities to the client; there is none here. */
    public void m_6885_() {
    }
}
