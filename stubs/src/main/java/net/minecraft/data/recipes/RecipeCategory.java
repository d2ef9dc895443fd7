// Stand-in for Minecraft's RecipeCategory (not the real class): the recipe-book group, also the advancement folder.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS("building_blocks", "building"),
    DECORATIONS("decorations", "misc"),
    REDSTONE("redstone", "redstone"),
    TRANSPORTATION("transportation", "misc"),
    TOOLS("tools", "equipment"),
    COMBAT("combat", "equipment"),
    FOOD("food", "misc"),
    BREWING("brewing", "misc"),
    MISC("misc", "misc");

    private final String folderName;
    final String craftingCategory;

    RecipeCategory(String folderName, String craftingCategory) {
        this.folderName = folderName;
        this.craftingCategory = craftingCategory;
    }

    public String getFolderName() {
        return folderName;
    }
}
