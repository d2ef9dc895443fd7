// Stand-in for TerraBlender's RegionType (not the real class): which dimension a region adds biomes to.
package terrablender.api;

public enum RegionType {
    OVERWORLD,
    NETHER
}
