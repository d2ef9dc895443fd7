// Stand-in for Minecraft's Level (not the real class): block states, block entities, entities and chunks kept in maps.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;

/**
 * Unlike Minecraft's Level, setBlock ignores its flags and the build height, so it never updates
 * neighbours or sends changes to clients. Sounds, particles, block updates, level events and game
 * events do nothing here. Entities are kept in one flat list, with no chunk sections.
 */
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
            ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("dimension")),
            ResourceLocation.withDefaultNamespace("overworld"));

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    protected final Map<Long, LevelChunk> chunks = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    private final GameRules gameRules = new GameRules();
    private final ChunkSource chunkSource;
    private final RegistryAccess registryAccess;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide, RegistryAccess registryAccess) {
        this.dimension = dimension;
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
        this.chunkSource = createChunkSource();
    }

    protected ChunkSource createChunkSource() {
        return new ChunkSource(this);
    }

    public ResourceKey<Level> dimension() { return dimension; }

    @Override
    public boolean isClientSide() { return isClientSide; }

    @Override
    public RandomSource getRandom() { return random; }

    public long getGameTime() { return gameTime; }

    /** The stand-in's levels all span the overworld's heights, -64 up to 320 (exclusive). (added by the mod2 helper for DyeRenderRefresh) */
    public int getMinBuildHeight() { return -64; }

    public int getMaxBuildHeight() { return 320; }

    public RegistryAccess registryAccess() { return registryAccess; }

    public GameRules getGameRules() { return gameRules; }

    public abstract RecipeManager getRecipeManager();

    @Nullable
    public MinecraftServer getServer() { return null; }

    public ChunkSource getChunkSource() { return chunkSource; }

    /** Every chunk counts as loaded: it is made empty the first time it is asked for. */
    public LevelChunk getChunk(int x, int z) {
        LevelChunk chunk = chunks.get(ChunkPos.asLong(x, z));
        if (chunk == null) {
            chunk = new LevelChunk(this, new ChunkPos(x, z));
            chunks.put(ChunkPos.asLong(x, z), chunk);
            onChunkLoaded(chunk);
        }
        return chunk;
    }

    protected void onChunkLoaded(LevelChunk chunk) {
    }

    public LevelChunk getChunkAt(BlockPos pos) {
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    /** A snapshot of the chunks made so far. */
    public List<LevelChunk> loadedChunks() { return List.copyOf(chunks.values()); }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // A chunk not yet made reads as air here and is not created by this call, whereas
        // Minecraft loads the chunk.
        LevelChunk chunk = chunks.get(ChunkPos.asLong(pos));
        return chunk == null ? Blocks.AIR.defaultBlockState() : chunk.getBlockState(pos);
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        LevelChunk chunk = getChunkAt(pos);
        BlockState old = chunk.setBlockState(pos, state);
        if (old == state) return false;
        boolean sameBlock = old.getBlock() == state.getBlock();
        if (!sameBlock) {
            if (!isClientSide) old.onRemove(this, pos, state, false);
            if (old.getBlock() instanceof EntityBlock) removeBlockEntity(pos);
        }
        if (!isClientSide) state.onPlace(this, pos, old, false);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity be = chunk.getBlockEntities().get(pos);
            if (be == null) {
                be = entityBlock.newBlockEntity(pos, state);
                if (be != null) setBlockEntity(be);
            } else {
                be.setBlockState(state);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    @Override
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // This always places air and ignores isMoving, whereas Minecraft puts the block's fluid
        // back, such as the water of a waterlogged block.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos), entity, net.minecraft.world.item.ItemStack.EMPTY);
        // Air is placed even where a fluid was, and no break particles or sound are played, unlike
        // in Minecraft.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    @Nullable
    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        LevelChunk chunk = chunks.get(ChunkPos.asLong(pos));
        return chunk == null ? null : chunk.getBlockEntities().get(pos);
    }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        getChunkAt(be.getBlockPos()).getBlockEntities().put(be.getBlockPos().immutable(), be);
    }

    /** A block entity's data changed: its chunk needs saving. (added by blocks for BlockEntity.setChanged) */
    public void blockEntityChanged(BlockPos pos) {
        LevelChunk chunk = chunks.get(ChunkPos.asLong(pos));
        if (chunk != null) chunk.setUnsaved(true);
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = getChunkAt(pos).getBlockEntities().remove(pos);
        if (be != null) be.setRemoved();
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }

    public Player getPlayerByUUID(java.util.UUID uuid) {
        for (Entity e : entities) if (e instanceof Player p && p.getUUID().equals(uuid)) return p;
        return null;
    }

    public List<Entity> getEntities(@Nullable Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.isRemoved() && e.getBoundingBox().intersects(box)) found.add(e);
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    /**
     * Finds the blocks and entities in reach, posts ExplosionEvent.Detonate so listeners may change the lists, then
     * breaks the blocks left in the list (with drops). Entities are not hurt in the stand-in.
     */
    public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        List<BlockPos> blocks = interaction == ExplosionInteraction.NONE ? new ArrayList<>() : explosion.collectBlocks();
        List<Entity> hit = getEntities(source, new AABB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
        NeoForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, explosion, blocks, hit));
        if (!isClientSide) {
            for (BlockPos pos : blocks) destroyBlock(pos, true, source);
        }
        return explosion;
    }

    public enum ExplosionInteraction {
        NONE,
        MOB
    }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void playSound(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** A sound heard only by this (client) level's player; nothing is played in the stand-in. */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void levelEvent(int type, BlockPos pos, int data) {
    }

    public void gameEvent(Holder<GameEvent> event, BlockPos pos, GameEvent.Context context) {
    }
}
