// Stand-in for the backpack mod (gouldensvanillabackpack; not its real code): the mod class, registering the backpack block, its block entity, item and colour components. The host adds it to a run only with -Dru3yy.backpack=true.
package net.goulden.gouldensvanillabackpack;

import net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlock;
import net.goulden.gouldensvanillabackpack.common.blocks.BackpackBlockEntity;
import net.goulden.gouldensvanillabackpack.registry.BPDataComponents;
import net.goulden.gouldensvanillabackpack.registry.BPItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(GouldensVanillaBackpack.MODID)
public class GouldensVanillaBackpack {
    public static final String MODID = "gouldensvanillabackpack";
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredBlock<BackpackBlock> BACKPACK = BLOCKS.register("backpack", () -> new BackpackBlock(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BackpackBlockEntity>> BACKPACK_ENTITY =
            BLOCK_ENTITIES.register("backpack", () -> BlockEntityType.Builder.of(BackpackBlockEntity::new, BACKPACK.get()).build(null));

    public GouldensVanillaBackpack(IEventBus modBus) {
        BLOCKS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
        BPItems.ITEMS.register(modBus);
        BPDataComponents.COMPONENTS.register(modBus);
    }
}
