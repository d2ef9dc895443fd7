/*
 * Keeps per-block dye colors from DyedBlocks with blocks as they are watched, fall and break.
 * Chunk watch and unwatch events make DyedBlocks sync or forget a chunk for a player. A falling
 * block carries its start position's color as an entity attachment, and a broken block passes its
 * color to its matching drops. Broken colors come from takeBroken first and then from the color
 * still stored at the position; sweepBroken runs on each server level tick.
 */
package ruby.fluffy.helpme.events.both;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;

@EventBusSubscriber
public class DyedBlockEvents {

    @SubscribeEvent
    public static void onChunkWatch(ChunkWatchEvent.Watch event) {
        DyedBlocks.syncChunkTo(event.getPlayer(), event.getChunk());
    }

    @SubscribeEvent
    public static void onChunkUnWatch(ChunkWatchEvent.UnWatch event) {
        DyedBlocks.forgetChunkFor(event.getPlayer(), event.getPos());
    }

    @SubscribeEvent
    public static void onFallingBlockSpawn(EntityJoinLevelEvent event) {
        // Only the server assigns the attachment and clears stored colors.
        if (event.getLevel().isClientSide) return;
        if (!(event.getEntity() instanceof FallingBlockEntity falling)) return;
        // takeBroken takes the color stored for the falling block's start position, else the color
        // still stored there; NO_COLOR means none. The color then travels with the entity as an
        // attachment and leaves the start position.
        int color = DyedBlocks.takeBroken(falling.getStartPos());
        if (color == DyedBlocks.NO_COLOR) color = DyedBlocks.getColor(event.getLevel(), falling.getStartPos());
        if (color == DyedBlocks.NO_COLOR) return;
        falling.setData(RubysAttachmentTypes.FALLING_BLOCK_DYE, color);
        DyedBlocks.clearColor((ServerLevel) event.getLevel(), falling.getStartPos());
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        // Uses the same lookup order as falling blocks: the taken broken color first, then the
        // color still stored in the level.
        int color = DyedBlocks.takeBroken(event.getPos());
        if (color == DyedBlocks.NO_COLOR) color = DyedBlocks.getColor(event.getLevel(), event.getPos());
        if (color == DyedBlocks.NO_COLOR) return;
        // Candle cakes drop the candle, so only the candle keeps the dye
        if (event.getState().getBlock() instanceof CandleCakeBlock) {
            for (ItemEntity itemEntity : event.getDrops()) {
                if (itemEntity.getItem().is(ItemTags.CANDLES)) {
                    // Only candle stacks are dyed; the cake part keeps its default color.
                    DyeValue.applyToStack(itemEntity.getItem(), color);
                }
            }
            return;
        }
        for (ItemEntity itemEntity : event.getDrops()) {
            ItemStack stack = itemEntity.getItem();
            // Drops other than the block's own item, such as extra loot, stay undyed.
            if (!stack.is(event.getState().getBlock().asItem())) continue;
            DyeValue.applyToStack(stack, color);
        }
    }

    @SubscribeEvent
    public static void onLevelTick(LevelTickEvent.Post event) {
        // LevelTickEvent fires once per level on each side, so with three dimensions loaded,
        // sweepBroken runs three times per server tick.
        if (event.getLevel() instanceof ServerLevel) {
            DyedBlocks.sweepBroken();
        }
    }
}
