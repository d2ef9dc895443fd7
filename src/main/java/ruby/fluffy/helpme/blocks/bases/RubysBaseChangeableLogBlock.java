/*
 * Log block with an extra integer variant property, which is added to its state definition during
 * construction. Using shears on it turns it back into the supplied plain log, keeps the axis and
 * drops the supplied vine item carrying the position's dye colour. Any other held item is passed
 * to VariantCycleHelper together with the cycle-tool tag, the variant count and the flower colour.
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
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.joml.Vector3f;

import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.registries.RubysTags;
import ruby.fluffy.helpme.utilites.utils.VariantCycleHelper;

/**
 * A log overgrown with flowering vines. Shears turn it back into the plain log and drop the vine
 * item; a cycle tool steps through the variants, as with the flowering leaves and vines.
 */
public class RubysBaseChangeableLogBlock extends RotatedPillarBlock {
    // createBlockStateDefinition runs inside the super constructor, before fields are set,
    // so the variant property is handed over through this thread-local.
    private static final ThreadLocal<IntegerProperty> INIT_PROP = new ThreadLocal<>();

    /**
     * Number of variants handed to the cycle helper.
     */
    private static final int MAX_STATES = 3;

    private final IntegerProperty variantProp;
    private final Vector3f flowerColor;
    private final Supplier<Block> copiedLogBlock;
    private final Supplier<Item> dropItem;

    /**
     * Order matters here. withProp is evaluated as the super argument, so the thread-local is set
     * before the super constructor calls createBlockStateDefinition.
     */
    public RubysBaseChangeableLogBlock(Properties properties, IntegerProperty variantProp, Vector3f flowerColor, Supplier<Block> copiedLogBlock, Supplier<Item> dropItem) {
        super(withProp(properties, variantProp));
        this.variantProp = variantProp;
        this.flowerColor = flowerColor;
        this.copiedLogBlock = copiedLogBlock;
        this.dropItem = dropItem;
        // Clearing the thread-local once the state definition is built stops it from holding on to
        // the property afterwards.
        INIT_PROP.remove();
        // The variant property must allow the value 0, or setValue throws when the default state
        // is set.
        registerDefaultState(defaultBlockState().setValue(variantProp, 0));
    }

    private static Properties withProp(Properties properties, IntegerProperty variantProp) {
        INIT_PROP.set(variantProp);
        return properties;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        IntegerProperty prop = INIT_PROP.get();
        // When no property is set on this thread, only the axis property of the plain pillar is
        // defined.
        if (prop != null) {
            builder.add(prop);
        }
    }

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (stack.is(RubysTags.Items.SHEARS)) {
            if (!level.isClientSide()) {
                // The colour is read first, while the vine log is still at pos, so that it can be
                // copied onto the dropped item.
                int dye = DyedBlocks.getColor(level, pos);
                // The plain log keeps the axis, so a sideways log stays sideways.
                BlockState newLogState = copiedLogBlock.get().defaultBlockState()
                        .setValue(AXIS, state.getValue(AXIS));
                // UPDATE_ALL notifies the neighbouring blocks and sends the change to clients.
                level.setBlock(pos, newLogState, Block.UPDATE_ALL);
                double cx = pos.getX() + 0.5;
                double cy = pos.getY() + 0.5;
                double cz = pos.getZ() + 0.5;
                // The dropped item is spawned at the centre of the block and carries the dye
                // colour that was read earlier.
                level.addFreshEntity(new ItemEntity(level, cx, cy, cz, DyedBlocks.applyColor(new ItemStack(dropItem.get()), dye)));
                level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
                // Players in creative mode do not wear down their shears.
                if (!player.isCreative()) {
                    stack.hurtAndBreak(1, player, player.getEquipmentSlotForItem(stack));
                }
            }
            // Both sides report success, so the shear use stops here and the work is done on the
            // server only.
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        // Every item that is not shears goes to the cycle helper, which decides the result on its
        // own.
        return VariantCycleHelper.handleUseItemOn(stack, state, level, pos,
                hand, RubysTags.Items.CYCLE_TOOLS, variantProp, MAX_STATES, flowerColor);
    }

    /**
     * Returns the variant property that this instance added to its states.
     */
    public IntegerProperty getVariantProperty() {
        return variantProp;
    }
}
