// Stand-in for Minecraft's Attributes (not the real class): the vanilla attributes as holders.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ARMOR = of("attribute.name.generic.armor", 0.0, 0.0, 30.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = of("attribute.name.generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Holder<Attribute> FOLLOW_RANGE = of("attribute.name.generic.follow_range", 32.0, 0.0, 2048.0);
    public static final Holder<Attribute> MAX_HEALTH = of("attribute.name.generic.max_health", 20.0, 1.0, 1024.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = of("attribute.name.generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final Holder<Attribute> TEMPT_RANGE = of("attribute.name.generic.tempt_range", 10.0, 0.0, 2048.0);

    /**
     * These are direct holders, not registered as in the game, so they carry no registry key.
     */
    private static Holder<Attribute> of(String id, double defaultValue, double min, double max) {
        return Holder.direct(new RangedAttribute(id, defaultValue, min, max));
    }
}
