/*
 * Implements a reusable crate that stores one living entity as NBT in the stack's custom data and
 * later spawns it back. Subclasses name the accepted entity class and the April Fools target.
 * interactLivingEntity checks the date, the class and whether the crate is full before capturing
 * on the server; useOn releases on a sneaking right-click of a block; use and appendHoverText only
 * show hints. All state lives under three keys in the custom data, and every change reads a copy
 * with getCurrentData and writes it back with setData.
 */
package ruby.fluffy.helpme.items.bases;

import java.time.LocalDate;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class RubysBaseCrateItem extends Item {

    /**
     * These three keys hold the saved entity NBT, the registry key of its type such as
     * "minecraft:pig", and the flag that marks the crate as full.
     */
    protected static final String KEY_ENTITY_TAG = "CapturedEntity";
    protected static final String KEY_ENTITY_TYPE = "EntityType";
    protected static final String KEY_HAS_ANIMAL = "HasAnimal";

    public RubysBaseCrateItem(Item.Properties properties) {
        super(properties);
    }

    protected abstract Class<? extends LivingEntity> getAcceptedEntityClass();
    protected abstract String getEntityTypeName();
    protected abstract String getAprilFoolsEntityTypeKey();
    protected abstract String getAprilFoolsEntityName();
    /**
     * Takes a plain Object so subclasses can match pieces that are not living entities, such as a
     * dragon body part.
     */
    public abstract boolean isAprilFoolsTarget(Object target);

    /**
     * By default only a living entity resolves, to itself; anything else gives null.
     */
    public LivingEntity resolveAprilFoolsEntity(Object target) {
        return target instanceof LivingEntity living ? living : null;
    }

    public abstract void captureAprilFoolsEntity(ItemStack stack, Player player,
                                                 LivingEntity entity, ServerLevel level);

    @Override
    public boolean isFoil(ItemStack stack) {
        // Never shows the enchantment glint, whatever data the stack carries.
        return false;
    }

    /**
     * True only on 1 April by the system clock's local date; every other day follows the normal
     * rules.
     */
    public static boolean isAprilFools() {
        LocalDate today = LocalDate.now();
        return today.getMonthValue() == 4 && today.getDayOfMonth() == 1;
    }

    public static boolean hasAnimal(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) return false;
        CompoundTag tag = customData.copyTag();
        // A missing flag reads as false, and release writes the flag as false, so an emptied crate
        // counts as empty.
        return tag.contains(KEY_HAS_ANIMAL) && tag.getBoolean(KEY_HAS_ANIMAL);
    }

    /** Returns true if this crate holds a specific entity type (e.g. "minecraft:ender_dragon"). */
    public static boolean hasSpecificEntity(ItemStack stack, String entityTypeKey) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) return false;
        CompoundTag tag = customData.copyTag();
        // Missing keys read as false and as an empty string, so a stack with no capture never
        // matches.
        return tag.getBoolean(KEY_HAS_ANIMAL)
                && entityTypeKey.equals(tag.getString(KEY_ENTITY_TYPE));
    }

    protected static String getStoredEntityName(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        // Example: "minecraft:elder_guardian" loses its namespace, underscores become spaces and
        // only the first letter is upper-cased, giving "Elder guardian"; no data or a blank type
        // gives "creature".
        if (customData == null) return "creature";
        CompoundTag tag = customData.copyTag();
        String type = tag.getString(KEY_ENTITY_TYPE);
        if (type.isBlank()) return "creature";
        String name = type.contains(":") ? type.split(":")[1] : type;
        name = name.replace("_", " ");
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    protected CompoundTag getCurrentData(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        // copyTag returns a copy, so edits to the result take effect only once passed to setData.
        return customData != null ? customData.copyTag() : new CompoundTag();
    }

    protected void setData(ItemStack stack, CompoundTag tag) {
        // Replaces the whole custom data component with the given tag.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    protected void captureEntity(ItemStack stack, Player player,
                                 LivingEntity entity, InteractionHand hand) {
        CompoundTag entityTag = new CompoundTag();
        // A riding mob saves nothing, so it is taken off its vehicle first.
        entity.stopRiding();
        // The full entity state, including its position, goes into the tag; useOn later moves it
        // to the release spot.
        entity.save(entityTag);
        CompoundTag crateData = getCurrentData(stack);
        crateData.putBoolean(KEY_HAS_ANIMAL, true);
        crateData.putString(KEY_ENTITY_TYPE,
                EntityType.getKey(entity.getType()).toString());
        crateData.put(KEY_ENTITY_TAG, entityTag);
        setData(player.getItemInHand(hand), crateData);
        // The entity is removed only after its data is stored in the crate.
        entity.discard();
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player,
                                                  LivingEntity target, InteractionHand hand) {
        var level = player.level();

        // On April Fools normal capture is off: a target of the accepted class gets a message and
        // FAIL, and any other target gets PASS.
        if (isAprilFools()) {
            if (getAcceptedEntityClass().isInstance(target)) {
                player.displayClientMessage(
                        Component.literal("This crate will only hold a "
                                        + getAprilFoolsEntityName() + " today... >:3")
                                .withStyle(ChatFormatting.RED), true);
                return InteractionResult.FAIL;
            }
            return InteractionResult.PASS;
        }

        // The checks run in this order, so a wrong kind of entity is refused before a full crate
        // is reported.
        if (!getAcceptedEntityClass().isInstance(target)) {
            player.displayClientMessage(
                    Component.literal("This crate can only hold " + getEntityTypeName() + "!")
                            .withStyle(ChatFormatting.RED), true);
            return InteractionResult.FAIL;
        }

        if (hasAnimal(stack)) {
            player.displayClientMessage(
                    Component.literal("The crate already has something inside!")
                            .withStyle(ChatFormatting.RED), true);
            return InteractionResult.FAIL;
        }

        // Capture and the success message happen on the server only; sidedSuccess returns SUCCESS
        // on the client and CONSUME on the server.
        if (!level.isClientSide()) {
            captureEntity(stack, player, target, hand);
            player.displayClientMessage(
                    Component.literal("Captured " + target.getName().getString() + "!")
                            .withStyle(ChatFormatting.GREEN), true);
        }

        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        var player = context.getPlayer();
        // Without a player there is no sneak state and no one to message, so the click is passed
        // on.
        if (player == null) return InteractionResult.PASS;
        ItemStack stack = context.getItemInHand();
        Level level = context.getLevel();

        // An empty crate passes, so the block's own use can run.
        if (!hasAnimal(stack)) return InteractionResult.PASS;

        // Without sneaking, the click is taken with SUCCESS but only shows how to release.
        if (!player.isShiftKeyDown()) {
            String name = getStoredEntityName(stack);
            player.displayClientMessage(
                    Component.literal("Sneak + right-click to release the " + name + ".")
                            .withStyle(ChatFormatting.YELLOW), true);
            return InteractionResult.SUCCESS;
        }

        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
            CompoundTag crateData = getCurrentData(stack);
            CompoundTag entityTag = crateData.getCompound(KEY_ENTITY_TAG);
            String entityTypeKey = crateData.getString(KEY_ENTITY_TYPE);

            // The spawn point is the bottom center of the block next to the clicked face; clicking
            // the top of block (10, 64, -3) spawns at (10.5, 65.0, -2.5).
            BlockPos clickedPos = context.getClickedPos().relative(context.getClickedFace());
            Vec3 spawnPos = Vec3.atBottomCenterOf(clickedPos);

            // An unknown type key or a failed create spawns nothing, and the crate is still
            // cleared below.
            var typeOpt = EntityType.byString(entityTypeKey);
            if (typeOpt.isPresent()) {
                Entity spawned = typeOpt.get().create(serverLevel);
                if (spawned != null) {
                    // load restores the saved position, so setPos must come after it to put the
                    // entity at the clicked spot.
                    spawned.load(entityTag);
                    spawned.setPos(spawnPos.x, spawnPos.y, spawnPos.z);
                    serverLevel.addFreshEntity(spawned);
                }
            }

            // Builds the same display name as getStoredEntityName, so "minecraft:pig" becomes
            // "Pig", and a blank result becomes "creature".
            String rawName = entityTypeKey.contains(":") ? entityTypeKey.split(":")[1] : entityTypeKey;
            rawName = rawName.replace("_", " ");
            String name = rawName.isBlank() ? "creature"
                    : Character.toUpperCase(rawName.charAt(0)) + rawName.substring(1);

            // The old data is replaced by a tag holding only HasAnimal false, which drops the
            // stored entity and its type.
            CompoundTag cleared = new CompoundTag();
            cleared.putBoolean(KEY_HAS_ANIMAL, false);
            setData(stack, cleared);

            player.displayClientMessage(
                    Component.literal("Released the " + name + "!")
                            .withStyle(ChatFormatting.GREEN), true);
        }

        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // An empty crate passes, so an air click has no effect.
        if (!hasAnimal(stack)) return InteractionResultHolder.pass(stack);

        // A sneaking click in the air shows nothing yet still returns success; releasing needs a
        // block target, handled in useOn.
        if (!player.isShiftKeyDown()) {
            String name = getStoredEntityName(stack);
            player.displayClientMessage(
                    Component.literal("Sneak + right-click a block to release the " + name + ".")
                            .withStyle(ChatFormatting.YELLOW), true);
        }
        return InteractionResultHolder.success(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // A full crate shows its stored type, formatted like getStoredEntityName; an empty one
        // shows the April Fools target on that day and the accepted kind otherwise.
        if (hasAnimal(stack)) {
            CompoundTag data = getCurrentData(stack);
            String type = data.getString(KEY_ENTITY_TYPE);
            String name = type.contains(":") ? type.split(":")[1] : type;
            name = name.replace("_", " ");
            name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            tooltipComponents.add(
                    Component.literal("Contains: " + name).withStyle(ChatFormatting.AQUA));
            tooltipComponents.add(
                    Component.literal("Sneak + right-click a block to release")
                            .withStyle(ChatFormatting.GRAY));
        } else if (isAprilFools()) {
            tooltipComponents.add(
                    Component.literal("Empty - right-click a "
                                    + getAprilFoolsEntityName() + " to capture it")
                            .withStyle(ChatFormatting.GRAY));
        } else {
            tooltipComponents.add(
                    Component.literal("Empty - right-click " + getEntityTypeName()
                                    + " to capture them")
                            .withStyle(ChatFormatting.GRAY));
        }
    }
}
