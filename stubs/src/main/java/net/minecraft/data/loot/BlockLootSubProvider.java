// Stand-in for Minecraft's BlockLootSubProvider (not the real class): block loot tables (blocks/<name>) in the shapes the game uses.
package net.minecraft.data.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private static final float[] NORMAL_LEAVES_STICK_CHANCES = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};

    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final HolderLookup.Provider registries;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
        this.registries = registries;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    /** Every known block needs a table, and every table a known block. */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        Set<ResourceKey<LootTable>> done = new HashSet<>();
        // Unlike the game, which skips blocks not enabled by enabledFeatures and blocks whose loot
        // table is the empty one, this loop demands a table for every known block; enabledFeatures
        // is stored but never read in this stub.
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = lootTableKey(block);
            if (!done.add(key)) continue;
            LootTable.Builder table = map.remove(key);
            if (table == null) throw new IllegalStateException("Missing loottable '" + key.location() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(key, table.setRandomSequence(key.location()));
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    /**
     * The game takes a block's table key from the block's own properties, which can give it
     * another block's table or none (dropsLike, noLootTable); this stub always builds blocks/<id>
     * from the registry name.
     */
    private static ResourceKey<LootTable> lootTableKey(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("blocks/"));
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void add(Block block, LootTable.Builder table) {
        map.put(lootTableKey(block), table);
    }

    protected void dropSelf(Block block) {
        add(block, createSingleItemTable(block));
    }

    protected void dropPottedContents(Block pot) {
        add(pot, b -> createPotFlowerItemTable(((FlowerPotBlock) b).getPotted()));
    }

    public LootTable.Builder createSingleItemTable(ItemLike item) {
        return LootTable.lootTable().withPool(applyExplosionCondition(item, LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1.0F)).add(LootItem.lootTableItem(item))));
    }

    /** The empty pot and the plant, each kept when the block survives an explosion. */
    protected LootTable.Builder createPotFlowerItemTable(ItemLike plant) {
        return LootTable.lootTable()
                .withPool(applyExplosionCondition(Blocks.FLOWER_POT, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                        .add(LootItem.lootTableItem(Blocks.FLOWER_POT))))
                .withPool(applyExplosionCondition(plant, LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                        .add(LootItem.lootTableItem(plant))));
    }

    /** One slab, or two from a double slab. */
    protected LootTable.Builder createSlabItemTable(Block slab) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .add(applyExplosionDecay(slab, LootItem.lootTableItem(slab)
                        .apply(SetItemCountFunction.setCount(ConstantValue.exactly(2.0F), false)
                                .when(blockState(slab, SlabBlock.TYPE.getName(), SlabBlock.TYPE.getName(SlabType.DOUBLE)))))));
    }

    /** One item per flower in the bed. */
    protected LootTable.Builder createPetalsDrops(Block petals) {
        LootItem.Builder entry = LootItem.lootTableItem(petals);
        for (int amount : PinkPetalsBlock.AMOUNT.getPossibleValues()) {
            entry.apply(SetItemCountFunction.setCount(ConstantValue.exactly(amount), false)
                    .when(blockState(petals, PinkPetalsBlock.AMOUNT.getName(), PinkPetalsBlock.AMOUNT.getName(amount))));
        }
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(applyExplosionDecay(petals, entry)));
    }

    /** Drops only when broken with shears. */
    public static LootTable.Builder createShearsOnlyDrop(ItemLike item) {
        return LootTable.lootTable().withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                .when(hasShears()).add(LootItem.lootTableItem(item)));
    }

    /**
     * With shears or silk touch the leaves themselves; otherwise, by fortune-raised chances, the
     * sapling and one or two sticks.
     */
    protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
        LootItem.Builder self = LootItem.lootTableItem(leaves).when(hasShearsOrSilkTouch());
        LootItem.Builder saplingEntry = applyExplosionCondition(sapling, LootItem.lootTableItem(sapling)).when(tableBonus(chances));
        return LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F)).add(alternatives(self, saplingEntry)))
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1.0F))
                        .when(inverted(hasShearsOrSilkTouch()))
                        .add(applyExplosionDecay(leaves, LootItem.lootTableItem(Items.STICK)
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 2.0F), false)))
                                .when(tableBonus(NORMAL_LEAVES_STICK_CHANCES))));
    }

    private LootPool.Builder applyExplosionCondition(ItemLike item, LootPool.Builder pool) {
        return explosionResistant.contains(item.asItem()) ? pool : pool.when(json("condition", "minecraft:survives_explosion"));
    }

    private LootItem.Builder applyExplosionCondition(ItemLike item, LootItem.Builder entry) {
        return explosionResistant.contains(item.asItem()) ? entry : entry.when(json("condition", "minecraft:survives_explosion"));
    }

    private LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        if (explosionResistant.contains(item.asItem())) return entry;
        JsonObject decay = new JsonObject();
        decay.addProperty("function", "minecraft:explosion_decay");
        LootItemFunction function = decay::deepCopy;
        return entry.apply(() -> function);
    }

    private static LootItemCondition.Builder json(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return condition(json);
    }

    private static LootItemCondition.Builder condition(JsonObject json) {
        LootItemCondition condition = json::deepCopy;
        return () -> condition;
    }

    private static LootItemCondition.Builder blockState(Block block, String property, String value) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        JsonObject properties = new JsonObject();
        properties.addProperty(property, value);
        json.add("properties", properties);
        return condition(json);
    }

    private static LootItemCondition.Builder matchTool(JsonObject predicate) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        json.add("predicate", predicate);
        return condition(json);
    }

    private static LootItemCondition.Builder hasShears() {
        return matchTool(ItemPredicate.Builder.item().of(Items.SHEARS).build().toJson());
    }

    private static LootItemCondition.Builder hasShearsOrSilkTouch() {
        JsonObject silkTouch = new JsonObject();
        silkTouch.addProperty("enchantments", "minecraft:silk_touch");
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        silkTouch.add("levels", levels);
        JsonArray enchantments = new JsonArray();
        enchantments.add(silkTouch);
        JsonObject predicates = new JsonObject();
        predicates.add("minecraft:enchantments", enchantments);
        JsonObject tool = new JsonObject();
        tool.add("predicates", predicates);
        JsonArray terms = new JsonArray();
        terms.add(hasShears().build().toJson());
        terms.add(matchTool(tool).build().toJson());
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:any_of");
        json.add("terms", terms);
        return condition(json);
    }

    private static LootItemCondition.Builder inverted(LootItemCondition.Builder term) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:inverted");
        json.add("term", term.build().toJson());
        return condition(json);
    }

    private static LootItemCondition.Builder tableBonus(float... chances) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:table_bonus");
        json.addProperty("enchantment", "minecraft:fortune");
        JsonArray array = new JsonArray();
        for (float chance : chances) array.add(chance);
        json.add("chances", array);
        return condition(json);
    }

    /** The first child whose conditions pass. */
    private static LootPoolEntryContainer.Builder alternatives(LootPoolEntryContainer.Builder... children) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:alternatives");
        JsonArray array = new JsonArray();
        for (LootPoolEntryContainer.Builder child : children) array.add(child.build().toJson());
        json.add("children", array);
        LootPoolEntryContainer entry = json::deepCopy;
        return () -> entry;
    }
}
