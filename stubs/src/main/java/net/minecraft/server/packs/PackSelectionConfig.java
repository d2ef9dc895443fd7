// Stand-in for Minecraft's PackSelectionConfig (not the real class): whether a pack is forced on, and where it sits.
package net.minecraft.server.packs;

import net.minecraft.server.packs.repository.Pack;

public record PackSelectionConfig(boolean required, Pack.Position defaultPosition, boolean fixedPosition) {
}
