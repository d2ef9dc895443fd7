/*
 * Checks that the client-side has_animal item property on both crate items reads the HasAnimal
 * flag from the stack's custom data, 0 when it is missing and 1 when it is set.
 */
package ruby.fluffy.helpme.crates;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.registries.RubysItems;

/** J12: the client load registers ru3yy:has_animal on both crates; it reads 1 only for a filled crate. */
class CrateClientTest {
    @Test
    void hasAnimalReadsTheCrateContents() {
        TestGame.client();
        // Both crate items run the same steps; the property is looked up on each stack by its
        // ru3yy:has_animal id.
        for (var item : new net.minecraft.world.item.Item[] {RubysItems.ANIMAL_CRATE.get(), RubysItems.WATER_ANIMAL_CRATE.get()}) {
            ItemStack crate = new ItemStack(item);
            var hasAnimal = ItemProperties.getProperty(crate, ResourceLocation.fromNamespaceAndPath("ru3yy", "has_animal"));
            // A new stack has no custom data, so the property reads 0.
            assertEquals(0.0F, hasAnimal.call(crate, null, null, 0));
            CompoundTag data = new CompoundTag();
            data.putBoolean("HasAnimal", true);
            // Setting only the HasAnimal flag, with no stored entity, is enough to switch the
            // property to 1.
            crate.set(DataComponents.CUSTOM_DATA, CustomData.of(data));
            assertEquals(1.0F, hasAnimal.call(crate, null, null, 0));
        }
    }
}
