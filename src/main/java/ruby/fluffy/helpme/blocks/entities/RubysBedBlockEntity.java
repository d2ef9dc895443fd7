/*
 * Block entity for the mod's beds that holds a dye color, first taken from the bed block it sits
 * in. Only on the client physical side, it adds its position to RainbowBedTracker when loaded and
 * removes it on chunk unload or removal. getUpdatePacket lets the entity's data be sent to
 * clients.
 */
package ruby.fluffy.helpme.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

import ruby.fluffy.helpme.registries.RubysBlockEntities;
import ruby.fluffy.helpme.utilites.trackers.RainbowBedTracker;

public class RubysBedBlockEntity extends BlockEntity {

    private DyeColor color;

    public RubysBedBlockEntity(BlockPos pos, BlockState state) {
        super((BlockEntityType) RubysBlockEntities.RAINBOW_BED_ENTITY.get(), pos, state);
        // The state's block must be a BedBlock, or this cast throws; setColor can later replace
        // the value read here.
        this.color = ((BedBlock) state.getBlock()).getColor();
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // FMLEnvironment.dist is the physical side, so on a dedicated server the tracker is never
        // touched.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            RainbowBedTracker.add(getBlockPos());
        }
    }

    @Override
    public void onChunkUnloaded() {
        super.onChunkUnloaded();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // Unloading and removal both drop the position so the tracker stops listing beds that
            // are no longer present.
            RainbowBedTracker.remove(getBlockPos());
        }
    }

    @Override
    public void setRemoved() {
        super.setRemoved();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            RainbowBedTracker.remove(getBlockPos());
        }
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from this entity's own update data.
        return ClientboundBlockEntityDataPacket.create(this);
    }


    public DyeColor getColor() {
        return color;
    }

    public void setColor(DyeColor color) {
        this.color = color;
    }
}
