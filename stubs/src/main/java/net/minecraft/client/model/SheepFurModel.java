// Stand-in for Minecraft's SheepFurModel (not the real class): the wool model drawn over a sheep.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Sheep;

public class SheepFurModel<T extends Sheep> extends SheepModel<T> {
    public SheepFurModel(ModelPart root) {
        super(root);
    }
}
