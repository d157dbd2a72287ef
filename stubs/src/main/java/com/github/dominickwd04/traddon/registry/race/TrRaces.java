// Stand-in for Traddon's TrRaces: the id of the addon's race the mod offers.
package com.github.dominickwd04.traddon.registry.race;

import net.minecraft.resources.ResourceLocation;

public class TrRaces {
    public static final ResourceLocation DARK_SLIME = new ResourceLocation("traddon", "dark_slime");
}
