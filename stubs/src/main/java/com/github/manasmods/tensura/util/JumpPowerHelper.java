// Stand-in for Tensura's JumpPowerHelper: jump power (a start speed) from the blocks to clear above a
// player's own jump, with gravity 0.08 per tick and the player's jump 0.42.
package com.github.manasmods.tensura.util;

public class JumpPowerHelper {
    public static double defaultPlayer() {
        return defaultPlayer(0);
    }

    public static double defaultPlayer(double extraBlocks) {
        return Math.sqrt(0.42 * 0.42 + 2 * 0.08 * extraBlocks);
    }
}
