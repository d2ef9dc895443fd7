/*
 * Vine block with a per-instance integer variant property, built the same way as the changeable
 * leaves. withProp stores the property in a per-thread slot before the super constructor builds
 * the state definition, and the constructor clears the slot after fields are set. Shears swap the
 * block for a companion vine with the same faces and drop a dye-tinted item, while other items go
 * to VariantCycleHelper's vine handler. Survival depends only on the attached faces: a face
 * touching any block in the leaves tag, or a neighbor VineBlock accepts, keeps the vine.
 */
package ruby.fluffy.helpme.blocks.bases;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.joml.Vector3f;

import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.registries.RubysTags;
import ruby.fluffy.helpme.utilites.utils.VariantCycleHelper;

public class RubysBaseChangeableVinesBlock extends VineBlock
{
    // createBlockStateDefinition runs inside the super constructor, before fields are set,
    // so the variant property is handed over through this thread-local.
    private static final ThreadLocal<IntegerProperty> INIT_PROP = new ThreadLocal<>();

    /**
     * Variant limit handed to VariantCycleHelper's vine handler.
     */
    private static final int MAX_STATES = 3;

    private final IntegerProperty variantProp;
    private final Vector3f flowerColor;
    private final Supplier<Block> copiedVineBlock;
    private final Supplier<Item> dropItem;

    public RubysBaseChangeableVinesBlock(Properties properties, IntegerProperty variantProp, Vector3f flowerColor, Supplier<Block> copiedVineBlock, Supplier<Item> dropItem) 
    	{
    		super(withProp(properties, variantProp));
    
    		this.variantProp = variantProp;
    		this.flowerColor = flowerColor;
    		this.copiedVineBlock = copiedVineBlock;
    		this.dropItem = dropItem;
    		// Cleared once fields are set so the slot does not carry into later state definitions
    		// built on this thread.
    		INIT_PROP.remove();
        registerDefaultState(defaultBlockState().setValue(variantProp, 0));
    	}

    /**
     * Static so it can run inside super(...) before the object exists; it passes the properties
     * through unchanged.
     */
    private static Properties withProp(Properties properties, IntegerProperty variantProp) 
	{
    		INIT_PROP.set(variantProp);
    		return properties;
    	}

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) 
    	{
	    	super.createBlockStateDefinition(builder);
	        IntegerProperty prop = INIT_PROP.get();
	        // With nothing in the slot, only the vanilla vine properties are added.
	        if (prop != null) 
	        	{
	            builder.add(prop);
	        }
    	}

    @Override
    public ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) 
    	{
    		if (stack.is(RubysTags.Items.SHEARS)) 
    		{
    			if (!level.isClientSide()) 
    				{
		        // The dye color is read before the block is replaced, while the sheared vine is
		        // still at this position.
		        int dye = DyedBlocks.getColor(level, pos);
		        Block vine = copiedVineBlock.get();
		        // Only the five face flags are copied; the new block's variant and any other
		        // properties start at its defaults.
		        BlockState newVineState = vine.defaultBlockState()
		            .setValue(NORTH, state.getValue(NORTH)).setValue(SOUTH, state.getValue(SOUTH))
		            .setValue(EAST, state.getValue(EAST)).setValue(WEST, state.getValue(WEST))
		            .setValue(UP, state.getValue(UP));
		        level.setBlock(pos, newVineState, Block.UPDATE_ALL);
		        // The item spawns at the block's center, e.g. pos (10, 64, -3) gives (10.5, 64.5,
		        // -2.5).
		        double cx = pos.getX() + 0.5;
		        double cy = pos.getY() + 0.5;
		        double cz = pos.getZ() + 0.5;
		        level.addFreshEntity(new ItemEntity(level, cx, cy, cz, DyedBlocks.applyColor(new ItemStack(dropItem.get()), dye)));
		        level.playSound(null, pos, SoundEvents.SHEEP_SHEAR, SoundSource.BLOCKS, 1.0F, 1.0F);
		        if (!player.isCreative()) 
		        	{
		            // Costs one durability point; creative players keep the tool intact.
		            stack.hurtAndBreak(1, player, player.getEquipmentSlotForItem(stack));
		        }
    		}
        // Both sides report success, so the client swings the hand while only the server changes
        // the world.
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}
	return VariantCycleHelper.handleVineUseItemOn(stack, state, level, pos, hand, RubysTags.Items.CYCLE_TOOLS, variantProp, MAX_STATES,flowerColor);
}

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Returns on the first set face whose neighbor supports it; e.g. only WEST set with leaves
        // to the west gives true, and no face set at all gives false.
        for (Direction dir : Direction.values()) {
            // A direction with no face property comes back null and is skipped.
            BooleanProperty prop = PROPERTY_BY_DIRECTION.get(dir);
            if (prop != null && state.getValue(prop)) 
            	{
                BlockPos neighbor = pos.relative(dir);
                BlockState neighborState = level.getBlockState(neighbor);
                // The leaves tag check lets vines hang from any leaves, in addition to what
                // VineBlock itself accepts.
                if (neighborState.is(BlockTags.LEAVES) || VineBlock.isAcceptableNeighbour(level, neighbor, dir)) 
                	{
                    return true;
                }
            }
        }
        return false;
    }

    public IntegerProperty getVariantProperty() 
    {
    		return variantProp;
    }
}
