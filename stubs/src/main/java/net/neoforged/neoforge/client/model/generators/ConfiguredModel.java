// Stand-in for NeoForge's ConfiguredModel (not the real class): a model with its x/y rotation and uvlock, as a blockstate names it.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.function.Function;

public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;
    public final boolean uvLock;

    /**
     * Rotations are not checked here, whereas NeoForge rejects any value other than 0, 90, 180 or
     * 270. NeoForge's model also carries a weight, written to the JSON when it is not 1.
     */
    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
    }

    public static Builder<?> builder() {
        return new Builder<ConfiguredModel[]>(built -> new ConfiguredModel[] {built});
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        if (uvLock) json.addProperty("uvlock", true);
        return json;
    }

    /** T is what finishing the model hands back: the models for a variant, or a multipart part. */
    public static class Builder<T> {
        private final Function<ConfiguredModel, T> onBuilt;
        private ModelFile model;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;

        Builder(Function<ConfiguredModel, T> onBuilt) {
            this.onBuilt = onBuilt;
        }

        public Builder<T> modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder<T> rotationX(int rotationX) {
            this.rotationX = rotationX;
            return this;
        }

        public Builder<T> rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public Builder<T> uvLock(boolean uvLock) {
            this.uvLock = uvLock;
            return this;
        }

        ConfiguredModel buildLast() {
            return new ConfiguredModel(model, rotationX, rotationY, uvLock);
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {buildLast()};
        }

        public T addModel() {
            return onBuilt.apply(buildLast());
        }
    }
}
