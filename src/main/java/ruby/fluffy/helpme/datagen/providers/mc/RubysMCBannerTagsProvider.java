/*
 * Fills two banner-pattern tags from RubysTags.Banners, each with a single vanilla pattern key:
 * bricks and curly border. The provider is constructed with the "minecraft" mod id.
 */
package ruby.fluffy.helpme.datagen.providers.mc;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.registries.RubysTags;

public class RubysMCBannerTagsProvider extends TagsProvider<BannerPattern> {
    public RubysMCBannerTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, @Nullable ExistingFileHelper existingFileHelper) {
        // The registry key ties every tag here to banner patterns, so only BannerPattern keys can
        // be added.
        super(output, Registries.BANNER_PATTERN, provider, "minecraft", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // add takes ResourceKey entries, so the vanilla patterns are named by key without being
        // looked up in the registry.
        tag(RubysTags.Banners.PATTERN_ITEM_FIELD_MASONED).add(BannerPatterns.BRICKS);
        tag(RubysTags.Banners.PATTERN_ITEM_BORDURE_INDENTED).add(BannerPatterns.CURLY_BORDER);
    }
}
