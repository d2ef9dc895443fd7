/*
 * A base class for item model data generation. Each helper writes one or more item model files
 * through ItemModelProvider's withExistingParent builder, naming the model after the item's
 * registry path and pointing textures into mod or vanilla folders. Subclasses call these helpers
 * when they register models. The armor helpers add one override per vanilla trim material, keyed
 * on the trim_type predicate. The crate helper adds a has_animal override.
 */
package ruby.fluffy.helpme.datagen.helpers;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class RubysItemModelsHelpers extends ItemModelProvider {

    /**
     * Entry n, counting from 1, gets trim_type predicate n/10, so quartz is 0.1 and amethyst is
     * 1.0. Reordering this list changes which trim model each predicate value selects.
     */
    protected static final List<ResourceKey<TrimMaterial>> VANILLA_TRIM_MATERIALS = List.of(
            TrimMaterials.QUARTZ, TrimMaterials.IRON, TrimMaterials.NETHERITE,
            TrimMaterials.REDSTONE, TrimMaterials.COPPER, TrimMaterials.GOLD,
            TrimMaterials.EMERALD, TrimMaterials.DIAMOND, TrimMaterials.LAPIS,
            TrimMaterials.AMETHYST
    );

    public RubysItemModelsHelpers(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, existingFileHelper);
    }

    /**
     * Keeps only the registry path and drops the namespace: an item registered as ns:oak_crate
     * gives "oak_crate", and model files are named by this.
     */
    protected String itemName(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).getPath();
    }

    protected String blockName(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }

    /**
     * Keeps the block's own namespace rather than assuming this mod's, so ns:kiln_brick gives
     * ns:block/kiln_brick.
     */
    protected ResourceLocation blockTexture(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "block/" + key.getPath());
    }

    /**
     * The texture path is item/<folder>/<item name>. For example, folder "tools" and item foo
     * give item/tools/foo.
     */
    public void generatedItem(Item item, String folder) {
        withExistingParent(itemName(item), mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + folder + "/" + itemName(item)));
    }

    /**
     * The parent is this mod's block/<folder>/<item name> model, which withExistingParent expects
     * to exist already.
     */
    public void blockParent(Item item, String folder) {
        withExistingParent(itemName(item), modLoc("block/" + folder + "/" + itemName(item)));
    }

    /**
     * This works like the two-argument form, but a suffix is appended to the parent model name;
     * "_1" turns block/x/foo into block/x/foo_1.
     */
    public void blockParent(Item item, String folder, String suffix) {
        withExistingParent(itemName(item), modLoc("block/" + folder + "/" + itemName(item) + suffix));
    }

    public void vanillaBlockParent(Item item) {
        // The "minecraft:" prefix writes the model into the vanilla namespace, with the vanilla
        // block model of the same name as its parent.
        withExistingParent("minecraft:" + itemName(item), mcLoc("block/" + itemName(item)));
    }

    public void vanillaItemParent(Item item, String parentBase) {
        withExistingParent(itemName(item), mcLoc("item/" + parentBase));
    }

    /**
     * layer0 is the base texture and layer1 its _overlay companion. Both must exist under
     * item/<folder>/.
     */
    public void dyedItem(Item item, String folder, String texture) {
        withExistingParent(itemName(item), mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + folder + "/" + texture))
                .texture("layer1", modLoc("item/" + folder + "/" + texture + "_overlay"));
    }

    /**
     * This matches dyedItem except for the handheld parent, which gives the item the held-tool
     * pose.
     */
    public void dyedHandheldItem(Item item, String folder, String texture) {
        withExistingParent(itemName(item), mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/" + folder + "/" + texture))
                .texture("layer1", modLoc("item/" + folder + "/" + texture + "_overlay"));
    }

    /**
     * Passing true makes each trim model stack the base, the dye overlay and the trim, in that
     * order.
     */
    public void dyedArmorItem(Item item, String folder, String variant, String texture) {
        String itemName = itemName(item);
        ItemModelBuilder builder = withExistingParent(itemName, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + folder + "/" + texture))
                .texture("layer1", modLoc("item/" + folder + "/" + texture + "_overlay"));

        addTrimOverrides(builder, itemName, folder, texture, variant, true);
    }

    /**
     * The base and trim models use vanilla item textures; the trim models are built inline and
     * handed straight to each override.
     */
    public void vanillaArmorItem(Item item, String variant) {
        String itemName = itemName(item);
        ItemModelBuilder builder = withExistingParent(itemName, mcLoc("item/generated"))
                .texture("layer0", mcLoc("item/" + itemName));

        // Each trim material gets the next "trim_type" predicate step
        float predicate = 0.1f;
        // Each material writes its own model, named <item>_<material>_trim; for example,
        // iron_helmet gives iron_helmet_iron_trim.
        for (ResourceKey<TrimMaterial> trimMaterial : VANILLA_TRIM_MATERIALS) {
            String materialName = trimMaterial.location().getPath();
            String overrideName = itemName + "_" + materialName + "_trim";

            ItemModelBuilder trimModel = withExistingParent(overrideName, mcLoc("item/generated"))
                    .texture("layer0", mcLoc("item/" + itemName))
                    .texture("layer1", mcLoc("trims/items/" + variant + "_trim_" + materialName));

            builder.override()
                    .predicate(ResourceLocation.withDefaultNamespace("trim_type"), predicate)
                    .model(trimModel)
                    .end();

            // Rounded to whole tenths each step, so float drift cannot lift amethyst above the
            // 1.0 its trim reports.
            predicate = Math.round((predicate + 0.1f) * 10) / 10f;
        }
    }

    public void vanillaHelmetItem(Item item) {
        vanillaArmorItem(item, "helmet");
    }

    public void vanillaChestplateItem(Item item) {
        vanillaArmorItem(item, "chestplate");
    }

    public void vanillaLeggingsItem(Item item) {
        vanillaArmorItem(item, "leggings");
    }

    public void vanillaBootsItem(Item item) {
        vanillaArmorItem(item, "boots");
    }

    /**
     * Writes two models: <name>_filled, and <name>, which switches to the filled model once the
     * has_animal property in this mod's namespace reaches 1.0.
     */
    public void crateItem(Item item, String folder) {
        String empty = itemName(item);
        String filled = empty + "_filled";

        ItemModelBuilder filledModel = withExistingParent(filled, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + folder + "/" + filled));

        withExistingParent(empty, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + folder + "/" + empty))
                .override()
                .predicate(modLoc("has_animal"), 1.0f)
                .model(filledModel)
                .end();
    }

    public void floweringBlockItem(Item item, Block block, String folder) {
        // The item reuses the block's first-stage model, found under block/<folder>/<item name>_1.
        blockParent(item, folder, "_1");
    }

    public void floweringVineItem(Item item, Block block) {
        // The folder defaults to "vines".
        floweringVineItem(item, block, "vines");
    }

    /**
     * layer0 is a shared flowering_vine item texture. layer1 is the block's overlay from the
     * block/<folder>/ folder.
     */
    public void floweringVineItem(Item item, Block block, String folder) {
        String itemName = itemName(item);
        withExistingParent(itemName, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/flowering_vine"))
                .texture("layer1", modLoc("block/" + folder + "/" + blockName(block) + "_overlay"));
    }

    /**
     * Each wildflower draws the shared stem texture under its own flower texture, taken from
     * item/wildflowers/<item name>.
     */
    public void wildflowerItem(Item item) {
        String itemName = itemName(item);
        withExistingParent(itemName, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/wildflowers/wildflower_stem"))
                .texture("layer1", modLoc("item/wildflowers/" + itemName(item)));
    }

    /**
     * With dyedArmor set, the trim goes on layer2 above the dye overlay; otherwise it takes layer1
     * directly over the base. Each override refers to the trim model by its path under item/,
     * rather than by the builder.
     */
    private void addTrimOverrides(ItemModelBuilder builder, String itemName, String folder, String texture, String variant, boolean dyedArmor) {
        float predicate = 0.1f;
        for (ResourceKey<TrimMaterial> trimMaterial : VANILLA_TRIM_MATERIALS) {
            String materialName = trimMaterial.location().getPath();
            String overrideName = itemName + "_" + materialName + "_trim";

            ItemModelBuilder trimModel = withExistingParent(overrideName, mcLoc("item/generated"))
                    .texture("layer0", modLoc("item/" + folder + "/" + texture));

            if (dyedArmor) {
                trimModel.texture("layer1", modLoc("item/" + folder + "/" + texture + "_overlay"))
                        .texture("layer2", mcLoc("trims/items/" + variant + "_trim_" + materialName));
            } else {
                trimModel.texture("layer1", mcLoc("trims/items/" + variant + "_trim_" + materialName));
            }

            builder.override()
                    .predicate(ResourceLocation.withDefaultNamespace("trim_type"), predicate)
                    .model(getExistingFile(modLoc("item/" + overrideName)))
                    .end();

            // For example, from 0.3f the sum times 10 is about 4.0, which rounds to 4 and divides
            // back to exactly 0.4f.
            predicate = Math.round((predicate + 0.1f) * 10) / 10f;
        }
    }
}
