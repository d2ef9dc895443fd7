// Stand-in for the backpack mod's data components (not its real code): the base and lid colours of a backpack item.
package net.goulden.gouldensvanillabackpack.registry;

import com.mojang.serialization.Codec;

import net.goulden.gouldensvanillabackpack.GouldensVanillaBackpack;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BPDataComponents {
    public static final DeferredRegister.DataComponents COMPONENTS = DeferredRegister.createDataComponents(GouldensVanillaBackpack.MODID);
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> BASE_COLOR =
            COMPONENTS.registerComponentType("base_color", b -> b.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT));
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> LID_COLOR =
            COMPONENTS.registerComponentType("lid_color", b -> b.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT));
}
