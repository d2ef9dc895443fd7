/*
 * Builds one sapling TreeGrower for each flowering oak type and each flowering spruce type when
 * the class loads, and stores them in two EnumMaps keyed by the type constant. The two overloaded
 * get methods read from those maps. Each grower's name is "ru3yy:" plus the type's color and the
 * tree kind, and its only feature is the normal tree from the matching selector key; the mega-tree
 * and flower slots stay empty.
 */
package ruby.fluffy.helpme.worldgen;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;

import ruby.fluffy.helpme.utilites.utils.WorldgenUtils;
import ruby.fluffy.helpme.worldgen.features.trees.RubysOakTreeFeatures;
import ruby.fluffy.helpme.worldgen.features.trees.RubysSpruceTreeFeatures;

public class RubysTreeGrowers {
    public static final Map<WorldgenUtils.FloweringOakType, TreeGrower> BY_OAK_TYPE = new EnumMap<>(WorldgenUtils.FloweringOakType.class);
    public static final Map<WorldgenUtils.FloweringSpruceType, TreeGrower> BY_SPRUCE_TYPE = new EnumMap<>(WorldgenUtils.FloweringSpruceType.class);

    static {
        // The static block runs once, when the class is first used, so both maps are full before
        // any get call; a grower exists for every constant of each enum.
        for (WorldgenUtils.FloweringOakType type : WorldgenUtils.FloweringOakType.values()) {
            // The three Optionals are the mega tree, the normal tree and the flowers feature, in
            // that order, so only the normal single tree is ever grown.
            BY_OAK_TYPE.put(type, new TreeGrower(
                    "ru3yy:" + type.color + "_flowering_oak",
                    Optional.empty(),
                    Optional.of(RubysOakTreeFeatures.selectorKey(type)),
                    Optional.empty()
            ));
        }
        for (WorldgenUtils.FloweringSpruceType type : WorldgenUtils.FloweringSpruceType.values()) {
            BY_SPRUCE_TYPE.put(type, new TreeGrower(
                    "ru3yy:" + type.color + "_flowering_spruce",
                    Optional.empty(),
                    Optional.of(RubysSpruceTreeFeatures.selectorKey(type)),
                    Optional.empty()
            ));
        }

    }

    /**
     * Because every constant is put in the static block, a non-null type always finds its grower
     * here.
     */
    public static TreeGrower get(WorldgenUtils.FloweringOakType type) { return BY_OAK_TYPE.get(type); }
    public static TreeGrower get(WorldgenUtils.FloweringSpruceType type) { return BY_SPRUCE_TYPE.get(type); }

}
