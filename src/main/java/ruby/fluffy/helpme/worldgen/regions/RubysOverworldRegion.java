/*
 * Adds two custom biomes to TerraBlender's overworld climate grid. addBiomes creates one
 * VanillaParameterOverlayBuilder and passes it to the two helpers, and each helper registers three
 * groups of climate cells for a single biome key. The result is built once and streamed pair by
 * pair into TerraBlender's mapper, so both helpers must run before build. The snowy and regular
 * flower valleys claim the same continentalness, erosion, depth and weirdness cells but differ in
 * temperature and humidity.
 */
package ruby.fluffy.helpme.worldgen.regions;

import com.mojang.datafixers.util.Pair;
import com.mojang.logging.LogUtils;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import org.slf4j.Logger;

import ruby.fluffy.helpme.registries.RubysBiomes;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.VanillaParameterOverlayBuilder;

public class RubysOverworldRegion extends Region
{
    /**
     * Used only for the debug message after the biomes are handed to the mapper.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * The name and weight are passed to Region unchanged with RegionType.OVERWORLD, so this region
     * only supplies overworld biomes.
     */
    public RubysOverworldRegion(ResourceLocation name, int weight)
    {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper)
    {
        // One builder is shared by both helpers, so a single build call carries the points for
        // both biomes.
        var builder = new VanillaParameterOverlayBuilder();

        // The two helpers use different temperature and humidity values, so their cells never
        // coincide and swapping these calls changes no placement.
        addFlowerValley(builder);

        addSnowyFlowerValley(builder);

        // Points added after this build would never reach the mapper.
        builder.build().forEach(mapper);
        LOGGER.debug("Here are some biomes :3");

    }

    /**
     * Registers 10 parameter points for SNOWY_FLOWER_VALLEY, all at FROZEN temperature, ARID
     * humidity and SURFACE depth, spread over three groups of continentalness, erosion and
     * weirdness.
     */
    private static void addSnowyFlowerValley(VanillaParameterOverlayBuilder builder)
    {
        // The list builder emits one point per combination of the given values. span merges mid to
        // far inland into one Climate.Parameter, which is why this array has that type, so this
        // group yields 1×1×1×1×1×3 = 3 points.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(new ParameterUtils.Temperature[]{ParameterUtils.Temperature.FROZEN})
                .humidity(new ParameterUtils.Humidity[]{ParameterUtils.Humidity.ARID})
                .continentalness(new Climate.Parameter[]{ParameterUtils.Continentalness.span(ParameterUtils.Continentalness.MID_INLAND, ParameterUtils.Continentalness.FAR_INLAND)})
                .erosion(new ParameterUtils.Erosion[]{ParameterUtils.Erosion.EROSION_2})
                .depth(new ParameterUtils.Depth[]{ParameterUtils.Depth.SURFACE})
                .weirdness(new ParameterUtils.Weirdness[]{ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_ASCENDING, ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_DESCENDING, ParameterUtils.Weirdness.PEAK_VARIANT})
                .build().forEach(point -> builder.add(point, RubysBiomes.SNOWY_FLOWER_VALLEY));

        // The far-inland cells at EROSION_3 use the same three high weirdness slices, adding 3
        // more points.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(new ParameterUtils.Temperature[]{ParameterUtils.Temperature.FROZEN})
                .humidity(new ParameterUtils.Humidity[]{ParameterUtils.Humidity.ARID})
                .continentalness(new ParameterUtils.Continentalness[]{ParameterUtils.Continentalness.FAR_INLAND})
                .erosion(new ParameterUtils.Erosion[]{ParameterUtils.Erosion.EROSION_3})
                .depth(new ParameterUtils.Depth[]{ParameterUtils.Depth.SURFACE})
                .weirdness(new ParameterUtils.Weirdness[]{ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_ASCENDING, ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_DESCENDING, ParameterUtils.Weirdness.PEAK_VARIANT})
                .build().forEach(point -> builder.add(point, RubysBiomes.SNOWY_FLOWER_VALLEY));

        // Two erosion values times two mid-slice weirdness values give 4 points, which extends the
        // biome to lower weirdness on the far-inland edge.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(new ParameterUtils.Temperature[]{ParameterUtils.Temperature.FROZEN})
                .humidity(new ParameterUtils.Humidity[]{ParameterUtils.Humidity.ARID})
                .continentalness(new ParameterUtils.Continentalness[]{ParameterUtils.Continentalness.FAR_INLAND})
                .erosion(new ParameterUtils.Erosion[]{ParameterUtils.Erosion.EROSION_1, ParameterUtils.Erosion.EROSION_2})
                .depth(new ParameterUtils.Depth[]{ParameterUtils.Depth.SURFACE})
                .weirdness(new ParameterUtils.Weirdness[]{ParameterUtils.Weirdness.MID_SLICE_VARIANT_ASCENDING, ParameterUtils.Weirdness.MID_SLICE_VARIANT_DESCENDING})
                .build().forEach(point -> builder.add(point, RubysBiomes.SNOWY_FLOWER_VALLEY));
    }

