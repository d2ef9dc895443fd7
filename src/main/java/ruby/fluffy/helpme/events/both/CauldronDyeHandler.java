/*
 * Turns water cauldrons into dye vats on right-click. Per-position state is kept in
 * CauldronColorSavedData on the server and mirrored to clients with CauldronColorPacket. A rainbow
 * dye marks the cauldron rainbow, and an ordinary dye appends its color to the cauldron's list. A
 * dyeable item dipped into a colored cauldron takes the dyes or the rainbow component and lowers
 * the water by one level; at the last level the cauldron empties and its data is removed. Plain
 * water strips the rainbow from an item. Packets carry a blended RGB value or the RAINBOW or CLEAR
 * marker and go to every player in the same dimension; players logging in receive all stored
 * entries.
 */
package ruby.fluffy.helpme.events.both;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import ruby.fluffy.helpme.items.RainbowDyeItem;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.data.CauldronColorSavedData;
import ruby.fluffy.helpme.utilites.network.CauldronColorPacket;

@EventBusSubscriber
public class CauldronDyeHandler {
    /**
     * The event fires on both sides; only the server writes saved data or sends packets, and each
     * handled branch ends by cancelling so vanilla cauldron use does not also run.
     */
    @SubscribeEvent
    public static void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.getBlockState(pos);
        // Only water cauldrons are handled; empty, lava and powder snow cauldrons are left to
        // vanilla.
        if (!state.is(Blocks.WATER_CAULDRON)) return;
        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        ItemStack held = player.getItemInHand(hand);

        // Rainbow dye is checked first and returns, so the DyeItem branch below never sees it.
        if (held.getItem() instanceof RainbowDyeItem) {
            if (!level.isClientSide) {
                ServerLevel serverLevel = (ServerLevel) level;
                CauldronColorSavedData data = CauldronColorSavedData.get(serverLevel);
                data.setRainbow(pos);
                // Creative players keep the item; everyone else spends one.
                if (!player.isCreative()) held.shrink(1);
                // -2 tells clients the cauldron water is rainbow
                serverLevel.getServer().getPlayerList().getPlayers().forEach(p -> {
                    // A BlockPos alone does not name a level, so without the dimension check
                    // players elsewhere would recolor a cauldron at the same coordinates.
                    if (p.level().dimension().equals(serverLevel.dimension())) {
                        PacketDistributor.sendToPlayer(p, new CauldronColorPacket(pos, CauldronColorPacket.RAINBOW));
                    }
                });
            }
            // sidedSuccess gives SUCCESS on the client, which swings the arm, and CONSUME on the
            // server.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
            return;
        }

        if (held.getItem() instanceof DyeItem dyeItem) {
            if (!level.isClientSide) {
                ServerLevel serverLevel = (ServerLevel) level;
                CauldronColorSavedData data = CauldronColorSavedData.get(serverLevel);
                int newColor = dyeItem.getDyeColor().getTextureDiffuseColor();
                int[] existing = data.getColors(pos);
                int[] updated;
                // With no stored list, the dye starts one; otherwise the list is copied one slot
                // longer and the new color goes at the end. For example, {red} plus blue gives
                // {red, blue}. Duplicates are kept, so two red dyes weigh red double in the blend.
                if (existing == null) {
                    updated = new int[]{newColor};
                } else {
                    updated = Arrays.copyOf(existing, existing.length + 1);
                    updated[existing.length] = newColor;
                }
                data.setColors(pos, updated);
                if (!player.isCreative()) held.shrink(1);
                // Sent after storing, so clients get the blend of the full updated list.
                syncStaticColor(serverLevel, pos, updated);
            }
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
            return;
        }

        // The remaining branches run only on the server, and only they cancel the event.
        if (!level.isClientSide) {
            ServerLevel serverLevel = (ServerLevel) level;
            CauldronColorSavedData data = CauldronColorSavedData.get(serverLevel);
            boolean isRainbow = data.isRainbow(pos);
            boolean hasStaticColors = data.hasColors(pos);

            // Plain water washes the rainbow off an item
            if (!isRainbow && !hasStaticColors && !held.isEmpty() && held.has(RainbowComponent.TYPE.get())) {
                int waterLevel = state.getValue(LayeredCauldronBlock.LEVEL);
                // Both components are removed, so the item loses its dye color as well as the
                // rainbow flag.
                held.remove(RainbowComponent.TYPE.get());
                held.remove(DataComponents.DYED_COLOR);
                // A cauldron at level 3 drops to 2, and 2 drops to 1; at level 1 it becomes an
                // empty cauldron.
                if (waterLevel > 1) {
                    level.setBlock(pos, state.setValue(LayeredCauldronBlock.LEVEL, waterLevel - 1), Block.UPDATE_ALL);
                } else {
                    level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_ALL);
                }
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
                return;
            }

