/*
 * Adds every data provider of the mod to the generator during the data run. Server-side providers
 * write the worldgen registry entries, recipes, loot tables and tags. Client-side providers write
 * block states, item models and language files. The generator runs only the providers whose side
 * flag is true for the run, and the item tag provider reads from the block tag provider's
 * contents.
 */
package ruby.fluffy.helpme.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import ruby.fluffy.helpme.datagen.providers.RubysBlockLootTableProvider;
import ruby.fluffy.helpme.datagen.providers.RubysBlockStatesProvider;
import ruby.fluffy.helpme.datagen.providers.RubysBlockTagsProvider;
import ruby.fluffy.helpme.datagen.providers.RubysInjectLootTableProvider;
import ruby.fluffy.helpme.datagen.providers.RubysItemModelsProvider;
import ruby.fluffy.helpme.datagen.providers.RubysItemTagProvider;
import ruby.fluffy.helpme.datagen.providers.RubysLanguageProvider;
import ruby.fluffy.helpme.datagen.providers.RubysPoiTagsProvider;
import ruby.fluffy.helpme.datagen.providers.RubysRecipeProvider;
import ruby.fluffy.helpme.datagen.providers.mc.RubysMCBannerTagsProvider;
import ruby.fluffy.helpme.datagen.providers.mc.RubysMCBlockLootTableProvider;
import ruby.fluffy.helpme.datagen.providers.mc.RubysMCBlockStatesProvider;
import ruby.fluffy.helpme.datagen.providers.mc.RubysMCItemModelsProvider;
import ruby.fluffy.helpme.datagen.providers.mc.RubysMCLanguageProvider;
import ruby.fluffy.helpme.registries.RubysBiomes;
import ruby.fluffy.helpme.registries.RubysFeatures;
import ruby.fluffy.helpme.registries.RubysPlacedFeatures;

/**
 * Adds every data provider of the mod when the data run gathers them.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class RubysDataGenerators {
    // The worldgen entries the biome region needs: features, their placements and the biomes.
    private static final RegistrySetBuilder WORLDGEN = new RegistrySetBuilder()
            .add(Registries.CONFIGURED_FEATURE, RubysFeatures::bootstrap)
            .add(Registries.PLACED_FEATURE, RubysPlacedFeatures::bootstrap)
            .add(Registries.BIOME, RubysBiomes::bootstrap);

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();
        // Each provider is added with one of these flags. A provider added with false is skipped,
        // so a server-only run writes no client assets, and the other way round.
        boolean server = event.includeServer();
        boolean client = event.includeClient();

        // Writes the WORLDGEN entries as datapack JSON. Only entries in the ru3yy namespace are
        // kept, so vanilla entries in the same lookup are not written out.
        generator.addProvider(server, new DatapackBuiltinEntriesProvider(output, lookup, WORLDGEN, Set.of("ru3yy")));
        generator.addProvider(server, new RubysRecipeProvider(output, lookup));
        // One loot provider covers three sub-providers, and none of its tables are required. The
        // two block providers use the block loot context, while the inject provider uses the
        // entity context, so its tables are checked with entity parameters.
        generator.addProvider(server, new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(RubysBlockLootTableProvider::new, LootContextParamSets.BLOCK),
                new LootTableProvider.SubProviderEntry(RubysMCBlockLootTableProvider::new, LootContextParamSets.BLOCK),
                new LootTableProvider.SubProviderEntry(RubysInjectLootTableProvider::new, LootContextParamSets.ENTITY)), lookup));
        // addProvider returns the same provider it was given, so the block tags provider is kept
        // here to share its contents.
        RubysBlockTagsProvider blockTags = generator.addProvider(server, new RubysBlockTagsProvider(output, lookup, helper));
        // Item tags are given the block tag contents, so they can copy entries from block tags.
        generator.addProvider(server, new RubysItemTagProvider(output, lookup, blockTags.contentsGetter(), helper));
        generator.addProvider(server, new RubysPoiTagsProvider(output, lookup, helper));
        generator.addProvider(server, new RubysMCBannerTagsProvider(output, lookup, helper));

        // Asset providers for blocks, items and language follow, and they run only when client
        // data is included.
        generator.addProvider(client, new RubysBlockStatesProvider(output, helper));
        generator.addProvider(client, new RubysMCBlockStatesProvider(output, helper));
        generator.addProvider(client, new RubysItemModelsProvider(output, helper));
        generator.addProvider(client, new RubysMCItemModelsProvider(output, helper));
        generator.addProvider(client, new RubysLanguageProvider(output));
        generator.addProvider(client, new RubysMCLanguageProvider(output));
    }
}
