/*
 * Exercises the two kiln blocks, the deepslate furnace, the deepslate furnace minecart item and
 * two chests in the test server level. addRecipe feeds recipe JSON through a serializer's codec
 * into the server's recipe manager. run places a furnace-like block, loads input and sticks and
 * ticks the level 300 times. open places a block and uses it without an item to get the player's
 * open menu. run and open share the static counter next, so each call uses a fresh x position and
 * never reuses an earlier block entity.
 */
package ruby.fluffy.helpme.kiln;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.inventory.AbstractContainerMenu;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.cauldron.CauldronDyeTest;
import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;
import ruby.fluffy.helpme.displays.menus.KilnMenu;
import ruby.fluffy.helpme.displays.menus.RubysFurnaceMenu;
import ruby.fluffy.helpme.entities.DeepslateFurnaceMinecart;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.registries.RubysTags;

/** J35 kiln, J37 deepslate furnace, J38 minecart, J39 chests. */
class KilnTest {
    /** Recipe JSON read by the serializer's codec, added to the server's recipes. */
    static void addRecipe(ServerLevel level, String id, RecipeSerializer<?> serializer, String json) {
        // getOrThrow fails the test if the JSON does not parse.
        Recipe<?> recipe = serializer.codec().codec().parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
        level.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.parse(id), recipe));
    }

    /**
     * Next free x position for run and open; it only grows and, being static, carries over between
     * the tests of this class.
     */
    private static int next;

    /** Input and sticks (100 ticks each in a furnace), 300 ticks; the result slot. */
    static ItemStack run(ServerLevel level, Block block, ItemStack input, int sticks) {
        BlockPos pos = new BlockPos(next++, 64, 0);
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        // The cast assumes the block entity is a Container. Slot 0 holds the input, 1 the fuel and
        // 2 the result.
        Container furnace = (Container) level.getBlockEntity(pos);
        furnace.setItem(0, input);
        furnace.setItem(1, new ItemStack(Items.STICK, sticks));
        for (int i = 0; i < 300; i++) level.tick();
        return furnace.getItem(2);
    }

    @Test
    void kilnFiresWithHalfTheFuelAndFurnaceOnlySmelts() {
        ServerLevel level = TestGame.level();
        addRecipe(level, "ru3yy:diamond_firing", RubysRecipes.FIRING_SERIALIZER.get(),
                "{\"ingredient\":{\"item\":\"minecraft:diamond\"},\"result\":{\"id\":\"minecraft:emerald\"},\"cookingtime\":10}");
        addRecipe(level, "ru3yy:helmet_firing", RubysRecipes.FIRING_SERIALIZER.get(),
                "{\"ingredient\":{\"item\":\"ru3yy:enameled_iron_helmet\"},\"result\":{\"id\":\"ru3yy:fired_enameled_iron_helmet\"},\"cookingtime\":10}");

        // A stick burns 100 ticks in a furnace, 50 in the kiln: five 10-tick firings.
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 64);
        // The colour component on the diamonds shows whether the kiln carries components over to a
        // result that is not tagged #persistent.
        diamonds.set(DataComponents.DYED_COLOR, new DyedItemColor(0x123456, true));
        ItemStack fired = run(level, RubysBlocks.KILN_BRICK.get(), diamonds, 1);
        // With 64 diamonds and one stick, 50 ticks of fuel at 10 ticks a firing give exactly 5
        // emeralds, even though 300 ticks run.
        assertTrue(fired.is(Items.EMERALD) && fired.getCount() == 5);
        assertTrue(fired.getComponentsPatch().isEmpty(), "not #persistent: a plain result");
        // The deepslate furnace smelts by the game's own recipes: raw iron takes 200 ticks, two sticks' worth.
        ItemStack smelted = run(level, RubysBlocks.FURNACE_DEEPSLATE.get(), new ItemStack(Items.RAW_IRON, 64), 2);
        // Two sticks give 200 ticks of fuel, enough for one 200-tick smelt: exactly one ingot from
        // 64 raw iron.
        assertTrue(smelted.is(Items.IRON_INGOT) && smelted.getCount() == 1);

        // A #persistent input keeps its components on the fired result.
        ItemStack helmet = new ItemStack(RubysItems.ENAMELED_IRON_HELMET.get());
        helmet.set(DataComponents.DYED_COLOR, new DyedItemColor(0x123456, true));
        // The helmet is tagged only after the diamond run, so the earlier plain-result check is
        // unaffected.
        RubysTags.Items.PERSISTENT.add(BuiltInRegistries.ITEM.getKey(RubysItems.ENAMELED_IRON_HELMET.get()));
        // The mud brick kiln is used here, so both kiln variants fire a recipe.
        ItemStack kept = run(level, RubysBlocks.KILN_MUD_BRICK.get(), helmet, 1);
        assertTrue(kept.is(RubysItems.FIRED_ENAMELED_IRON_HELMET.get()));
        assertEquals(new DyedItemColor(0x123456, true), kept.get(DataComponents.DYED_COLOR));

        // Each opens its own menu (the kiln's names RecipeBookType.RU3YY_KILN).
        ServerPlayer player = new ServerPlayer(level, "cook");
        assertInstanceOf(KilnMenu.class, open(level, player, RubysBlocks.KILN_BRICK.get()));
        assertInstanceOf(RubysFurnaceMenu.class, open(level, player, RubysBlocks.FURNACE_DEEPSLATE.get()));
    }

    static AbstractContainerMenu open(ServerLevel level, ServerPlayer player, Block block) {
        BlockPos pos = new BlockPos(next++, 64, 0);
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        // The block is used without an item at a hit built by CauldronDyeTest; the menu the player
        // then has open is returned.
        level.getBlockState(pos).useWithoutItem(level, player, CauldronDyeTest.hit(pos));
        return player.containerMenu;
    }

    @Test
    void chestsHold27SlotsUnderTheirOwnTitle() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = new ServerPlayer(level, "opener");
        // Both chests go through the same checks in turn.
        for (Block chest : new Block[]{RubysBlocks.CHEST_OAK.get(), RubysBlocks.ARTISTS_CHEST.get()}) {
            ChestMenu menu = assertInstanceOf(ChestMenu.class, open(level, player, chest));
            RubysChestBlockEntity box = assertInstanceOf(RubysChestBlockEntity.class, menu.getContainer());
            // Slot 26 is the last of 27, so the saved copy checks the far end of the inventory.
            box.setItem(26, new ItemStack(Items.DIAMOND, 3));
            // Saved and read back into a fresh chest.
            RubysChestBlockEntity copy = new RubysChestBlockEntity(box.getBlockPos(), chest.defaultBlockState());
            // Saving and loading both take the level's registry access; the fresh chest must read
            // back the 3 diamonds.
            copy.loadWithComponents(box.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
            assertEquals(3, copy.getItem(26).getCount());
            assertEquals(3, menu.getRowCount());
            assertEquals(27, box.getContainerSize());
            // The display name must be the translation key built from the chest block's registry
            // path.
            assertEquals(Component.translatable("container.ru3yy." + BuiltInRegistries.BLOCK.getKey(chest).getPath()), box.getDisplayName());
        }
    }

    @Test
    void minecartItemPlacesACartOnRailsOnly() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = new ServerPlayer(level, "rider");
        BlockPos rail = new BlockPos(3, 64, 3);
        level.setBlockAndUpdate(rail, Blocks.RAIL.defaultBlockState());
        level.setBlockAndUpdate(rail.east(), Blocks.DIRT.defaultBlockState());
        ItemStack cart = new ItemStack(RubysItems.DEEPSLATE_FURNACE_MINECART.get());

        // Dirt beside the rail gives FAIL. The rail itself gives CONSUME, empties the one-item
        // stack and spawns the cart.
        assertEquals(InteractionResult.FAIL, cart.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, cart, CauldronDyeTest.hit(rail.east()))));
        assertEquals(InteractionResult.CONSUME, cart.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, cart, CauldronDyeTest.hit(rail))));
        assertTrue(cart.isEmpty());
        // The box spans x and z 0 to 8 and y 60 to 70 around the rail at 3, 64, 3, so exactly one
        // cart must be inside it.
        List<DeepslateFurnaceMinecart> carts = level.getEntitiesOfClass(DeepslateFurnaceMinecart.class, new AABB(0, 60, 0, 8, 70, 8));
        assertEquals(1, carts.size());
    }
}
