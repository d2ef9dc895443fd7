/*
 * Tests cauldron dyeing. player() places a player and a water cauldron at the fixed POS, and use()
 * right-clicks it by posting a RightClickBlock event, counting the click as handled when the event
 * comes back cancelled. Dyes are stored as the cauldron's saved colours, a dyeable item takes the
 * blend and costs one water level, and using the last level leaves an empty cauldron with its
 * colours removed. Rainbow dye marks the cauldron as rainbow, plain water washes the rainbow off,
 * and a rainbow shulker box is washed through the block state's useItemOn and keeps its contents.
 * The client colour test reuses POS, player and use.
 */
package ruby.fluffy.helpme.cauldron;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.data.CauldronColorSavedData;

/** J19 cauldron dyeing, J21 shulker wash. */
public class CauldronDyeTest {
    /**
     * Public so other tests can dye the same spot; every helper here reads or writes this one
     * position.
     */
    public static final BlockPos POS = new BlockPos(2, 64, 2);

    /**
     * Adds the player to the level's player list before placing the cauldron. It then puts a water
     * cauldron of the given level at POS, within 1 to 3 as LayeredCauldronBlock.LEVEL allows,
     * replacing whatever block was there.
     */
    static ServerPlayer player(ServerLevel level, int waterLevel) {
        ServerPlayer player = new ServerPlayer(level, "dyer");
        level.getServer().getPlayerList().placeNewPlayer(player);
        level.setBlockAndUpdate(POS, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, waterLevel));
        return player;
    }

    /** Right-click on the cauldron; true when the handler took it. */
    static boolean use(ServerPlayer player, ItemStack stack) {
        // The stack goes into the main hand first, because the event names only the hand and not
        // the stack.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // An event that no listener cancels gives false, as with the stick below.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS, hit(POS))).isCanceled();
    }

    public static BlockHitResult hit(BlockPos pos) {
        // Hits the bottom centre of the block, facing UP.
        return new BlockHitResult(Vec3.atBottomCenterOf(pos), Direction.UP, pos, false);
    }

    static int waterLevel(ServerLevel level) {
        // Reads 0 for any block that is not a water cauldron, so an emptied cauldron gives 0
        // instead of failing on a missing LEVEL property.
        return level.getBlockState(POS).is(Blocks.WATER_CAULDRON) ? level.getBlockState(POS).getValue(LayeredCauldronBlock.LEVEL) : 0;
    }

    @Test
    void dyesBlendDyeItemsAndAreSavedAndReadBack() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = player(level, 2);
        ItemTags.DYEABLE.add(BuiltInRegistries.ITEM.getKey(Items.LEATHER_HELMET));
        ItemStack red = new ItemStack(Items.RED_DYE);
        // The single red dye is used up and the stack ends empty.
        assertTrue(use(player, red));
        assertTrue(red.isEmpty());
        assertTrue(use(player, new ItemStack(Items.BLUE_DYE)));

        // Saved, dropped and read back from the level's storage.
        level.getDataStorage().save();
        // Unloading drops the cached data, so get() has to read back the saved copy. Colours come
        // back in the order they were added, each with alpha FF.
        level.getDataStorage().unload();
        assertArrayEquals(new int[]{0xFFB02E26, 0xFF3C44AA}, CauldronColorSavedData.get(level).getColors(POS));

        // The helmet must end up with the same colour as vanilla applyDyes over the same two dyes,
        // and the water level goes from 2 to 1.
        assertTrue(use(player, new ItemStack(Items.LEATHER_HELMET)));
        ItemStack expected = DyedItemColor.applyDyes(new ItemStack(Items.LEATHER_HELMET), List.of((DyeItem) Items.RED_DYE, (DyeItem) Items.BLUE_DYE));
        assertEquals(expected.get(DataComponents.DYED_COLOR), player.getMainHandItem().get(DataComponents.DYED_COLOR));
        assertEquals(1, waterLevel(level));
        // The last level empties the cauldron and forgets its colours.
        assertTrue(use(player, new ItemStack(Items.LEATHER_HELMET)));
        assertTrue(level.getBlockState(POS).is(Blocks.CAULDRON));
        assertFalse(CauldronColorSavedData.get(level).hasColors(POS));
        // An item outside #dyeable is left alone.
        level.setBlockAndUpdate(POS, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3));
        // The yellow dye colours the refilled cauldron first, so the stick is refused even though
        // the water is coloured, and the level stays at 3.
        use(player, new ItemStack(Items.YELLOW_DYE));
        assertFalse(use(player, new ItemStack(Items.STICK)));
        assertEquals(3, waterLevel(level));
    }

    @Test
    void rainbowDyeMakesRainbowWaterAndPlainWaterWashesItOff() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = player(level, 3);
        ItemTags.DYEABLE.add(BuiltInRegistries.ITEM.getKey(Items.LEATHER_CHESTPLATE));
        // On a full cauldron, the rainbow dye marks POS as rainbow. Dyeing the chestplate then
        // adds the rainbow component and takes the level from 3 to 2.
        assertTrue(use(player, new ItemStack(RubysItems.RAINBOW_DYE.get())));
        assertTrue(CauldronColorSavedData.get(level).isRainbow(POS));
        assertTrue(use(player, new ItemStack(Items.LEATHER_CHESTPLATE)));
        ItemStack rainbow = player.getMainHandItem();
        assertTrue(rainbow.has(RainbowComponent.TYPE.get()));
        assertEquals(2, waterLevel(level));

        // A second level gets a plain water cauldron at the same POS. Washing there strips both
        // the rainbow component and the dye colour and uses one level.
        ServerLevel plain = TestGame.level();
        ServerPlayer washer = player(plain, 3);
        assertTrue(use(washer, rainbow));
        assertFalse(rainbow.has(RainbowComponent.TYPE.get()));
        assertFalse(rainbow.has(DataComponents.DYED_COLOR));
        assertEquals(2, waterLevel(plain));
    }

    @Test
    void rainbowShulkerBoxWashesToAPlainOneWithItsContents() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = player(level, 2);
        ItemStack box = new ItemStack(RubysItems.RAINBOW_SHULKER_BOX.get());
        // Twenty-seven empty slots with five diamonds in slot 4 are saved as item NBT into
        // CUSTOM_DATA, and the same layout is loaded back from the washed stack.
        NonNullList<ItemStack> contents = NonNullList.withSize(27, ItemStack.EMPTY);
        contents.set(4, new ItemStack(Items.DIAMOND, 5));
        box.set(DataComponents.CUSTOM_DATA, CustomData.of(ContainerHelper.saveAllItems(new CompoundTag(), contents, level.registryAccess())));
        player.setItemInHand(InteractionHand.MAIN_HAND, box);

        // Calls the block state's useItemOn directly instead of posting the right-click event that
        // use() sends.
        level.getBlockState(POS).useItemOn(box, level, player, InteractionHand.MAIN_HAND, hit(POS));
        ItemStack washed = player.getMainHandItem();
        // The washed box is a vanilla shulker box with the five diamonds still in slot 4. One
        // water level is used and the clean-shulker-box statistic counts once.
        assertTrue(washed.is(Items.SHULKER_BOX));
        NonNullList<ItemStack> back = NonNullList.withSize(27, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(washed.get(DataComponents.CUSTOM_DATA).copyTag(), back, level.registryAccess());
        assertTrue(back.get(4).is(Items.DIAMOND));
        assertEquals(5, back.get(4).getCount());
        assertEquals(1, waterLevel(level));
        assertEquals(1, player.stats.get(Stats.CLEAN_SHULKER_BOX));
    }
}
