// Stand-in for TerraBlender's VanillaParameterOverlayBuilder (not the real class): collects climate points and their
// biomes; build() returns them in the order they were added.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

public class VanillaParameterOverlayBuilder {
    private final List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> entries = new ArrayList<>();

    public void add(Climate.ParameterPoint point, ResourceKey<Biome> biome) {
        entries.add(Pair.of(point, biome));
    }

    public List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> build() {
        return List.copyOf(entries);
    }
}
