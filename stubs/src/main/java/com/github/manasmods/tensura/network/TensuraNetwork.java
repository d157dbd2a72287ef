// Stand-in for Tensura's network channel. Packets go to game clients, and there are none here, so a sent
// packet goes nowhere.
package com.github.manasmods.tensura.network;

import net.minecraftforge.network.PacketDistributor;

public class TensuraNetwork {
    public static final TensuraNetwork INSTANCE = new TensuraNetwork();

    public void send(PacketDistributor.PacketTarget target, Object packet) {
    }
}
