/*
 * Holds the enum extension proxy that adds a RecipeBookCategories constant whose icon list is one
 * kiln brick stack.
 */
package ruby.fluffy.helpme.utilites.enums;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.common.asm.enumextension.EnumProxy;

import ruby.fluffy.helpme.registries.RubysBlocks;

public class RubysEnumParams {
    public static final EnumProxy<RecipeBookCategories> KILN_CATEGORY_PROXY =
            new EnumProxy<>(
                    RecipeBookCategories.class,
                    (Supplier<List<ItemStack>>) () -> List.of(new ItemStack(RubysBlocks.KILN_BRICK.get()))
            );
}
