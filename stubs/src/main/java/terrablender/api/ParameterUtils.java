// Stand-in for TerraBlender's ParameterUtils (not the real class): named climate ranges and a builder that makes one
// climate point for every combination of the chosen ranges.
package terrablender.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.level.biome.Climate;

/**
 * Names fixed climate ranges in six enums, each wrapping one Climate.Parameter, and offers a
 * builder that turns chosen values into climate points. Each builder setter replaces its list with
 * the parameters it is given, so a second call to the same setter discards the first. build()
 * yields one point, with offset zero, for every combination across all six lists: two
 * temperatures, one humidity, one continentalness, three erosions, one depth and two weirdnesses
 * give 12 points, and any list left empty gives none.
 */
public final class ParameterUtils {
    private ParameterUtils() {}

    public enum Temperature {
        FROZEN(Climate.Parameter.span(-1.0F, -0.15F)),
        NEUTRAL(Climate.Parameter.span(-0.15F, 0.2F));

        private final Climate.Parameter parameter;

        Temperature(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Humidity {
        ARID(Climate.Parameter.span(-1.0F, -0.1F)),
        HUMID(Climate.Parameter.span(0.3F, 1.0F));

        private final Climate.Parameter parameter;

        Humidity(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Continentalness {
        MID_INLAND(Climate.Parameter.span(0.03F, 0.3F)),
        FAR_INLAND(Climate.Parameter.span(0.3F, 1.0F));

        private final Climate.Parameter parameter;

        Continentalness(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }

        public static Climate.Parameter span(Continentalness min, Continentalness max) {
            return Climate.Parameter.span(min.parameter(), max.parameter());
        }
    }

    public enum Erosion {
        EROSION_1(Climate.Parameter.span(-0.78F, -0.375F)),
        EROSION_2(Climate.Parameter.span(-0.375F, -0.2225F)),
        EROSION_3(Climate.Parameter.span(-0.2225F, 0.05F));

        private final Climate.Parameter parameter;

        Erosion(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Depth {
        SURFACE(Climate.Parameter.point(0.0F));

        private final Climate.Parameter parameter;

        Depth(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    public enum Weirdness {
        MID_SLICE_VARIANT_ASCENDING(Climate.Parameter.span(0.2F, 0.26666668F)),
        MID_SLICE_VARIANT_DESCENDING(Climate.Parameter.span(-0.26666668F, -0.2F)),
        HIGH_SLICE_VARIANT_ASCENDING(Climate.Parameter.span(0.4F, 0.56666666F)),
        HIGH_SLICE_VARIANT_DESCENDING(Climate.Parameter.span(-0.56666666F, -0.4F)),
        PEAK_VARIANT(Climate.Parameter.span(0.76666665F, 0.93333334F));

        private final Climate.Parameter parameter;

        Weirdness(Climate.Parameter parameter) { this.parameter = parameter; }

        public Climate.Parameter parameter() { return parameter; }
    }

    public static class ParameterPointListBuilder {
        private List<Climate.Parameter> temperatures = List.of();
        private List<Climate.Parameter> humidities = List.of();
        private List<Climate.Parameter> continentalnesses = List.of();
        private List<Climate.Parameter> erosions = List.of();
        private List<Climate.Parameter> depths = List.of();
        private List<Climate.Parameter> weirdnesses = List.of();

        public ParameterPointListBuilder temperature(Temperature... values) {
            temperatures = Arrays.stream(values).map(Temperature::parameter).toList();
            return this;
        }

        public ParameterPointListBuilder humidity(Humidity... values) {
            humidities = Arrays.stream(values).map(Humidity::parameter).toList();
            return this;
        }

        public ParameterPointListBuilder continentalness(Continentalness... values) {
            continentalnesses = Arrays.stream(values).map(Continentalness::parameter).toList();
            return this;
        }

        public ParameterPointListBuilder continentalness(Climate.Parameter... values) {
            continentalnesses = List.of(values);
            return this;
        }

        public ParameterPointListBuilder erosion(Erosion... values) {
            erosions = Arrays.stream(values).map(Erosion::parameter).toList();
            return this;
        }

        public ParameterPointListBuilder depth(Depth... values) {
            depths = Arrays.stream(values).map(Depth::parameter).toList();
            return this;
        }

        public ParameterPointListBuilder weirdness(Weirdness... values) {
            weirdnesses = Arrays.stream(values).map(Weirdness::parameter).toList();
            return this;
        }

        public List<Climate.ParameterPoint> build() {
            List<Climate.ParameterPoint> points = new ArrayList<>();
            for (Climate.Parameter t : temperatures)
                for (Climate.Parameter h : humidities)
                    for (Climate.Parameter c : continentalnesses)
                        for (Climate.Parameter e : erosions)
                            for (Climate.Parameter d : depths)
                                for (Climate.Parameter w : weirdnesses)
                                    points.add(new Climate.ParameterPoint(t, h, c, e, d, w, 0L));
            return points;
        }
    }
}
