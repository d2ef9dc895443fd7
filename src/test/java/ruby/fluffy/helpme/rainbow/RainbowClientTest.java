/*
 * Checks the client tooltip handler for rainbow banner layers. A white banner gets two bricks
 * layers, red then white, plus a RainbowBannerLayers component marking index 1. Posting
 * ItemTooltipEvent must then rewrite only the second pattern line: the red line keeps its
 * translation key and the white one ends with .rainbow.
 */
package ruby.fluffy.helpme.rainbow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;

/** J18, client part: the tooltip names the marked banner layer rainbow, and only that one. */
class RainbowClientTest {
    @Test
    void tooltipRenamesTheRainbowLayer() {
        TestGame.client();
        var bricks = BuiltInRegistries.BANNER_PATTERN.getHolder(BannerPatterns.BRICKS.location()).orElseThrow();
        String key = bricks.value().translationKey();
        ItemStack banner = new ItemStack(Items.WHITE_BANNER);
        // Both layers use the same pattern, so the two pattern lines differ only by their colour
        // suffix, and any change can be pinned to one layer.
        banner.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers.Builder()
                .add(bricks, DyeColor.RED).add(bricks, DyeColor.WHITE).build());
        // Index 1 is the second, white layer; index 0, the red one, must come through untouched.
        banner.set(RainbowBannerLayers.TYPE.get(), new RainbowBannerLayers(List.of(1)));
        // Entry 0 is the name and the pattern lines follow in layer order, so layer index 1 is
        // list position 2; the ArrayList copy gives the handler a list it can edit in place.
        List<Component> tips = new ArrayList<>(List.of(Component.literal("White Banner"),
                Component.translatable(key + ".red"), Component.translatable(key + ".white")));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(banner, tips));
        // The first entry is a literal, not TranslatableContents, so it is skipped before the
        // cast, which would otherwise throw on it.
        List<String> keys = tips.stream().skip(1).map(c -> ((TranslatableContents) c.getContents()).getKey()).toList();
        assertEquals(List.of(key + ".red", key + ".rainbow"), keys);
    }
}
