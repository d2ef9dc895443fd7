package ruby.fluffy.helpme.events.client;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;
import ruby.fluffy.helpme.utilites.components.RainbowComponent;
import ruby.fluffy.helpme.utilites.trackers.RainbowEntityTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowSignTracker;

/**
 * Client handlers for rainbow visuals: periodic redraw of tracked blocks, tooltip rewrites, and
 * tracker cleanup on unload.
 */
public class RainbowClientEvents {

    private static int timer = 0;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // The redraw runs only every second tick. When the counter wraps past Integer.MAX_VALUE
        // (odd) to MIN_VALUE (even), the alternation holds.
        ++timer;
        if (timer % 2 != 0) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return;

        // Rainbow cauldrons
        for (BlockPos pos : RubysCauldronColorClient.getAllPositions()) {
            // Marks the block for re-render so its animated color is sampled again.
            mc.levelRenderer.blockChanged(mc.level, pos, null, null, 0);
        }

        // Rainbow signs
        for (BlockPos pos : RainbowSignTracker.getAll()) {
            mc.levelRenderer.blockChanged(mc.level, pos, null, null, 0);
        }
    }

    /**
     * Renames a vanilla "item.minecraft.banner.PATTERN.COLOR" line to
     * "item.minecraft.banner.PATTERN.rainbow" for each layer that has a RainbowBannerLayers index.
     *
     * For every marked layer, the first tooltip line with the matching vanilla key that has
     * not been replaced yet is swapped out, so repeated identical patterns are each handled once.
     */
    private static void renameRainbowBannerLayers(ItemStack stack, List<Component> tips) {
        RainbowBannerLayers marks = stack.get(RainbowBannerLayers.TYPE.get());
        if (marks == null || marks.indices().isEmpty()) return;
        BannerPatternLayers patterns = stack.get(DataComponents.BANNER_PATTERNS);
        if (patterns == null) return;

        Set<Integer> replaced = new HashSet<>();
        for (int i : marks.indices()) {
            // Indices outside the layer list are ignored rather than throwing.
            if (i < 0 || i >= patterns.layers().size()) continue;
            BannerPatternLayers.Layer layer = patterns.layers().get(i);

            // Build the exact vanilla key this layer produces in tooltips,
            // e.g. "item.minecraft.banner.creeper.red"
            String translationKey = layer.pattern().value().translationKey();
            String vanillaKey = translationKey + "." + layer.color().getName();

            // Walk forward through tips for the first unmatched occurrence
            for (int lineIdx = 0; lineIdx < tips.size(); lineIdx++) {
                // Lines already swapped are skipped. This way two marked layers with the same
                // pattern and color rewrite two different lines, not the same line twice.
                if (replaced.contains(lineIdx)) continue;
                if (tips.get(lineIdx).getContents() instanceof TranslatableContents contents
                        && contents.getKey().equals(vanillaKey)) {
                    tips.set(lineIdx, Component.translatable(translationKey + ".rainbow")
                            .withStyle(ChatFormatting.GRAY));
                    replaced.add(lineIdx);
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        List<Component> tips = event.getToolTip();
        if (tips.isEmpty()) return;

        // Rainbow banner layers — rename color lines to the rainbow variant
        renameRainbowBannerLayers(stack, tips);

        // Rainbow leather/dyed armor ("Color: Rainbow" instead of "Color: #hex")
        DyedItemColor dyed = stack.get(DataComponents.DYED_COLOR);
        // Only dyed items get a color line, and none when the component hides it from the tooltip.
        if (dyed == null) return;
        if (!dyed.showInTooltip()) return;
        RainbowComponent rainbow = stack.get(RainbowComponent.TYPE);
        Component colorValue = (rainbow != null && rainbow.active()) ? Component.translatable("tooltip.ru3yy.rainbow_color")
                : Component.literal(String.format("#%06X", dyed.rgb()));
        Component colorLine = Component.translatable("item.color", colorValue).withStyle(ChatFormatting.GRAY);
        // The game's own colour line (advanced tooltips) is replaced, not repeated.
        for (int lineIdx = 0; lineIdx < tips.size(); lineIdx++) {
            if (tips.get(lineIdx).getContents() instanceof TranslatableContents contents
                    && contents.getKey().equals("item.color")) {
                tips.set(lineIdx, colorLine);
                return;
            }
        }
        tips.add(colorLine);
    }

    @SubscribeEvent
    public static void onLevelUnload(LevelEvent.Unload event) {
        // Unload also fires for server levels; only client unloads clear the trackers.
        if (!event.getLevel().isClientSide()) return;
        RainbowEntityTracker.clear();
        RainbowSignTracker.clear();
        RubysCauldronColorClient.clear();
    }
}
