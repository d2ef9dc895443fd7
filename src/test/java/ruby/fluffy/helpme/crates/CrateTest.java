/*
 * Exercises the crate items on a server test level: capturing a mob by interacting with it,
 * releasing it onto a block, and the slowness a carried filled crate gives on the level tick.
 * Helpers spawn mobs and players into the level from TestGame.level(), and captureAndRelease runs
 * the full round trip on whichever crate the player holds. A crate stays in the player's main hand
 * throughout, so its data changes are read from that same stack. Stored entity data is built by
 * hand in the slowness test, the way a capture writes it.
 */
package ruby.fluffy.helpme.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.items.bases.RubysBaseCrateItem;
import ruby.fluffy.helpme.registries.RubysItems;

/** J9 capture and release with both crates; J11 the slowness a carried crate gives, on the player's tick. */
class CrateTest {
    /**
     * Every mob is placed at (2, 64, 2); the release check finds the mob again by UUID, so the
     * spawn spot need not differ from the release spot.
     */
    private static <T extends Mob> T spawn(ServerLevel level, EntityType<T> type) {
        T mob = type.create(level);
        mob.setPos(2, 64, 2);
        level.addFreshEntity(mob);
        return mob;
    }

    /**
     * Adds the player to the level so its tick runs during level.tick(), which the slowness test
     * needs.
     */
    private static ServerPlayer player(ServerLevel level, Item held) {
        ServerPlayer player = new ServerPlayer(level, "crater");
        level.addFreshEntity(player);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    private static InteractionResult useOnBlock(ServerPlayer player) {
        // Hit on the top face of (10, 64, -3), at (10.5, 65, -2.5); that hit location is where a
        // released mob is expected to appear.
        BlockHitResult hit = new BlockHitResult(new Vec3(10.5, 65, -2.5), Direction.UP, new BlockPos(10, 64, -3), false);
        return player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    /** Captures the mob with the held crate (a second one is refused), releases it on top of (10, 64, -3), returns it. */
    private static <T extends Mob> T captureAndRelease(ServerPlayer player, T mob, T second) {
        ItemStack crate = player.getMainHandItem();
        // A capture removes the mob from the world and marks the held stack as holding an animal.
        assertEquals(InteractionResult.CONSUME, player.interactOn(mob, InteractionHand.MAIN_HAND));
        assertTrue(mob.isRemoved());
        assertTrue(RubysBaseCrateItem.hasAnimal(crate));
        // A crate that already holds one mob refuses a second, which must stay in the world.
        assertEquals(InteractionResult.FAIL, player.interactOn(second, InteractionHand.MAIN_HAND));
        assertFalse(second.isRemoved());

        useOnBlock(player); // not sneaking: only a hint, the crate stays full
        assertTrue(RubysBaseCrateItem.hasAnimal(crate));
        // Only a sneaking use releases; the earlier non-sneaking use left the crate full.
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.CONSUME, useOnBlock(player));
        assertFalse(RubysBaseCrateItem.hasAnimal(crate));
        // The search box reaches 64 blocks around the origin and matches on UUID, so it finds only
        // the released mob, which keeps the captured one's UUID.
        List<Entity> back = player.level().getEntitiesOfClass(Entity.class, new AABB(-64, 0, -64, 64, 128, 64), e -> e.getUUID().equals(mob.getUUID()));
        assertEquals(1, back.size());
        // The released mob stands exactly at the hit location on top of the block.
        assertEquals(new Vec3(10.5, 65, -2.5), back.get(0).position());
        @SuppressWarnings("unchecked") T released = (T) back.get(0);
        return released;
    }

    @Test
    void eachCrateCapturesAndReleasesItsKindOnly() {
        // The test is skipped on April 1, when the crates capture different mobs.
        assumeFalse(RubysBaseCrateItem.isAprilFools(), "on April 1 the crates take only the bosses");
        ServerLevel level = TestGame.level();
        Sheep sheep = spawn(level, EntityType.SHEEP);
        sheep.setColor(DyeColor.LIME);
        sheep.startRiding(spawn(level, EntityType.HORSE)); // a riding mob is still caught whole

        ServerPlayer swimmer = player(level, RubysItems.WATER_ANIMAL_CRATE.get());
        // The water crate refuses a land animal and leaves the sheep in the world.
        assertEquals(InteractionResult.FAIL, swimmer.interactOn(sheep, InteractionHand.MAIN_HAND));
        assertFalse(sheep.isRemoved());

        ServerPlayer farmer = player(level, RubysItems.ANIMAL_CRATE.get());
        // The sheep's lime colour surviving release shows its data was stored and restored.
        assertEquals(DyeColor.LIME, captureAndRelease(farmer, sheep, spawn(level, EntityType.SHEEP)).getColor());
        Squid squid = spawn(level, EntityType.SQUID);
        // Health set to 3 must come back unchanged after release, proving the squid's state
        // round-trips through the water crate too.
        squid.setHealth(3);
        assertEquals(3, captureAndRelease(swimmer, squid, spawn(level, EntityType.SQUID)).getHealth());
    }

    @Test
    void aFilledCrateSlowsItsCarrierOnTick() {
        ServerLevel level = TestGame.level();
        ServerPlayer player = player(level, RubysItems.ANIMAL_CRATE.get());
        // With an empty crate in hand, a tick gives no slowness.
        level.tick();
        assertNull(player.getEffect(MobEffects.MOVEMENT_SLOWDOWN));

        CompoundTag data = new CompoundTag();
        data.putBoolean("HasAnimal", true);
        // Hand-built crate data with the flag and entity type but no stored entity tag.
        data.putString("EntityType", "minecraft:sheep");
        player.getMainHandItem().set(DataComponents.CUSTOM_DATA, CustomData.of(data));
        level.tick();
        MobEffectInstance slow = player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        // A filled sheep crate gives slowness at amplifier 0.
        assertEquals(0, slow.getAmplifier());

        // The dragon crate as the April-1 capture stores it, carried in the offhand.
        CompoundTag dragonTag = new CompoundTag();
        // A real dragon's saved tag is stored as CapturedEntity, so the data matches what a
        // capture writes.
        EntityType.ENDER_DRAGON.create(level).save(dragonTag);
        CompoundTag dragonData = new CompoundTag();
        dragonData.putBoolean("HasAnimal", true);
        dragonData.putString("EntityType", "minecraft:ender_dragon");
        dragonData.put("CapturedEntity", dragonTag);
        ItemStack dragonCrate = new ItemStack(RubysItems.ANIMAL_CRATE.get());
        dragonCrate.set(DataComponents.CUSTOM_DATA, CustomData.of(dragonData));
        // The sheep crate stays in the main hand; the offhand dragon crate is what changes the
        // result.
        player.setItemInHand(InteractionHand.OFF_HAND, dragonCrate);
        level.tick();
        // With the dragon crate in the offhand the amplifier becomes 4.
        assertEquals(4, player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
    }
}
