/*
 * Server-side tests of the painter's bench and dyed blocks. They cover the recipe JSON codec and
 * its tint rules, and the builder refusing a recipe with nothing to tint. They also cover the
 * bench's block slot and Clear action, and how a placed block's dye colour is stored per chunk,
 * carried into drops and falling blocks, and given to a candle cake. The static helpers build the
 * world state and are also used by BenchClientTest, which opens the bench, places blocks and joins
 * players through them. openBench needs a player already placed in the level, because it returns
 * the menu that player has open after using the bench.
 */
package ruby.fluffy.helpme.bench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import host.network.Payloads;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;
import ruby.fluffy.helpme.dye.DyedBlocks;
import ruby.fluffy.helpme.recipes.PaintersBenchRecipe;
import ruby.fluffy.helpme.recipes.builders.PaintersBenchRecipeBuilder;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysRecipes;
import ruby.fluffy.helpme.utilites.network.PaintersBenchActionPacket;

/** J25 recipe codec and block-slot gate, J24 Clear, J26 placing stores the colour and breaking clears it, J27 drops and falling blocks keep it. */
class BenchTest {
    /**
     * Gives overlay_textures but no tinted_textures, an "item" object and a leaves_tint, so one
     * parse exercises the fallback, the item override and the leaves rule checked in
     * recipeCodecReadsTintRules.
     */
    static final String WOOL_RECIPE = "{\"type\":\"ru3yy:painters_bench\",\"ingredient\":{\"item\":\"minecraft:pink_wool\"},"
            + "\"overlay_textures\":[\"minecraft:block/pink_wool\"],\"item\":{\"tint_all_quads\":true},\"leaves_tint\":\"grass\"}";

    static PaintersBenchRecipe parse(String json) {
        // Parses with the serializer's map codec turned into a plain codec, so the JSON needs no
        // "type" field; getOrThrow throws on any parse error, failing the calling test at that
        // point.
        return RubysRecipes.PAINTERS_BENCH_SERIALIZER.get().codec().codec().parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
    }

    /** The recipe as the data pack would give it: read through the serializer's codec into the server's recipes. */
    static void addWoolRecipe(MinecraftServer server) {
        // Registers the parsed recipe under ru3yy:painters_bench/pink_wool in the server's recipe
        // manager, where the bench's block slot and the client recipe sync look for it.
        server.getRecipeManager().add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/pink_wool"), parse(WOOL_RECIPE)));
    }

