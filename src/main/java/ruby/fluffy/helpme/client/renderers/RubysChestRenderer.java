package ruby.fluffy.helpme.client.renderers;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.ChestType;

import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;

/**
 * The vanilla chest renderer with a texture per chest block, named after the block: for example
 * ru3yy:entity/chest/chest_oak, with _left and _right for the halves of a double chest.
 */
public class RubysChestRenderer extends ChestRenderer<RubysChestBlockEntity> {

    public RubysChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected Material getMaterial(RubysChestBlockEntity blockEntity, ChestType chestType) {
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(blockEntity.getBlockState().getBlock());
        String suffix = chestType == ChestType.SINGLE ? "" : "_" + chestType.getSerializedName();
        return new Material(Sheets.CHEST_SHEET,
                ResourceLocation.fromNamespaceAndPath(blockId.getNamespace(), "entity/chest/" + blockId.getPath() + suffix));
    }
}
