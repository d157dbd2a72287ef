// Stand-in for ManasCore's SkillStorage: the skills an entity has learned.
package com.github.manasmods.manascore.api.skills;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class SkillStorage {
    private final Set<ManasSkill> learned = new LinkedHashSet<>();

    public Collection<ManasSkill> getLearnedSkills() {
        return learned;
    }

    public void learnSkill(ManasSkill skill) {
        learned.add(skill);
    }
}