    static ServerPlayer join(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level, "painter");
        level.getServer().getPlayerList().placeNewPlayer(player);
        return player;
    }

    static PaintersBenchMenu openBench(ServerLevel level, ServerPlayer player, BlockPos pos) {
        level.setBlockAndUpdate(pos, RubysBlocks.PAINTERS_BENCH.get().defaultBlockState());
        // Using the bench block opens its menu for the player; if no menu opened, the cast below
        // fails with a ClassCastException.
        level.getBlockState(pos).useWithoutItem(level, player, hit(pos));
        return (PaintersBenchMenu) player.containerMenu;
    }

    static BlockHitResult hit(BlockPos pos) {
        // Aims at the bottom centre of pos on its up face; for place this makes the held block go
        // into pos itself.
        return new BlockHitResult(Vec3.atBottomCenterOf(pos), Direction.UP, pos, false);
    }

    static AABB near(BlockPos pos) {
        // The box runs from pos minus 2 to pos plus 3 on each axis; for pos (3, 64, 3) x spans 1
        // to 6, taking in items dropped up to two blocks away.
        return new AABB(pos.getX() - 2, pos.getY() - 2, pos.getZ() - 2, pos.getX() + 3, pos.getY() + 3, pos.getZ() + 3);
    }

    static ItemStack dyed(ItemStack stack, int rgb) {
        // Sets the dye component on the given stack itself and returns that same stack, so calls
        // can be nested.
        stack.set(DataComponents.DYED_COLOR, new DyedItemColor(rgb, true));
        return stack;
    }

    /** Uses the held stack on pos (air, so the block goes there), as a right click does. */
    static void place(ServerPlayer player, ItemStack stack, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Calls the item's useOn directly with the main hand, without the click handling a real
        // right click passes through first.
        stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)));
    }

    @Test
    void recipeCodecReadsTintRules() {
        TestGame.server();
        PaintersBenchRecipe wool = parse(WOOL_RECIPE);
        // overlay_textures stands in for an absent tinted_textures; the "item" object overrides the block rule for items.
        assertEquals(List.of(ResourceLocation.withDefaultNamespace("block/pink_wool")), wool.blockTint().tintedTextures());
        // The block rule takes no tint_all_quads from the "item" object, which only overrides the
        // item rule.
        assertFalse(wool.blockTint().tintAllQuads());
        assertTrue(wool.itemTint().tintAllQuads());
        assertEquals(PaintersBenchRecipe.LeavesTint.GRASS, wool.leavesTint());
        assertTrue(wool.ingredient().test(new ItemStack(Items.PINK_WOOL)));

        // Both texture lists are given here, and tinted_textures wins over overlay_textures.
        PaintersBenchRecipe plain = parse("{\"ingredient\":{\"item\":\"minecraft:candle\"},\"tinted_textures\":[\"a:b\"],\"overlay_textures\":[\"c:d\"]}");
        assertEquals(List.of(ResourceLocation.parse("a:b")), plain.blockTint().tintedTextures());
        // With no "item" object the item rule is the block rule itself, not a copy.
        assertSame(plain.blockTint(), plain.itemTint());
        // Leaves tint is NONE when leaves_tint is absent.
        assertEquals(PaintersBenchRecipe.LeavesTint.NONE, plain.leavesTint());

        // The data run refuses a recipe that would save nothing to tint: blockEntityTint() without its textures.
        assertThrows(IllegalStateException.class, () -> PaintersBenchRecipeBuilder.bench(Items.CHEST).blockEntityTint()
                .unlockedBy("has_chest", InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(Items.CHEST)))
                .save(null, ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/chest")));
    }

    @Test
    void blockSlotTakesOnlyRecipeItemsAndClearRemovesTheColour() {
        ServerLevel level = TestGame.level();
        addWoolRecipe(level.getServer());
        ServerPlayer player = join(level);
        PaintersBenchMenu menu = openBench(level, player, new BlockPos(0, 64, 0));

        // Inventory slot 9 is menu slot 4. A candle has no painters_bench recipe: shift-click leaves it where it is.
        player.getInventory().setItem(9, new ItemStack(Items.CANDLE));
        // Menu slot 4 holds inventory slot 9; an empty result means shift-click moved nothing,
        // because a candle matches no bench recipe.
        assertTrue(menu.quickMoveStack(player, 4).isEmpty());
        assertTrue(menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).getItem().isEmpty());
        assertFalse(menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).mayPlace(new ItemStack(Items.CANDLE)));

        player.getInventory().setItem(10, dyed(new ItemStack(Items.PINK_WOOL), 0x123456));
        // Inventory slot 10 is menu slot 5, following the 9-to-4 mapping; the wool carries colour
        // 0x123456 into the block slot.
        menu.quickMoveStack(player, 5);
        assertTrue(menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).getItem().is(Items.PINK_WOOL));

        // Delivers the Clear action as if it came from this player's client, which removes the dye
        // component from the block slot's item.
        Payloads.deliver(new PaintersBenchActionPacket(PaintersBenchActionPacket.ACTION_CLEAR), PacketFlow.SERVERBOUND, player);
        assertNull(menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).getItem().get(DataComponents.DYED_COLOR));
    }

    @Test
    void placedColourIsStoredAndKeptByDropsAndFallingBlocks() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = join(level);
        BlockPos pos = new BlockPos(3, 64, 3);
        place(player, dyed(new ItemStack(Items.PINK_WOOL), 0xAA5500), pos);
        // The colour is kept in a per-chunk attachment, looked up by block position.
        assertEquals(0xAA5500, level.getChunkAt(pos).getData(RubysAttachmentTypes.DYED_BLOCK_COLORS).get(pos));

        // The true flag makes the broken block drop its item, which should carry the stored
        // colour.
        level.destroyBlock(pos, true, player);
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, near(pos));
        assertEquals(0xAA5500, drops.get(0).getItem().get(DataComponents.DYED_COLOR).rgb());
        // -1 means no colour is stored at pos, so breaking the block also cleared its entry.
        assertEquals(-1, DyedBlocks.getColor(level, pos));

        // A falling dyed block takes the colour along and its dropped item keeps it.
        BlockPos high = new BlockPos(3, 80, 3);
        place(player, dyed(new ItemStack(Items.PINK_WOOL), 0x00FF00), high);
        // Starting the fall moves the colour off the block position, which now reads -1.
        FallingBlockEntity falling = FallingBlockEntity.fall(level, high, level.getBlockState(high));
        assertEquals(-1, DyedBlocks.getColor(level, high));
        // One that lands on a block is placed there in its colour.
        BlockPos floor = new BlockPos(9, 64, 9);
        level.setBlockAndUpdate(floor, Blocks.STONE.defaultBlockState());
        place(player, dyed(new ItemStack(Items.PINK_WOOL), 0x0000FF), floor.above(3));
        FallingBlockEntity.fall(level, floor.above(3), level.getBlockState(floor.above(3)));
        // After 602 ticks the first falling block, with nothing under it, has ended as a dropped
        // item, and the second has landed on the stone.
        for (int i = 0; i <= 601; i++) level.tick();
        // Searches around where the first falling entity ended up, not where it started.
        ItemEntity fallen = level.getEntitiesOfClass(ItemEntity.class, near(falling.blockPosition())).get(0);
        assertEquals(0x00FF00, fallen.getItem().get(DataComponents.DYED_COLOR).rgb());
        // Placed three above the stone, the second block falls to floor.above() and keeps 0x0000FF
        // there.
        assertEquals(0x0000FF, DyedBlocks.getColor(level, floor.above()));

        // A dyed candle put on a cake colours the candle cake.
        BlockPos cake = new BlockPos(6, 64, 6);
        level.setBlockAndUpdate(cake, Blocks.CAKE.defaultBlockState());
        ItemStack candle = dyed(new ItemStack(Items.CANDLE), 0x0000FF);
        // Using a dyed candle on a cake makes a candle cake at the same position, which takes the
        // candle's colour.
        level.getBlockState(cake).useItemOn(candle, level, player, InteractionHand.MAIN_HAND, hit(cake));
        assertEquals(0x0000FF, DyedBlocks.getColor(level, cake));
    }
}
