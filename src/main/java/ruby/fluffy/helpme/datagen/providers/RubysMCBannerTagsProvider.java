/*
 * Generates banner-pattern tag data, putting one vanilla pattern into each of two of the mod's
 * pattern tags; the data generator calls addTags once the registry lookup future has completed.
 */
package ruby.fluffy.helpme.datagen.providers;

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
    public RubysMCBannerTagsProvider(PackOutput output,
                                     CompletableFuture<HolderLookup.Provider> provider,
                                     @Nullable ExistingFileHelper existingFileHelper) {
        // Fixing the registry to banner patterns means only pattern keys can be added to these
        // tags; minecraft is passed as the provider's mod id.
        super(output, Registries.BANNER_PATTERN, provider, "minecraft", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The bricks pattern goes into the masoned tag, and the curly border goes into the
        // indented bordure tag.
        this.tag(RubysTags.Banners.PATTERN_ITEM_FIELD_MASONED).add(BannerPatterns.BRICKS);
        this.tag(RubysTags.Banners.PATTERN_ITEM_BORDURE_INDENTED).add(BannerPatterns.CURLY_BORDER);
    }
}
