// Stand-in for Minecraft's ItemProperties (not the real class): per-item model predicates by id.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new IdentityHashMap<>();

    public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
        return property;
    }

    @Nullable
    public static ClampedItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
        // Only per-item entries are searched, while Minecraft first checks generic properties such
        // as damage, cooldown and custom model data.
        Map<ResourceLocation, ClampedItemPropertyFunction> byName = PROPERTIES.get(stack.getItem());
        return byName == null ? null : byName.get(name);
    }

    @FunctionalInterface
    public interface ClampedItemPropertyFunction {
        float unclampedCall(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed);

        default float call(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
            return Math.max(0.0F, Math.min(1.0F, unclampedCall(stack, level, entity, seed)));
        }
    }
}
