// Stand-in for Minecraft's BlockParticleOption (not the real class): particle options carrying a block state and, optionally, the block's position.
package net.minecraft.core.particles;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    private final ParticleType<BlockParticleOption> type;
    private final BlockState state;
    private BlockPos pos;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    // Only the block state is written; the position stays on this side.
    public static MapCodec<BlockParticleOption> codec(ParticleType<BlockParticleOption> type) {
        return BlockState.CODEC.xmap(s -> new BlockParticleOption(type, s), o -> o.state).fieldOf("block_state");
    }

    // The block state goes over the wire as the JSON text of its codec.
    public static StreamCodec<? super RegistryFriendlyByteBuf, BlockParticleOption> streamCodec(ParticleType<BlockParticleOption> type) {
        return ByteBufCodecs.STRING_UTF8.map(
                text -> new BlockParticleOption(type, BlockState.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow()),
                o -> BlockState.CODEC.encodeStart(JsonOps.INSTANCE, o.state).getOrThrow().toString());
    }

    public BlockParticleOption setPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    @Override
    public ParticleType<BlockParticleOption> getType() {
        return type;
    }
}
