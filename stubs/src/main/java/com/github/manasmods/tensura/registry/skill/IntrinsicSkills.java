// Stand-in for Tensura's IntrinsicSkills: the elemental transforms, looked up in the skill registry by id.
// The host registers them.
package com.github.manasmods.tensura.registry.skill;

import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class IntrinsicSkills {
    public static final RegistryObject<ManasSkill> DARKNESS_TRANSFORM = skill("darkness_transform");
    public static final RegistryObject<ManasSkill> EARTH_TRANSFORM = skill("earth_transform");
    public static final RegistryObject<ManasSkill> FLAME_TRANSFORM = skill("flame_transform");
    public static final RegistryObject<ManasSkill> LIGHT_TRANSFORM = skill("light_transform");
    public static final RegistryObject<ManasSkill> SPACE_TRANSFORM = skill("space_transform");
    public static final RegistryObject<ManasSkill> WATER_TRANSFORM = skill("water_transform");
    public static final RegistryObject<ManasSkill> WIND_TRANSFORM = skill("wind_transform");

    private static RegistryObject<ManasSkill> skill(String name) {
        return RegistryObject.create(new ResourceLocation("tensura", name), SkillAPI::getSkillRegistry);
    }
}
