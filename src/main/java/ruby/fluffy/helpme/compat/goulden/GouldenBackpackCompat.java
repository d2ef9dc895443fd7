/*
 * Handles a crouching main-hand right-click with a rainbow dye on a backpack block entity from the
 * backpack mod. The hit height decides whether the lid or the base is dyed. On the server, setters
 * found by reflection store RAINBOW_SENTINEL, then the block is synced, one dye is used outside
 * creative, a sound plays, and GouldenBackpackRainbowPacket goes to every player in the same
 * dimension. Both sides cancel the event with a success result, so the normal block interaction
 * does not run after a successful dye.
 */
package ruby.fluffy.helpme.compat.goulden;

import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.utilites.network.GouldenBackpackRainbowPacket;

@EventBusSubscriber
public class GouldenBackpackCompat {

    // Sentinel stored in the backpack's BASE_COLOR / LID_COLOR components to mean
    // "dynamic rainbow". The backpack's item-colour handler
    // (GouldenBackpackClientCompat.onRegisterItemColors) checks for this value and
    // returns the lerped client rgb instead.
    public static final int RAINBOW_SENTINEL = Integer.MIN_VALUE;

    private static final String GOULDEN_MOD_ID = "gouldensvanillabackpack";
    private static final String BE_CLASS = "net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlockEntity";

    public static boolean isLoaded() {
        return ModList.get().isLoaded(GOULDEN_MOD_ID);
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (!isLoaded()) return;
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        Player player = event.getEntity();
        if (!player.isCrouching()) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockEntity blockEntity = level.getBlockEntity(pos);
        // The block entity is matched by its exact class name, so this needs no compile-time
        // dependency on the backpack mod, and subclasses do not match.
        if (blockEntity == null || !blockEntity.getClass().getName().equals(BE_CLASS)) return;

        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (!(held.getItem() instanceof RainbowDyeItem)) return;

        BlockHitResult hit = event.getHitVec();
        Vec3 loc = hit.getLocation();
        // This is the hit height inside the block; for example, a hit at y 64.6 on a block at y 64
        // gives 0.6.
        double yWithin = loc.y - pos.getY();

        // Hits above the lid line dye the lid, lower hits the base; the line sits lower
        // while the backpack is floating.
        boolean isFloating = isFloating(blockEntity);
        // For example, a hit at 0.55 dyes the lid while floating (above 0.5) but the base
        // otherwise (not above 0.5625).
        boolean isLid = yWithin > (isFloating ? 0.5 : 0.5625);

        // The client only reaches the cancellation below; the state change, dye use, sound and
        // packet all happen on the server.
        if (!level.isClientSide) {
            ServerLevel serverLevel = (ServerLevel) level;
            try {
                if (isLid) {
                    Method setLid = blockEntity.getClass().getMethod("setLidColor", int.class);
                    setLid.invoke(blockEntity, RAINBOW_SENTINEL);
                } else {
                    Method setBase = blockEntity.getClass().getMethod("setBaseColor", int.class);
                    setBase.invoke(blockEntity, RAINBOW_SENTINEL);
                }
            } catch (Exception ignored) {
                // If a setter is absent or throws, this returns before cancelling, so nothing is
                // used up and the normal interaction proceeds.
                return;
            }
            blockEntity.setChanged();
            // Passing the same state as old and new still pushes the block entity's update to
            // clients.
            serverLevel.sendBlockUpdated(pos, blockEntity.getBlockState(), blockEntity.getBlockState(), Block.UPDATE_ALL);

            if (!player.isCreative()) held.shrink(1);

            // A null player means every nearby player hears the sound, including the one dyeing.
            serverLevel.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);

            GouldenBackpackRainbowPacket packet = new GouldenBackpackRainbowPacket(pos, isLid);
            // The packet reaches all players in this dimension, whatever their distance from the
            // backpack.
            level.getServer().getPlayerList().getPlayers().forEach(serverPlayer -> {
                if (serverPlayer.level().dimension().equals(serverLevel.dimension())) {
                    PacketDistributor.sendToPlayer(serverPlayer, packet);
                }
            });
        }

        event.setCanceled(true);
        // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
    }

    private static boolean isFloating(BlockEntity be) {
        try {
            // The block state property is found by the name "floating", so the result is true only
            // when such a property exists and is TRUE; otherwise it is false.
            return be.getBlockState().getValues().entrySet().stream()
                    .filter(e -> e.getKey().getName().equals("floating"))
                    .map(Map.Entry::getValue)
                    .anyMatch(Boolean.TRUE::equals);
        } catch (Exception ignored) {
            return false;
        }
    }
}
