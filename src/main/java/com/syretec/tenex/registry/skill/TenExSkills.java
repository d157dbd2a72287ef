/*
 * Declares the ID of one intrinsic skill. When Forge posts the skill registry's RegisterEvent on
 * the mod bus, it registers a new DragonSpiritHakiSkill under the path that the constant repeats.
 */
package com.syretec.tenex.registry.skill;

import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.syretec.tenex.ability.skill.intrinsic.DragonSpiritHakiSkill;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "tenex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TenExSkills {
    public static final ResourceLocation DRAGON_SPIRIT_HAKI = new ResourceLocation("tenex", "dragon_spirit_haki");

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // The registry key comes from SkillAPI when the event fires, and the lambda runs only for
        // that registry's event.
        event.register(SkillAPI.getSkillRegistry().getRegistryKey(),
                helper -> helper.register("dragon_spirit_haki", new DragonSpiritHakiSkill()));
    }
}
