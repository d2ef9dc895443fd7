// Stand-in for FML's @EventBusSubscriber (not the real class): a class whose static @SubscribeEvent methods the loader registers.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    /** The sides to register on; both when empty. */
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    String modid() default "";

    /** The bus NeoForge 21.1 registers the class on; the stand-in's loader routes each method by its event's type (IModBusEvent to the mod bus) whatever this says. */
    Bus bus() default Bus.GAME;

    enum Bus {
        GAME,
        MOD
    }
}
