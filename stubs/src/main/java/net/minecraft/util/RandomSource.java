// Stand-in for Minecraft's RandomSource: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    /** A new random source. */
    public static RandomSource m_216327_() {
        return new RandomSource();
    }

    /** A number from 0 up to, not including, the bound. */
    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }
}
