// Stand-in for Tensura's TensuraMobEffects: the Tensura effects the mod gives or checks.
package com.github.manasmods.tensura.registry.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class TensuraMobEffects {
    public static final RegistryObject<MobEffect> HAKI_COAT = RegistryObject.of(new MobEffect("tensura:haki_coat"));
    public static final RegistryObject<MobEffect> FEAR = RegistryObject.of(new MobEffect("tensura:fear"));
    public static final RegistryObject<MobEffect> CHILL = RegistryObject.of(new MobEffect("tensura:chill"));
    public static final RegistryObject<MobEffect> BURDEN = RegistryObject.of(new MobEffect("tensura:burden"));
    public static final RegistryObject<MobEffect> PRESENCE_SENSE = RegistryObject.of(new MobEffect("tensura:presence_sense"));
    public static final RegistryObject<MobEffect> TRUE_BLINDNESS = RegistryObject.of(new MobEffect("tensura:true_blindness"));
}