    /**
     * Same cell layout as addSnowyFlowerValley, 10 points in total, but at NEUTRAL temperature and
     * HUMID humidity, mapped to FLOWER_VALLEY.
     */
    private static void addFlowerValley(VanillaParameterOverlayBuilder builder)
    {
        // With the merged mid to far inland span and three weirdness values, this group gives 3
        // points.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(new ParameterUtils.Temperature[]{ParameterUtils.Temperature.NEUTRAL})
                .humidity(new ParameterUtils.Humidity[]{ParameterUtils.Humidity.HUMID})
                .continentalness(new Climate.Parameter[]{ParameterUtils.Continentalness.span(ParameterUtils.Continentalness.MID_INLAND, ParameterUtils.Continentalness.FAR_INLAND)})
                .erosion(new ParameterUtils.Erosion[]{ParameterUtils.Erosion.EROSION_2})
                .depth(new ParameterUtils.Depth[]{ParameterUtils.Depth.SURFACE})
                .weirdness(new ParameterUtils.Weirdness[]{ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_ASCENDING, ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_DESCENDING, ParameterUtils.Weirdness.PEAK_VARIANT})
                .build().forEach(point -> builder.add(point, RubysBiomes.FLOWER_VALLEY));

        // This group adds 3 far-inland points at EROSION_3.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(new ParameterUtils.Temperature[]{ParameterUtils.Temperature.NEUTRAL})
                .humidity(new ParameterUtils.Humidity[]{ParameterUtils.Humidity.HUMID})
                .continentalness(new ParameterUtils.Continentalness[]{ParameterUtils.Continentalness.FAR_INLAND})
                .erosion(new ParameterUtils.Erosion[]{ParameterUtils.Erosion.EROSION_3})
                .depth(new ParameterUtils.Depth[]{ParameterUtils.Depth.SURFACE})
                .weirdness(new ParameterUtils.Weirdness[]{ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_ASCENDING, ParameterUtils.Weirdness.HIGH_SLICE_VARIANT_DESCENDING, ParameterUtils.Weirdness.PEAK_VARIANT})
                .build().forEach(point -> builder.add(point, RubysBiomes.FLOWER_VALLEY));

        // This group adds 4 points, from 2 erosion values times 2 mid-slice weirdness values.
        new ParameterUtils.ParameterPointListBuilder()
                .temperature(new ParameterUtils.Temperature[]{ParameterUtils.Temperature.NEUTRAL})
                .humidity(new ParameterUtils.Humidity[]{ParameterUtils.Humidity.HUMID})
                .continentalness(new ParameterUtils.Continentalness[]{ParameterUtils.Continentalness.FAR_INLAND})
                .erosion(new ParameterUtils.Erosion[]{ParameterUtils.Erosion.EROSION_1, ParameterUtils.Erosion.EROSION_2})
                .depth(new ParameterUtils.Depth[]{ParameterUtils.Depth.SURFACE})
                .weirdness(new ParameterUtils.Weirdness[]{ParameterUtils.Weirdness.MID_SLICE_VARIANT_ASCENDING, ParameterUtils.Weirdness.MID_SLICE_VARIANT_DESCENDING})
                .build().forEach(point -> builder.add(point, RubysBiomes.FLOWER_VALLEY));
    }
}
