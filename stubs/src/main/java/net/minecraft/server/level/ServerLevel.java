// Stand-in for Minecraft's ServerLevel (not the real class): the server's level; ticks entities and block-entity tickers.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkWatchEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false, server.registryAccess());
        this.server = server;
        this.dataStorage = new DimensionDataStorage(server.registryAccess());
        server.addLevel(this);
    }

    @Override
    protected ChunkSource createChunkSource() {
        return new ServerChunkCache(this);
    }

    @Override
    public MinecraftServer getServer() { return server; }

    @Override
    public ServerChunkCache getChunkSource() { return (ServerChunkCache) super.getChunkSource(); }

    @Override
    public RecipeManager getRecipeManager() { return server.getRecipeManager(); }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) {
            if (e instanceof ServerPlayer p && !p.isRemoved()) players.add(p);
        }
        return players;
    }

    /** No client sees particles here; returns how many players they would have been sent to. */
    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count,
                                                        double dx, double dy, double dz, double speed) {
        // Every live player in the level is counted with no distance check, while Minecraft counts
        // only players close enough to the particle position.
        return players().size();
    }

    /** Every player in the level sees every chunk: a new chunk is watched by all of them. */
    @Override
    protected void onChunkLoaded(LevelChunk chunk) {
        for (ServerPlayer player : players()) NeoForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(player, chunk, this));
    }

    /**
     * One game tick: random block ticks (3 in 4096 blocks per tick, as at the default rule), entities, then
     * block-entity tickers, between the level tick events.
     */
    public void tick() {
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        gameTime++;
        List<LevelChunk> chunkList = loadedChunks();
        for (LevelChunk chunk : chunkList) {
            for (var entry : chunk.blockStates()) {
                if (entry.getValue().isRandomlyTicking() && random.nextInt(4096) < 3) {
                    entry.getValue().randomTick(this, entry.getKey(), random);
                }
            }
        }
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e));
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        entities.removeIf(Entity::isRemoved);
        List<BlockEntity> blockEntities = new ArrayList<>();
        for (LevelChunk chunk : chunkList) blockEntities.addAll(chunk.getBlockEntities().values());
        for (BlockEntity be : blockEntities) tickBlockEntity(be);
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(T be) {
        BlockState state = be.getBlockState();
        if (be.isRemoved() || !(state.getBlock() instanceof EntityBlock block)) return;
        // The ticker is fetched from the block again on every tick, while Minecraft fetches it
        // when the block entity is added to its chunk and rebinds it when the block state changes.
        BlockEntityTicker<T> ticker = block.getTicker(this, state, (BlockEntityType<T>) be.getType());
        if (ticker != null) ticker.tick(this, be.getBlockPos(), state, be);
    }
}
