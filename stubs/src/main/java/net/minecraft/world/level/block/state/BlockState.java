// Stand-in for Minecraft's BlockState (not the real class): an immutable block + property values, asking its block for behaviour.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * CODEC writes one string, while Minecraft's BlockState codec writes a map with the block id under
 * Name and the property values under Properties, the layout toJson gives here.
 */
public class BlockState {
    /** Written as the block id followed by its property values, e.g. "minecraft:oak_log[axis=x]". */
    public static final Codec<BlockState> CODEC = Codec.STRING.comapFlatMap(BlockState::parse, BlockState::toText);

    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() { return owner; }

    public boolean is(Block block) { return owner == block; }

    public boolean is(TagKey<Block> tag) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(owner);
        return id != null && tag.contains(id);
    }

    public boolean is(Holder<Block> holder) { return holder.value() == owner; }

    public boolean isAir() { return owner.properties().isAir; }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    public Collection<Property<?>> getProperties() { return values.keySet(); }

    public <T extends Comparable<T>> boolean hasProperty(Property<T> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        }
        if (values.get(property).equals(value)) return this;
        Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
        wanted.put(property, value);
        BlockState found = owner.getStateDefinition().find(wanted);
        if (found == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        return found;
    }

    public <T extends Comparable<T>, V extends T> BlockState trySetValue(Property<T> property, V value) {
        return hasProperty(property) ? setValue(property, value) : this;
    }

    public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
        var possible = property.getPossibleValues();
        int index = possible.indexOf(getValue(property));
        return setValue(property, possible.get((index + 1) % possible.size()));
    }

    // Behaviour, passed to the block as the game does.

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        owner.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        owner.onRemove(this, level, pos, newState, movedByPiston);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        owner.randomTick(this, level, pos, random);
    }

    public void tick(ServerLevel level, BlockPos pos, RandomSource random) {
        owner.tick(this, level, pos, random);
    }

    public boolean isRandomlyTicking() { return owner.isRandomlyTicking(this); }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }

    public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return owner.updateShape(this, direction, neighborState, level, pos, neighborPos);
    }

    public RenderShape getRenderShape() { return owner.getRenderShape(this); }

    public boolean hasBlockEntity() { return owner instanceof net.minecraft.world.level.block.EntityBlock; }

    public int getLightEmission() { return owner.properties().lightEmission.applyAsInt(this); }

    public MapColor getMapColor() { return owner.properties().mapColor.apply(this); }

    public SoundType getSoundType() { return owner.properties().soundType; }

    public float getDestroySpeed() { return owner.properties().destroyTime; }

    public boolean requiresCorrectToolForDrops() { return owner.properties().requiresCorrectToolForDrops; }

    public boolean canBeReplaced() { return owner.properties().replaceable; }

    public boolean canOcclude() { return owner.properties().canOcclude; }

    public boolean shouldSpawnTerrainParticles() { return owner.properties().spawnTerrainParticles; }

    public float getEnchantPowerBonus(LevelReader level, BlockPos pos) { return owner.getEnchantPowerBonus(this, level, pos); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return owner.getShape(this, level, pos);
    }

    /** As worldgen JSON writes a state: its block id and property values. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("Name", String.valueOf(BuiltInRegistries.BLOCK.getKey(owner)));
        if (!values.isEmpty()) {
            JsonObject properties = new JsonObject();
            values.forEach((property, value) -> properties.addProperty(property.getName(), name(property, value)));
            json.add("Properties", properties);
        }
        return json;
    }

    private String toText() {
        String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(owner));
        if (values.isEmpty()) return id;
        return id + values.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + name(e.getKey(), e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(Property<T> property, Comparable<?> value) {
        return property.getName((T) value);
    }

    private static DataResult<BlockState> parse(String text) {
        int bracket = text.indexOf('[');
        ResourceLocation id = ResourceLocation.tryParse(bracket < 0 ? text : text.substring(0, bracket));
        Block block = id == null ? null : BuiltInRegistries.BLOCK.get(id);
        if (block == null) return DataResult.error(() -> "Unknown block: " + text);
        BlockState state = block.defaultBlockState();
        if (bracket >= 0 && text.endsWith("]") && bracket + 1 < text.length() - 1) {
            for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
                String[] kv = pair.split("=", 2);
                Property<?> property = block.getStateDefinition().getProperty(kv[0]);
                if (property == null || kv.length < 2) return DataResult.error(() -> "Unknown property in " + text);
                BlockState current = state;
                var updated = property.getValue(kv[1]).map(v -> with(current, property, v));
                if (updated.isEmpty()) return DataResult.error(() -> "Bad value in " + text);
                state = updated.get();
            }
        }
        return DataResult.success(state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, Comparable<?> value) {
        return state.setValue(property, (T) value);
    }

    @Override
    public String toString() {
        String id = String.valueOf(BuiltInRegistries.BLOCK.getKey(owner));
        if (values.isEmpty()) return "Block{" + id + "}";
        return "Block{" + id + "}" + values.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + e.getValue())
                .collect(Collectors.joining(",", "[", "]"));
    }
}