            // Only items in the DYEABLE tag take color here; other items in a colored cauldron
            // fall through uncancelled.
            if ((isRainbow || hasStaticColors) && !held.isEmpty() && held.is(ItemTags.DYEABLE)) {
                if (isRainbow) {
                    held.set(RainbowComponent.TYPE.get(), new RainbowComponent(true));
                    // A red DYED_COLOR is added only when the item has no color yet, so an
                    // existing dye color is kept under the rainbow component.
                    if (!held.has(DataComponents.DYED_COLOR)) {
                        held.set(DataComponents.DYED_COLOR, new DyedItemColor(0xFF0000, false));
                    }
                } else {
                    // applyDyes takes DyeItems, so each stored RGB value is mapped back to its
                    // nearest vanilla dye before vanilla mixes them with the item's current color.
                    int[] colors = data.getColors(pos);
                    List<DyeItem> dyes = new ArrayList<>();
                    for (int color : colors) {
                        DyeItem dye = findClosestDye(color);
                        if (dye != null) dyes.add(dye);
                    }
                    ItemStack result = DyedItemColor.applyDyes(held, dyes);
                    if (result != null) {
                        // The hand receives the dyed result; held itself is not altered in this
                        // branch.
                        player.setItemInHand(hand, result);
                    }
                }
                // Each dip costs one water level, whatever the cauldron's color.
                int waterLevel = state.getValue(LayeredCauldronBlock.LEVEL);
                if (waterLevel > 1) {
                    level.setBlock(pos, state.setValue(LayeredCauldronBlock.LEVEL, waterLevel - 1), Block.UPDATE_ALL);
                    // A dip does not change the stored colors; the current value is sent again
                    // alongside the lowered block state.
                    if (isRainbow) {
                        serverLevel.getServer().getPlayerList().getPlayers().forEach(p -> {
                            if (p.level().dimension().equals(serverLevel.dimension())) {
                                PacketDistributor.sendToPlayer(p, new CauldronColorPacket(pos, CauldronColorPacket.RAINBOW));
                            }
                        });
                    } else {
                        syncStaticColor(serverLevel, pos, data.getColors(pos));
                    }
                } else {
                    level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), Block.UPDATE_ALL);
                    // Removing the data on the last level means a refilled cauldron starts as
                    // plain water.
                    data.removeColors(pos);
                    // -1 clears the cauldron color on clients
                    serverLevel.getServer().getPlayerList().getPlayers().forEach(p -> {
                        if (p.level().dimension().equals(serverLevel.dimension())) {
                            PacketDistributor.sendToPlayer(p, new CauldronColorPacket(pos, CauldronColorPacket.CLEAR));
                        }
                    });
                }
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.sidedSuccess(level.isClientSide));
            }
        }
    }
    /** A joining player learns every stored cauldron colour of its level. */
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side players are synced; the check also binds the typed variable used below.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // One packet is sent per stored entry; a rainbow entry sends the RAINBOW marker instead of
        // its blended color.
        CauldronColorSavedData.get(player.serverLevel()).getAllEntries((pos, entry) -> PacketDistributor.sendToPlayer(player,
                new CauldronColorPacket(pos, entry.isRainbow() ? CauldronColorPacket.RAINBOW : entry.blendedColor())));
    }

    /**
     * A null or empty list sends CLEAR instead of blending zero colors; the packet is built once
     * and shared by every recipient.
     */
    private static void syncStaticColor(ServerLevel level, BlockPos pos, int[] colors) {
        int blended = colors != null && colors.length != 0 ? blendColors(colors) : CauldronColorPacket.CLEAR;
        CauldronColorPacket packet = new CauldronColorPacket(pos, blended);
        level.getServer().getPlayerList().getPlayers().forEach(p -> {
            if (p.level().dimension().equals(level.dimension())) {
                PacketDistributor.sendToPlayer(p, packet);
            }
        });
    }
    /**
     * Averages each RGB channel with integer division and drops alpha. For example, 0xFF0000 and
     * 0x0000FF sum to r=255, b=255; halved, that gives 0x7F007F. Empty input returns 0, though
     * syncStaticColor never passes it one.
     */
    private static int blendColors(int[] colors) {
        if (colors.length == 0) return 0;
        int r = 0, g = 0, b = 0;
        for (int col : colors) {
            r += (col >> 16) & 0xFF;
            g += (col >> 8) & 0xFF;
            b += col & 0xFF;
        }
        return ((r / colors.length) << 16) | ((g / colors.length) << 8) | (b / colors.length);
    }
    /**
     * Picks the DyeColor whose diffuse color has the smallest squared RGB distance to the input. A
     * strict < keeps the earliest color in enum order on ties, and an exact match has distance 0
     * and wins.
     */
    private static DyeItem findClosestDye(int packedColor) {
        int r = (packedColor >> 16) & 0xFF;
        int g = (packedColor >> 8) & 0xFF;
        int b = packedColor & 0xFF;
        DyeItem closest = null;
        double bestDist = Double.MAX_VALUE;
        for (DyeColor dyeColor : DyeColor.values()) {
            int dc = dyeColor.getTextureDiffuseColor();
            int dr = (dc >> 16) & 0xFF;
            int dg = (dc >> 8) & 0xFF;
            int db = dc & 0xFF;
            double dist = (dr - r) * (dr - r) + (dg - g) * (dg - g) + (db - b) * (db - b);
            if (dist < bestDist) {
                bestDist = dist;
                closest = DyeItem.byColor(dyeColor);
            }
        }
        return closest;
    }
}
