// Part of the stand-in loader (not JEI): JEI's start in a client run. Each time the client has received its recipes, the
// loaded mods' @JeiPlugin classes (found with ASM, not loaded during the scan) are constructed and their registration methods
// are called, in JEI's order, with registrations that keep what they are given.
package host;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.load.PluginRegistrations;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.ModList;

public final class JeiHost {
    /** What the plugins registered at the last start. */
    public static PluginRegistrations registrations;

    private JeiHost() {}

    public static PluginRegistrations start() {
        PluginRegistrations registered = new PluginRegistrations();
        List<IModPlugin> plugins = new ArrayList<>();
        List<Path> roots = ModList.get().getMods().stream().map(mod -> mod.getOwningFile().getFile().findResource()).distinct().toList();
        for (String name : roots.stream().flatMap(root -> ModScanner.annotated(root, "Lmezz/jei/api/JeiPlugin;").stream()).toList()) {
            try {
                plugins.add((IModPlugin) Class.forName(name).getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct JEI plugin " + name, e);
            }
        }
        plugins.forEach(plugin -> plugin.registerCategories(registered));
        plugins.forEach(plugin -> plugin.registerRecipes(registered));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(registered));
        registrations = registered;
        return registered;
    }

    /** One line per registered category: its id, class, recipe count and catalysts. */
    public static List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (IRecipeCategory<?> category : registrations.categories) {
            lines.add("category " + category.getRecipeType().getUid() + " (" + category.getClass().getSimpleName() + "): "
                    + registrations.recipes.getOrDefault(category.getRecipeType(), List.of()).size() + " recipes, catalysts "
                    + registrations.catalysts.getOrDefault(category.getRecipeType(), List.of()).stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()).toList());
        }
        return lines;
    }
}
