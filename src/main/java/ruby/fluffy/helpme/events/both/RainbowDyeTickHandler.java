/*
 * Drives rainbow dye behavior on the server. Each tick, a living entity with an active
 * RAINBOW_TRACKER attachment advances it and has the nearest DyeColor applied to its wool or
 * collar. Each server level tick advances RainbowDyeItem's global state. Crafting with a rainbow
 * dye anywhere in the grid marks the result rainbow, and players who start watching a chunk
 * receive RainbowSignSyncPacket for signs flagged RainbowDyed. The handlers are instance methods
 * and the class has no @EventBusSubscriber, so an instance must be registered on the game bus for
 * them to run.
 */
package ruby.fluffy.helpme.events.both;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.mixins.common.CatAccessor;
import ruby.fluffy.helpme.mixins.common.ChunkMapAccessor;
import ruby.fluffy.helpme.mixins.common.WolfAccessor;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.utilites.network.RainbowSignSyncPacket;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

public class RainbowDyeTickHandler {
    @SubscribeEvent
    public void onEntityTick(EntityTickEvent.Post event) {
        // Only living entities carry rainbow color here; items and other entities return at once.
        if (!(event.getEntity() instanceof LivingEntity entity)) return;
        // Colors are set on the server; clients see them through the entities' own synced state.
        if (entity.level().isClientSide) return;
        RainbowTracker tracker = entity.getData(RubysAttachmentTypes.RAINBOW_TRACKER);
        // Inactive trackers neither advance nor recolor.
        if (!tracker.isActive()) return;
        // The tick advances before the color is read, so the applied color matches the new tick.
        tracker.incrementTick();
        applyEntityColor(entity, tracker.nearestDyeColor());
    }

    @SubscribeEvent
    public void onLevelTick(LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel)) return;
        // Runs once per server level per tick, so with several dimensions loaded, tickGlobal runs
        // several times per game tick.
        RainbowDyeItem.tickGlobal();
    }

    @SubscribeEvent
    public void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack result = event.getCrafting();
        if (result.isEmpty()) return;
        // Every grid slot is checked; the first rainbow dye found marks the result and returns, so
        // two rainbow dyes still mark it once.
        for (int i = 0; i < event.getInventory().getContainerSize(); i++) {
            if (event.getInventory().getItem(i).getItem() instanceof RainbowDyeItem) {
                RainbowDyeItem.markStackRainbow(result);
                return;
            }
        }
    }

    /** A player who starts watching a chunk is sent the rainbow signs. */
    @SubscribeEvent
    public void onChunkWatch(ChunkWatchEvent.Watch event) {
        // The level's whole chunk map is passed, so every chunk it lists is scanned, not only the
        // one just watched.
        syncRainbowSignsToPlayer(event.getPlayer(), (ChunkMapAccessor) event.getLevel().getChunkSource().chunkMap);
    }

    /**
     * Entities other than sheep, wolves and cats are left unchanged; wolf and cat collars are set
     * through accessor invokers.
     */
    public static void applyEntityColor(LivingEntity entity, DyeColor color) {
        if (entity instanceof Sheep sheep) {
            sheep.setColor(color);
        } else if (entity instanceof Wolf wolf) {
            ((WolfAccessor) wolf).invokeSetCollarColor(color);
        } else if (entity instanceof Cat cat) {
            ((CatAccessor) cat).invokeSetCollarColor(color);
        }
    }

    public static void syncRainbowSignsToPlayer(ServerPlayer player, ChunkMapAccessor chunkMap) {
        for (ChunkHolder holder : chunkMap.invokeGetChunks()) {
            ChunkAccess chunk = holder.getLatestChunk();
            // Chunks that are not yet full LevelChunks have no block entity map to scan and are
            // skipped.
            if (!(chunk instanceof LevelChunk levelChunk)) continue;
            for (BlockEntity be : levelChunk.getBlockEntities().values()) {
                if (!(be instanceof SignBlockEntity sign)) continue;
                // getBoolean yields false when the key is absent, so signs never flagged are
                // skipped.
                if (sign.getPersistentData().getBoolean("RainbowDyed")) {
                    // Only true flags are sent; a sign without the flag gets no packet.
                    PacketDistributor.sendToPlayer(player, new RainbowSignSyncPacket(sign.getBlockPos(), true));
                }
            }
        }
    }
}
