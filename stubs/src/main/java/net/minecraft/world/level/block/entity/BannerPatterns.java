// Stand-in for Minecraft's BannerPatterns (not the real class): keys of the vanilla banner patterns the mod names.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BannerPatterns {
    public static final ResourceKey<BannerPattern> BRICKS = create("bricks");
    public static final ResourceKey<BannerPattern> CURLY_BORDER = create("curly_border");

    // The game loads its patterns from the data pack; the stand-in registers the ones named here. (added by rainbow for LoomMenu)
    static {
        for (ResourceKey<BannerPattern> key : List.of(BRICKS, CURLY_BORDER)) {
            Registry.register(BuiltInRegistries.BANNER_PATTERN, key.location(),
                    new BannerPattern(key.location(), "block.minecraft.banner." + key.location().getPath()));
        }
    }

    private static ResourceKey<BannerPattern> create(String name) {
        return ResourceKey.create(Registries.BANNER_PATTERN, ResourceLocation.withDefaultNamespace(name));
    }
}
