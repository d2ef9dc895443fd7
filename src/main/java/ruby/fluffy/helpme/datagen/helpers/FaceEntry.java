package ruby.fluffy.helpme.datagen.helpers;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Represents a face entry for multipart vine block state generation.
 */
record FaceEntry(BooleanProperty prop, int yRot, int xRot) {
}
