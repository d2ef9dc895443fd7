/*
 * Generates three loot tables to be injected, stored under the "ru3yy" namespace at inject/<name>,
 * and each holds one pool built by pool(). The two meat tables drop their item in a count from 1
 * to 3. The meat is smelted when the killed entity is on fire or the direct attacker's main-hand
 * item has an enchantment in the smelts-loot tag. Looting can then raise the count. The frog table
 * drops 0 to 2 slime balls with the same looting bonus but no smelting. The stored registries
 * lookup is read by both smeltCondition and lootingBonus, so it must be complete before generate
 * runs.
 */
package ruby.fluffy.helpme.datagen.providers;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.EntityEquipmentPredicate;
import net.minecraft.advancements.critereon.EntityFlagsPredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.ItemEnchantmentsPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemSubPredicates;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantedCountIncreaseFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.predicates.AnyOfCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import ruby.fluffy.helpme.registries.RubysItems;

public class RubysInjectLootTableProvider implements LootTableSubProvider {
    /**
     * Registry view used to resolve the smelts-loot enchantment tag and to build the looting count
     * function.
     */
    private final HolderLookup.Provider registries;

    public RubysInjectLootTableProvider(HolderLookup.Provider registries) {
        this.registries = registries;
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> out) {
        // The random sequence id is the vanilla horse entity table's id, so this table's rolls
        // draw from that named sequence instead of one keyed by its own id.
        out.accept(injectKey("horse_meat"), meatTable(RubysItems.RAW_HORSE_MEAT.get(), 1.0F, 3.0F, "minecraft:entities/horse"));
        out.accept(injectKey("squid_meat"), meatTable(RubysItems.RAW_SQUID_MEAT.get(), 1.0F, 3.0F, "minecraft:entities/squid"));
        // The count is replaced (add flag false) by a uniform draw between 0 and 2, so a draw of 0
        // drops nothing before looting adds its bonus.
        out.accept(injectKey("frog_slimeball"), LootTable.lootTable().setRandomSequence(id("minecraft:entities/frog")).withPool(pool().add(LootItem.lootTableItem(Items.SLIME_BALL).apply(SetItemCountFunction.setCount(UniformGenerator.between(0.0F, 2.0F), false)).apply(lootingBonus()))));
    }

    /**
     * The functions run in the order applied: the count is set first, then the smelt step may swap
     * the item, then looting adds to whatever count is left. For example, a base roll of 2 with
     * looting level 3 can end at up to 5, since the bonus is the level times a draw from 0 to 1.
     */
    private LootTable.Builder meatTable(Item item, float min, float max, String randomSequence) {
        return LootTable.lootTable().setRandomSequence(id(randomSequence)).withPool(pool().add(LootItem.lootTableItem(item)
                .apply(SetItemCountFunction.setCount(UniformGenerator.between(min, max), false))
                .apply(SmeltItemFunction.smelted().when(smeltCondition()))
                .apply(lootingBonus())));
    }

    /**
     * Either of the two entity checks is enough to smelt the drop.
     */
    private LootItemCondition.Builder smeltCondition() {
        // THIS is the entity whose loot is being rolled, so the check passes only while the dying
        // mob itself is burning.
        LootItemCondition.Builder onFire = LootItemEntityPropertyCondition.hasProperties(
                LootContext.EntityTarget.THIS,
                EntityPredicate.Builder.entity().flags(EntityFlagsPredicate.Builder.flags().setOnFire(true))
        );

        // getOrThrow fails at generation time if the smelts-loot tag cannot be found in the
        // lookup. MinMaxBounds.Ints.ANY accepts any level of a matching enchantment.
        LootItemCondition.Builder smeltEnchant = LootItemEntityPropertyCondition.hasProperties(
                LootContext.EntityTarget.DIRECT_ATTACKER,
                EntityPredicate.Builder.entity().equipment(
                        EntityEquipmentPredicate.Builder.equipment().mainhand(
                                ItemPredicate.Builder.item().withSubPredicate(
                                        ItemSubPredicates.ENCHANTMENTS,
                                        ItemEnchantmentsPredicate.enchantments(
                                                List.of(
                                                        new EnchantmentPredicate(
                                                                registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(EnchantmentTags.SMELTS_LOOT),
                                                                MinMaxBounds.Ints.ANY
                                                        )
                                                )
                                        )
                                )
                        ).build()
                )
        );

        return AnyOfCondition.anyOf(onFire, smeltEnchant);
    }

    /**
     * A fresh builder is made per call, and registries lets the function find the looting
     * enchantment. Each level adds a uniform 0 to 1 items.
     */
    private EnchantedCountIncreaseFunction.Builder lootingBonus() {
        return EnchantedCountIncreaseFunction.lootingMultiplier(registries, UniformGenerator.between(0.0F, 1.0F));
    }

    /**
     * One fixed roll and zero bonus rolls, so the player's luck never adds extra rolls.
     */
    private static LootPool.Builder pool() {
        return LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).setBonusRolls(ConstantValue.exactly(0.0F));
    }

    /**
     * ResourceLocation.parse throws on a malformed id, so a bad sequence string fails generation
     * instead of producing a broken table.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.parse(path);
    }

    private static ResourceKey<LootTable> injectKey(String name) {
        // For example, "horse_meat" becomes ru3yy:inject/horse_meat in the loot table registry.
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("ru3yy", "inject/" + name));
    }
}
