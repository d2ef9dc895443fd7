/*
 * Adds the painter's bench POI type to the vanilla acquirable-job-site tag under the "ru3yy" mod
 * id, so villagers treat it as a claimable work site.
 */
package ruby.fluffy.helpme.datagen.providers;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.PoiTypeTagsProvider;
import net.minecraft.tags.PoiTypeTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import ruby.fluffy.helpme.registries.RubysPOITypes;

public class RubysPoiTagsProvider extends PoiTypeTagsProvider {
    public RubysPoiTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, ExistingFileHelper helper) {
        super(output, provider, "ru3yy", helper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // getKey names the entry by registry key, so the POI type need not be resolved yet.
        tag(PoiTypeTags.ACQUIRABLE_JOB_SITE).add(RubysPOITypes.PAINTERS_BENCH_POI.getKey());
    }
}
