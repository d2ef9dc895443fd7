// Stand-in for Minecraft's SoundType (not the real class): a block's sound set, kept as volume, pitch and a name.
package net.minecraft.world.level.block;

/**
 * Unlike Minecraft's SoundType, which holds the break, step, place, hit and fall sounds, this
 * carries no sound events, only a volume, a pitch and a name.
 */
public class SoundType {
    public static final SoundType WOOD = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType STONE = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType GRAVEL = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType GRASS = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType SAND = new SoundType("sand", 1.0F, 1.0F);
    public static final SoundType WOOL = new SoundType("wool", 1.0F, 1.0F);
    public static final SoundType GLASS = new SoundType("glass", 1.0F, 1.0F);
    public static final SoundType MOSS = new SoundType("moss", 1.0F, 1.0F);
    public static final SoundType VINE = new SoundType("vine", 1.0F, 1.0F);
    public static final SoundType CHERRY_WOOD = new SoundType("cherry_wood", 1.0F, 1.0F);
    public static final SoundType NETHER_WOOD = new SoundType("nether_wood", 1.0F, 1.0F);
    public static final SoundType MUD_BRICKS = new SoundType("mud_bricks", 1.0F, 1.0F);
    public static final SoundType DEEPSLATE = new SoundType("deepslate", 1.0F, 1.0F);
    public static final SoundType PINK_PETALS = new SoundType("pink_petals", 1.0F, 1.0F);

    private final String name;
    public final float volume;
    public final float pitch;

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    public float getVolume() { return volume; }

    public float getPitch() { return pitch; }

    @Override
    public String toString() { return "SoundType{" + name + "}"; }
}
