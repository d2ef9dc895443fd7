// Stand-in for Minecraft's SoundEvents (not the real class): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    private SoundEvents() {}

    public static final SoundEvent BUCKET_EMPTY = create("item.bucket.empty");
    public static final SoundEvent DYE_USE = create("item.dye.use");
    public static final SoundEvent HONEY_BLOCK_BREAK = create("block.honey_block.break");
    public static final SoundEvent SHEEP_SHEAR = create("entity.sheep.shear");
    public static final Holder<SoundEvent> MUSIC_CREDITS = Holder.direct(create("music.credits"));

    /**
     * Builds the sound without registering it, unlike Minecraft, which registers each sound event.
     */
    private static SoundEvent create(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
