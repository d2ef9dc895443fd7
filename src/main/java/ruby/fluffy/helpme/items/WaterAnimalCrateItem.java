/*
 * Configures the shared crate item to capture water animals and, on April Fools, only the Elder
 * Guardian. The base class handles normal capture, release and the tooltip. These overrides give
 * it the accepted class, the names to show, and a guardian capture that saves the entity under the
 * same keys the base class reads before removing it from the world.
 */
package ruby.fluffy.helpme.items;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import ruby.fluffy.helpme.items.bases.RubysBaseCrateItem;

public class WaterAnimalCrateItem extends RubysBaseCrateItem {

    public WaterAnimalCrateItem(Properties properties) {
        super(properties);
    }

    @Override protected Class<? extends LivingEntity> getAcceptedEntityClass() { return WaterAnimal.class; }
    @Override protected String getEntityTypeName() { return "water animals"; }
    @Override protected String getAprilFoolsEntityTypeKey() { return "minecraft:elder_guardian"; }
    @Override protected String getAprilFoolsEntityName() { return "Elder Guardian"; }

    @Override
    public boolean isAprilFoolsTarget(Object target) {
        // Only an Elder Guardian itself matches; the base resolveAprilFoolsEntity then passes it
        // through unchanged as a LivingEntity.
        return target instanceof ElderGuardian;
    }

    @Override
    public void captureAprilFoolsEntity(ItemStack stack, Player player,
                                        LivingEntity entity, ServerLevel level) {
        // Other entities are ignored and the crate stays as it was.
        if (!(entity instanceof ElderGuardian guardian)) return;
        CompoundTag entityTag = new CompoundTag();
        // Saved before discard so that release can rebuild the guardian with its full state from
        // the stored tag and type key.
        guardian.save(entityTag);
        CompoundTag crateData = getCurrentData(stack);
        crateData.putBoolean(KEY_HAS_ANIMAL, true);
        crateData.putString(KEY_ENTITY_TYPE,
                EntityType.getKey(guardian.getType()).toString());
        crateData.put(KEY_ENTITY_TAG, entityTag);
        setData(stack, crateData);
        guardian.discard();
        player.displayClientMessage(
                Component.literal("Captured " + guardian.getName().getString() + "! That's a big fish.")
                        .withStyle(ChatFormatting.GREEN), true);
    }

    /** Returns true if this crate currently holds an Elder Guardian. */
    public static boolean isElderGuardian(ItemStack stack) {
        // Matches the type key stored at capture; after release HasAnimal is false, so this gives
        // false.
        return hasSpecificEntity(stack, "minecraft:elder_guardian");
    }
}
