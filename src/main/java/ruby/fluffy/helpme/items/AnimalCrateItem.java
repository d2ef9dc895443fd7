/*
 * Configures the shared crate item to capture animals and, on April Fools, only the Ender Dragon.
 * The base class runs the normal capture, release and tooltip flow, and these overrides supply the
 * accepted class, the names to show and the dragon-specific hooks. A hit on one of the dragon's
 * body parts is mapped back to the dragon itself, which is then saved into the stack's custom data
 * and removed from the world.
 */
package ruby.fluffy.helpme.items;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ruby.fluffy.helpme.items.bases.RubysBaseCrateItem;

public class AnimalCrateItem extends RubysBaseCrateItem {

    public AnimalCrateItem(Properties properties) {
        super(properties);
    }

    @Override protected Class<? extends LivingEntity> getAcceptedEntityClass() { return Animal.class; }
    @Override protected String getEntityTypeName() { return "animals"; }
    @Override protected String getAprilFoolsEntityTypeKey() { return "minecraft:ender_dragon"; }
    @Override protected String getAprilFoolsEntityName() { return "Ender Dragon"; }

    @Override
    public boolean isAprilFoolsTarget(Object target) {
        // The dragon is hit through separate part entities, so a part counts as a target when its
        // parentMob is an Ender Dragon.
        return target instanceof EnderDragon
                || (target instanceof EnderDragonPart part
                && part.parentMob instanceof EnderDragon);
    }

    @Override
    public LivingEntity resolveAprilFoolsEntity(Object target) {
        // Resolves either the dragon itself or the dragon that owns the clicked part; any other
        // object gives null.
        if (target instanceof EnderDragon dragon) return dragon;
        if (target instanceof EnderDragonPart part
                && part.parentMob instanceof EnderDragon dragon) return dragon;
        return null;
    }

    @Override
    public void captureAprilFoolsEntity(ItemStack stack, Player player,
                                        LivingEntity entity, ServerLevel level) {
        // Any entity other than an Ender Dragon is ignored, leaving the stack unchanged.
        if (!(entity instanceof EnderDragon dragon)) return;
        CompoundTag entityTag = new CompoundTag();
        // The dragon's full state is saved under the same keys the base capture writes, so
        // hasAnimal, the tooltip and release treat it like any other catch.
        dragon.save(entityTag);
        CompoundTag crateData = getCurrentData(stack);
        crateData.putBoolean(KEY_HAS_ANIMAL, true);
        crateData.putString(KEY_ENTITY_TYPE,
                EntityType.getKey(dragon.getType()).toString());
        crateData.put(KEY_ENTITY_TAG, entityTag);
        setData(stack, crateData);
        // The dragon is discarded only after setData, once its copy is already in the crate.
        dragon.discard();
        player.displayClientMessage(
                Component.literal("Captured " + dragon.getName().getString() + "! Bold move.")
                        .withStyle(ChatFormatting.GREEN), true);
    }

    /** Returns true if this crate currently holds an Ender Dragon. */
    public static boolean isEnderDragon(ItemStack stack) {
        // Compares against the type key written at capture; a released crate has HasAnimal false,
        // so this returns false.
        return hasSpecificEntity(stack, "minecraft:ender_dragon");
    }
}
