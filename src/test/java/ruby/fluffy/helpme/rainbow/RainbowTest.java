/*
 * Drives the rainbow dye through a server level: dyeing a sheep and a tamed cat, the tick-driven
 * colour cycle of wool, collars and the dye item, crafting, dyeing a sign, the loom and shield
 * recipe, and the bunny's circling and carrot-eating goals. The helpers join named players, spawn
 * grounded entities at y 64, build rainbow dye stacks and read the RAINBOW_TRACKER attachment.
 * Server state is read from attachments, components and block entity data, while
 * RainbowEntityTracker and RainbowSignTracker are static lookups checked as the synced side; the
 * sign test clears the sign one first so earlier tests cannot leave its position flagged.
 */
package ruby.fluffy.helpme.rainbow;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.ShieldDecorationRecipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarrotBlock;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.registries.RubysAttachmentTypes;
import ruby.fluffy.helpme.registries.RubysEntities;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.registries.RubysTags;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowEntityTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowSignTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** J13-J15, J17, J18, J47: rainbow dye through the item, the handler, the mixins and the bunny's goals. */
class RainbowTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Registers the player through the server's player list rather than only creating it; the sign
     * test relies on such a join to have an already dyed sign sent to the newcomer.
     */
    private static ServerPlayer join(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level, name);
        level.getServer().getPlayerList().placeNewPlayer(player);
        return player;
    }

    /**
     * Every spawn uses y 64, the same height the tests give owners, signs and crops; the entity is
     * created, placed and flagged on ground before addFreshEntity puts it in the level.
     */
    private static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 64, z);
        entity.setOnGround(true);
        level.addFreshEntity(entity);
        return entity;
    }

    /**
     * Tests read the stack count afterwards to tell whether a use spent a dye.
     */
    private static ItemStack dye(int count) {
        return new ItemStack(RubysItems.RAINBOW_DYE.get(), count);
    }

    /**
     * True when the server-side tracker attachment is active; RainbowEntityTracker.isRainbow is
     * the synced counterpart checked beside it.
     */
    private static boolean tracked(Entity e) {
        return e.getData(RubysAttachmentTypes.RAINBOW_TRACKER).isActive();
    }

    /**
     * A sheep can be dyed by whoever holds the dye, but the tamed cat only by its owner: the
     * stranger's attempt is refused, flags nothing and keeps its dye, and the owner's attempt
     * afterwards succeeds.
     */
    @Test
    void dyeTracksMobsAndTamedPetsOnlyForTheOwner() {
        ServerLevel level = TestGame.level();
        ServerPlayer owner = join(level, "owner");
        ServerPlayer stranger = join(level, "stranger");
        Sheep sheep = spawn(EntityType.SHEEP, level, 1, 1);
        // Two dyes, so the count check below shows exactly one is spent per use: 2 becomes 1.
        owner.setItemInHand(HAND, dye(2));
        assertTrue(owner.interactOn(sheep, HAND).consumesAction());
        assertTrue(tracked(sheep));
        assertTrue(RainbowEntityTracker.isRainbow(sheep.getId()), "RainbowSyncPacket reached its handler");
        assertEquals(1, owner.getMainHandItem().getCount());

        Cat cat = spawn(EntityType.CAT, level, 2, 2);
        // Taming ties the cat to owner, which is what lets the stranger be refused below.
        cat.tame(owner);
        stranger.setItemInHand(HAND, dye(1));
        assertFalse(stranger.interactOn(cat, HAND).consumesAction());
        assertFalse(tracked(cat));
        assertFalse(RainbowEntityTracker.isRainbow(cat.getId()));
        // Still 1: a refused use must not consume the dye.
        assertEquals(1, stranger.getMainHandItem().getCount());
        assertTrue(owner.interactOn(cat, HAND).consumesAction());
        assertTrue(tracked(cat));
        assertTrue(RainbowEntityTracker.isRainbow(cat.getId()));
    }

    /**
     * Both trackers start active at step 0. After one tick the sheep is red; after TICKS_PER_STEP
     * ticks in all, the first plus TICKS_PER_STEP - 1 more, the sheep and the wolf's collar are
     * orange, while the untracked sheep keeps its default white wool.
     */
    @Test
    void ticksCycleWoolCollarsAndTheDyeClock() {
        ServerLevel level = TestGame.level();
        Sheep sheep = spawn(EntityType.SHEEP, level, 0, 0);
        Wolf wolf = spawn(EntityType.WOLF, level, 3, 0);
        Sheep plain = spawn(EntityType.SHEEP, level, 6, 0);
        sheep.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
        wolf.setData(RubysAttachmentTypes.RAINBOW_TRACKER, new RainbowTracker(true, 0));
        // Snapshot of the dye item's own colour before any tick; it must differ at the end, so
        // level ticks advance it as well.
        DyeColor clock = RubysItems.RAINBOW_DYE.get().getDyeColor();
        level.tick();
        assertEquals(DyeColor.RED, sheep.getColor());
        for (int i = 0; i < RainbowTracker.TICKS_PER_STEP - 1; i++) level.tick();
        assertEquals(DyeColor.ORANGE, sheep.getColor());
        assertEquals(DyeColor.ORANGE, wolf.getCollarColor());
        assertEquals(DyeColor.WHITE, plain.getColor());
        assertNotEquals(clock, RubysItems.RAINBOW_DYE.get().getDyeColor());
    }

    /**
     * Crafting is imitated by posting ItemCraftedEvent with the result stack and the grid, and the
     * handler edits the result in place. With no dye in the grid, no RainbowComponent is added.
     */
    @Test
    void craftWithRainbowDyeGivesRainbowResult() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = join(level, "crafter");
        SimpleContainer grid = new SimpleContainer(9);
        grid.setItem(0, new ItemStack(Items.LEATHER_HELMET));
        ItemStack plain = new ItemStack(Items.LEATHER_HELMET);
        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, plain, grid));
        assertNull(plain.get(RainbowComponent.TYPE.get()));

        // Dye now sits in slot 5 beside the helmet in slot 0; both an undyed and a blue result
        // must come out active.
        grid.setItem(5, dye(1));
        ItemStack fresh = new ItemStack(Items.LEATHER_HELMET);
        ItemStack blue = new ItemStack(Items.LEATHER_HELMET);
        blue.set(DataComponents.DYED_COLOR, new DyedItemColor(0x0000FF, true));
        for (ItemStack result : List.of(fresh, blue)) {
            NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
            // get gives null when the component is missing, so a result the handler skipped fails
            // here with a NullPointerException rather than an assertion message.
            assertTrue(result.get(RainbowComponent.TYPE.get()).active());
        }
        // An undyed result receives DYED_COLOR 0xFF0000, red, the colour the tick test shows
        // first; the blue one keeps 0x0000FF.
        assertEquals(0xFF0000, fresh.get(DataComponents.DYED_COLOR).rgb());
        assertEquals(0x0000FF, blue.get(DataComponents.DYED_COLOR).rgb(), "a dyed result keeps its colour");
    }

    /**
     * Dye is used on an oak sign through the block state's useItemOn. The use must be consumed,
     * one of two dyes spent, RainbowDyed set true in the sign block entity's persistent data, and
     * the position flagged in the sign tracker.
     */
    @Test
    void dyedSignIsFlaggedAndSentToWatchers() {
        RainbowSignTracker.clear();
        ServerLevel level = TestGame.level();
        ServerPlayer dyer = join(level, "dyer");
        BlockPos pos = new BlockPos(2, 64, 2);
        level.setBlockAndUpdate(pos, Blocks.OAK_SIGN.defaultBlockState());
        ItemStack stack = dye(2);
        dyer.setItemInHand(HAND, stack);
        // A hit inside the sign's block at (2, 64, 2), reported on its north face.
        BlockHitResult hit = new BlockHitResult(new Vec3(2.5, 64.5, 2.5), Direction.NORTH, pos, false);
        assertTrue(level.getBlockState(pos).useItemOn(stack, level, dyer, HAND, hit).consumesAction());
        assertTrue(((SignBlockEntity) level.getBlockEntity(pos)).getPersistentData().getBoolean("RainbowDyed"));
        assertTrue(RainbowSignTracker.isRainbow(pos));
        assertEquals(1, stack.getCount());

        // Clearing forgets the flag, so only a fresh send on the next player's join can set it
        // back.
        RainbowSignTracker.clear();
        join(level, "late");
        assertTrue(RainbowSignTracker.isRainbow(pos), "a player who starts watching the chunk is sent the sign");
    }

    @Test
    void loomMarksRainbowLayerAndShieldCopiesIt() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = join(level, "weaver");
        // The host loads no tags: the member RubysMCBannerTagsProvider writes.
        RubysTags.Banners.PATTERN_ITEM_FIELD_MASONED.add(BannerPatterns.BRICKS.location());
        LoomMenu loom = new LoomMenu(1, player.getInventory());
        loom.getBannerSlot().set(new ItemStack(Items.WHITE_BANNER));
        loom.getDyeSlot().set(new ItemStack(Items.RED_DYE));
        loom.getPatternSlot().set(new ItemStack(RubysItems.FIELD_MASONED_BANNER_PATTERN.get()));
        assertTrue(loom.clickMenuButton(player, 0));
        assertNull(loom.getResultSlot().getItem().get(RainbowBannerLayers.TYPE.get()));

        // copy() so the banner slot does not share the stack object still held in the result slot.
        loom.getBannerSlot().set(loom.getResultSlot().getItem().copy());
        loom.getDyeSlot().set(dye(1));
        ItemStack banner = loom.getResultSlot().getItem();
        assertEquals(List.of(1), banner.get(RainbowBannerLayers.TYPE.get()).indices());
        var layers = banner.get(DataComponents.BANNER_PATTERNS).layers();
        // The red first layer and the new layer stored as WHITE; the rainbow mark exists only in
        // the RainbowBannerLayers index list.
        assertEquals(List.of(DyeColor.RED, DyeColor.WHITE), layers.stream().map(l -> l.color()).toList());

        // A 2 by 1 crafting input, shield then banner; assemble must carry the index list [1] onto
        // the shield.
        ItemStack shield = new ShieldDecorationRecipe(CraftingBookCategory.EQUIPMENT)
                .assemble(CraftingInput.of(2, 1, List.of(new ItemStack(Items.SHIELD), banner)), level.registryAccess());
        assertEquals(List.of(1), shield.get(RainbowBannerLayers.TYPE.get()).indices());
    }

    /**
     * The owner stands at (0.5, 0.5) and the bunny spawns at x 1.3, 0.8 blocks away, the ring
     * radius checked below. Circling gets up to 8000 ticks to start. Then, for up to 100 ticks,
     * each move target must lie 0.8 from the owner, circling must stop within that window, and at
     * least 8 distinct target angles must be seen.
     */
    @Test
    void bunnyHopsAroundItsOwnerAndStops() {
        ServerLevel level = TestGame.level();
        ServerPlayer owner = join(level, "owner");
        owner.setPos(0.5, 64, 0.5);
        BunnyEntity bunny = spawn(RubysEntities.BUNNY.get(), level, 1.3, 0.5);
        bunny.tame(owner);
        for (int t = 0; t < 8000 && !bunny.hoppingInCircle; t++) level.tick();
        assertTrue(bunny.hoppingInCircle);
        MoveControl move = bunny.getMoveControl();
        Set<Long> targets = new HashSet<>();
        for (int t = 0; t < 100 && bunny.hoppingInCircle; t++) {
            assertEquals(0.8, Math.hypot(move.getWantedX() - 0.5, move.getWantedZ() - 0.5), 1e-6, "each target lies on the ring round the owner");
            // Angle in radians times 100, rounded, so a target held over several ticks counts
            // once; an angle of 0.7854 becomes 79.
            targets.add(Math.round(Math.atan2(move.getWantedZ() - 0.5, move.getWantedX() - 0.5) * 100));
            level.tick();
        }
        assertFalse(bunny.hoppingInCircle);
        assertTrue(targets.size() >= 8, "one target per hop, all the way round");
    }

    /**
     * Same setup, but the owner holds an item added to the BUNNY_FOOD tag, and circling must start
     * within 4000 ticks, half the limit of the test above.
     */
    @Test
    void bunnyHopsWhileItsOwnerHoldsBunnyFood() {
        ServerLevel level = TestGame.level();
        ServerPlayer owner = join(level, "feeder");
        owner.setPos(0.5, 64, 0.5);
        RubysTags.Items.BUNNY_FOOD.add(RubysItems.BUNNY_FOOD.getId());
        owner.setItemInHand(HAND, new ItemStack(RubysItems.BUNNY_FOOD.get()));
        BunnyEntity bunny = spawn(RubysEntities.BUNNY.get(), level, 1.3, 0.5);
        bunny.tame(owner);
        for (int t = 0; t < 4000 && !bunny.hoppingInCircle; t++) level.tick();
        assertTrue(bunny.hoppingInCircle);
    }

    /**
     * An untamed bunny at x 0.5 and a ripe carrot, age 7, at x 4 get up to 200 ticks while the
     * bunny wants food. Eating must take exactly one stage, 7 to 6, and leave the bunny no longer
     * wanting food.
     */
    @Test
    void bunnyEatsARipeCarrotOneStage() {
        ServerLevel level = TestGame.level();
        BlockPos crop = new BlockPos(4, 64, 0);
        // Farmland goes in first so the carrot block is placed on the block crops grow on.
        level.setBlockAndUpdate(crop.below(), Blocks.FARMLAND.defaultBlockState());
        level.setBlockAndUpdate(crop, Blocks.CARROTS.defaultBlockState().setValue(CarrotBlock.AGE, 7));
        BunnyEntity bunny = spawn(RubysEntities.BUNNY.get(), level, 0.5, 0.5);
        for (int t = 0; t < 200 && bunny.wantsMoreFood(); t++) level.tick();
        assertEquals(6, level.getBlockState(crop).getValue(CarrotBlock.AGE));
        assertFalse(bunny.wantsMoreFood());
    }
}
