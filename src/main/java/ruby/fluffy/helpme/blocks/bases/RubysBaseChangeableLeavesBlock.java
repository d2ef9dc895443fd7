/*
 * Leaves block carrying an extra integer variant property supplied per instance, so one block can
 * show several looks. The state definition is built inside the super constructor, so withProp
 * parks the property in a per-thread slot, createBlockStateDefinition reads it from there, and the
 * constructor clears the slot once fields are set. Right-clicking with an item in the shears tag
 * turns the block into a companion leaf block and drops a dye-tinted flower item. Any other item
 * goes to VariantCycleHelper to cycle the variant.
 */
package ruby.fluffy.helpme.blocks.bases;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.joml.Vector3f;

import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.registries.RubysTags;
import ruby.fluffy.helpme.utilites.utils.VariantCycleHelper;

public class RubysBaseChangeableLeavesBlock extends LeavesBlock {
    // createBlockStateDefinition runs inside the super constructor, before fields are set,
    // so the variant property is handed over through this thread-local.
    private static final ThreadLocal<IntegerProperty> INIT_PROP = new ThreadLocal<>();

    /**
     * Variant limit handed to VariantCycleHelper for this block.
     */
    private static final int MAX_STATES = 3;

    private final IntegerProperty variantProp;
    private final Vector3f flowerColor;
    private final Supplier<Block> copiedLeafBlock;
    private final Supplier<Item> wildflowerItem;

    public RubysBaseChangeableLeavesBlock(Properties properties, IntegerProperty variantProp, Vector3f flowerColor, Supplier<Block> copiedLeafBlock, Supplier<Item> wildflowerItem) {
        super(withProp(properties, variantProp));
        this.variantProp = variantProp;
        this.flowerColor = flowerColor;
        this.copiedLeafBlock = copiedLeafBlock;
        this.wildflowerItem = wildflowerItem;
        // Clearing the slot here keeps this property from carrying into later state definitions
        // built on the same thread.
        INIT_PROP.remove();
        registerDefaultState(defaultBlockState().setValue(variantProp, 0));
    }

    /**
     * Static so it can run inside the super(...) call before the object exists; it returns the
     * properties unchanged and only stores the variant property for createBlockStateDefinition.
     */
    private static Properties withProp(Properties properties, IntegerProperty variantProp) {
        INIT_PROP.set(variantProp);
        return properties;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        IntegerProperty prop = INIT_PROP.get();
        // With nothing in the slot, only the vanilla leaf properties are added.
        if (prop != null) {
            builder.add(prop);
        }
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (stack.is(RubysTags.Items.SHEARS)) {
            if (!level.isClientSide()) {
                // The dye color is read before setBlock replaces the block, so it is looked up
                // while the sheared block is still in place.
                int dye = DyedBlocks.getColor(level, pos);
                Block leaf = copiedLeafBlock.get();
                // Decay distance, persistence and waterlogging carry over to the replacement; its
                // variant is not copied and starts at the new block's default.
                BlockState newLeafState = leaf.defaultBlockState()
                        .setValue(DISTANCE, state.getValue(DISTANCE))
                        .setValue(PERSISTENT, state.getValue(PERSISTENT))
                        .setValue(WATERLOGGED, state.getValue(WATERLOGGED));
                level.setBlock(pos, newLeafState, Block.UPDATE_ALL);
                // The item spawns at the block's center, e.g. pos (10, 64, -3) gives (10.5, 64.5,
                // -2.5).
                double cx = pos.getX() + 0.5;
                double cy = pos.getY() + 0.5;
                double cz = pos.getZ() + 0.5;
                level.addFreshEntity(new ItemEntity(level, cx, cy, cz, DyedBlocks.applyColor(new ItemStack(wildflowerItem.get()), dye)));
                level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
                if (!player.isCreative()) {
                    stack.hurtAndBreak(1, player, player.getEquipmentSlotForItem(stack));
                }
            }
            // Both sides report success, so the client swings the hand while only the server
            // changes the world.
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        return VariantCycleHelper.handleUseItemOn(stack, state, level, pos,
                hand, RubysTags.Items.CYCLE_TOOLS, variantProp, MAX_STATES, flowerColor);
    }

    public IntegerProperty getVariantProperty() {
        return variantProp;
    }
}
