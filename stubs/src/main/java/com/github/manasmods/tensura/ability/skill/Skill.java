// Stand-in for Tensura's Skill: a Tensura skill of a type.
package com.github.manasmods.tensura.ability.skill;

import com.github.manasmods.tensura.ability.TensuraSkill;

public abstract class Skill extends TensuraSkill {
    public enum SkillType { INTRINSIC }

    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }
}
