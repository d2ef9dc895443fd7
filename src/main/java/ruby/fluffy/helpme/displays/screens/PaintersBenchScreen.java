/*
 * Client-side screen for a painting bench. It draws the background and a live preview of the block
 * in the block slot, shown in the colour it would end up with, plus two buttons that send confirm
 * or clear action packets to the server. The preview colour merges the menu's pending blended
 * colour with the dye already stored on the stack. Rendering tries a 3D model first, then a tinted
 * sprite from the block's tintIndex 2 quad, then a flat item render. Button enabled state is
 * recomputed every container tick from the current slot contents, so it follows changes made by
 * the server.
 */
package ruby.fluffy.helpme.displays.screens;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.utilites.network.PaintersBenchActionPacket;

@OnlyIn(Dist.CLIENT)
public class PaintersBenchScreen extends AbstractContainerScreen<PaintersBenchMenu> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/gui/container/painters_bench.png");

    static final ResourceLocation BUTTON_SPRITE = ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/button");
    static final ResourceLocation BUTTON_HIGHLIGHTED_SPRITE = ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/button_highlighted");
    static final ResourceLocation BUTTON_SELECTED_SPRITE = ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/button_selected");
    static final ResourceLocation BUTTON_DISABLED_SPRITE = ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/button_disabled");

    static final ResourceLocation CONFIRM_ICON_SPRITE = ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/confirm");
    static final ResourceLocation CLEAR_ICON_SPRITE   = ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/clear");

    // ── Геометрия ─────────────────────────────────────────────────────────────
    public static int GUI_W         = 176;
    public static int GUI_H         = 166;
    /**
     * The preview box is 64x64 at offset (101, 9) from leftPos/topPos, so its centre sits at
     * leftPos + 133, topPos + 41.
     */
    public static int PREVIEW_X     = 101;
    public static int PREVIEW_Y     = 9;
    public static int PREVIEW_W     = 64;
    public static int PREVIEW_H     = 64;
    public static int CONFIRM_X     = 63;
    public static int CONFIRM_Y     = 17;
    public static int CLEAR_X       = 81;
    public static int CLEAR_Y       = 49;
    public static int BTN_W         = 16;
    public static int BTN_H         = 16;
    public static int TITLE_X       = 8;
    public static int TITLE_Y       = 6;
    public static int INV_LABEL_X   = 8;
    public static int INV_LABEL_Y   = 72;

    /**
     * Null until init runs, which is why containerTick checks both before use.
     */
    @Nullable private ConfirmButton confirmButton;
    @Nullable private ClearButton   clearButton;

    public PaintersBenchScreen(PaintersBenchMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth      = GUI_W;
        this.imageHeight     = GUI_H;
        this.titleLabelX     = TITLE_X;
        this.titleLabelY     = TITLE_Y;
        this.inventoryLabelX = INV_LABEL_X;
        this.inventoryLabelY = INV_LABEL_Y;
    }

    @Override
    protected void init() {
        // Re-applied before super.init, which centres leftPos/topPos from imageWidth/imageHeight,
        // so current values of the mutable static geometry are used each time the screen is
        // initialised.
        this.imageWidth      = GUI_W;
        this.imageHeight     = GUI_H;
        this.titleLabelX     = TITLE_X;
        this.titleLabelY     = TITLE_Y;
        this.inventoryLabelX = INV_LABEL_X;
        this.inventoryLabelY = INV_LABEL_Y;
        super.init();
        // Must come after super.init, because button positions are offsets from the leftPos/topPos
        // it computes.
        confirmButton = addRenderableWidget(new ConfirmButton(leftPos + CONFIRM_X, topPos + CONFIRM_Y));
        clearButton   = addRenderableWidget(new ClearButton(leftPos   + CLEAR_X,   topPos + CLEAR_Y));
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // Active state is polled each tick rather than pushed on slot change, so a button can lag
        // one tick behind the slots.
        if (confirmButton != null) confirmButton.updateActive();
        if (clearButton   != null) clearButton.updateActive();
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        super.render(gfx, mouseX, mouseY, partialTick);
        // Called after super.render so slot tooltips draw on top of widgets and the preview.
        renderTooltip(gfx, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics gfx, float partialTick, int mouseX, int mouseY) {
        // Copies the top-left imageWidth x imageHeight region of the texture; the preview is then
        // drawn over it.
        gfx.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        renderPreview(gfx);
    }

    // ── Preview ───────────────────────────────────────────────────────────────

    private void renderPreview(GuiGraphics gfx) {
        ItemStack blockStack = menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).getItem();
        // An empty block slot leaves the preview area blank.
        if (blockStack.isEmpty()) return;
        int previewColor = computePreviewColor(blockStack);
        // Falls through to the sprite path only when the model path reports it could not draw.
        if (renderModelPreview(gfx, blockStack, previewColor)) return;
        renderSpritePreview(gfx, blockStack, previewColor);
    }

    /**
     * Рендерит превью как модель предмета.
     * Если модель предмета не 3D — берёт модель блока в первом состоянии с квадами;
     * при отсутствии такого состояния или единичном GUI-трансформе возвращает false.
     * Цвет красителя применяется к копии стака.
     */
    private boolean renderModelPreview(GuiGraphics gfx, ItemStack blockStack, int previewColor) {
        if (minecraft == null) return false;

        // Works on a copy so the real slot stack keeps its dye. The old dye is cleared first so
        // that only the computed preview colour shows.
        ItemStack preview = blockStack.copy();
        DyeValue.clearOnStack(preview);

        if (previewColor != DyeValue.NONE) {
            DyeValue.applyToStack(preview, previewColor);
        }

        // No level or entity and seed 0, so the model is resolved without world context.
        BakedModel model = minecraft.getItemRenderer().getModel(preview, null, null, 0);

        boolean gui3d = model.isGui3d();

        // A block item whose item model is flat swaps in the block model of its first state with
        // quads. Returning false on no such state or an identity GUI transform hands over to the
        // sprite fallback.
        if (!gui3d && preview.getItem() instanceof BlockItem blockItem) {
            BlockState state = findRenderableState(blockItem.getBlock());
            if (state == null) return false;
            BakedModel blockModel = minecraft.getBlockRenderer().getBlockModel(state);
            if (isIdentityGuiTransform(blockModel)) return false;
            model = blockModel;
        }

        float cx    = leftPos + PREVIEW_X + PREVIEW_W / 2.0f;
        float cy    = topPos  + PREVIEW_Y + PREVIEW_H / 2.0f;
        // scale = 64 / 24 ≈ 2.67, so 16 * scale ≈ 42.7 pixels per model unit inside the 64-pixel
        // box.
        float scale = PREVIEW_W / 24.0f;

        boolean flatLighting = !model.usesBlockLight();
        gfx.pose().pushPose();
        gfx.pose().translate(cx, cy, 150.0f);
        // Y is negated because GUI y grows downward while model y grows upward. The z of 150 keeps
        // the model in front of the background.
        gfx.pose().scale(16.0f * scale, -16.0f * scale, 16.0f * scale);
        // Models without block light get flat item lighting, and 3D item lighting is restored
        // after drawing.
        if (flatLighting) Lighting.setupForFlatItems();
        minecraft.getItemRenderer().render(
                preview,
                ItemDisplayContext.GUI,
                false,
                gfx.pose(),
                gfx.bufferSource(),
                LightTexture.FULL_BRIGHT,
                OverlayTexture.NO_OVERLAY,
                model
        );
        // Flushes the buffered geometry while the flat lighting is still active, before it is
        // switched back.
        gfx.flush();
        if (flatLighting) Lighting.setupFor3DItems();
        gfx.pose().popPose();

        return true;
    }

    /**
     * True only when the GUI transform has exactly zero rotation, zero translation and unit scale
     * on all three axes (exact float compares).
     */
    private boolean isIdentityGuiTransform(BakedModel model) {
        ItemTransform gui = model.getTransforms().getTransform(ItemDisplayContext.GUI);
        return gui.rotation.x()     == 0.0f
                && gui.rotation.y() == 0.0f
                && gui.rotation.z() == 0.0f
                && gui.translation.x() == 0.0f
                && gui.translation.y() == 0.0f
                && gui.translation.z() == 0.0f
                && gui.scale.x() == 1.0f
                && gui.scale.y() == 1.0f
                && gui.scale.z() == 1.0f;
    }

    @Nullable
    private BlockState findRenderableState(Block block) {
        // The default state is preferred. Otherwise the first state with any quads in
        // getPossibleStates order wins, and null means none has quads.
        BlockState defaultState = block.defaultBlockState();
        if (hasQuads(minecraft.getBlockRenderer().getBlockModel(defaultState), defaultState)) {
            return defaultState;
        }
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            if (hasQuads(minecraft.getBlockRenderer().getBlockModel(state), state)) {
                return state;
            }
        }
        return null;
    }

    private boolean hasQuads(BakedModel model, BlockState state) {
        // Fixed seed 42 makes the check deterministic. Unculled quads (null face) are checked
        // first, then each face.
        RandomSource rand = RandomSource.create(42L);
        if (!model.getQuads(state, null, rand).isEmpty()) return true;
        for (Direction face : Direction.values()) {
            if (!model.getQuads(state, face, rand).isEmpty()) return true;
        }
        return false;
    }

    /**
     * Fallback — рендерит спрайт квада с tintIndex 2, поверх — он же, тонированный цветом красителя.
     */
    private void renderSpritePreview(GuiGraphics gfx, ItemStack blockStack, int previewColor) {
        if (minecraft == null) return;

        TextureAtlasSprite sprite = null;
        if (blockStack.getItem() instanceof BlockItem blockItem) {
            BlockState state = findRenderableState(blockItem.getBlock());
            // The sprite stays null for non-block items, for blocks with no renderable state, and
            // when no quad uses tintIndex 2.
            if (state != null) sprite = findTintIndex2Sprite(state);
        }

        // нет tintIndex2 — рисуем обычный предмет
        if (sprite == null) {
            renderFlatItemPreview(gfx, blockStack, previewColor);
            return;
        }

        int x = leftPos + PREVIEW_X;
        int y = topPos  + PREVIEW_Y;

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        // First pass draws the untinted sprite stretched to 64x64; the second pass below redraws
        // it multiplied by the dye colour.
        gfx.blit(x, y, 0, PREVIEW_W, PREVIEW_H, sprite);

        if (previewColor == DyeValue.NONE) return;

        // Unpacks 0xRRGGBB into 0..1 floats, e.g. 0xFF8000 gives r = 1.0, g ≈ 0.502, b = 0.
        float r = ((previewColor >> 16) & 0xFF) / 255f;
        float g = ((previewColor >> 8)  & 0xFF) / 255f;
        float b = ((previewColor)       & 0xFF) / 255f;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(r, g, b, 1f);
        gfx.blit(x, y, 0, PREVIEW_W, PREVIEW_H, sprite);
        // Shader colour is reset to white so later GUI draws are not tinted.
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
    }

    /**
     * Плоский рендер предмета для блоков без tintIndex2.
     */
    private void renderFlatItemPreview(GuiGraphics gfx, ItemStack blockStack, int previewColor) {
        ItemStack preview = blockStack.copy();
        // Same clear-then-apply step as the model path, so the flat preview matches it.
        DyeValue.clearOnStack(preview);
        if (previewColor != DyeValue.NONE) {
            DyeValue.applyToStack(preview, previewColor);
        }

        float cx    = leftPos + PREVIEW_X + PREVIEW_W / 2.0f;
        float cy    = topPos  + PREVIEW_Y + PREVIEW_H / 2.0f;
        float scale = PREVIEW_W / 24.0f;

        gfx.pose().pushPose();
        // Translate to the box centre, scale, then shift by -8 so the 16-pixel item is centred
        // there, e.g. about 42.7 pixels square.
        gfx.pose().translate(cx, cy, 0f);
        gfx.pose().scale(scale, scale, 1f);
        gfx.pose().translate(-8f, -8f, 0f);
        gfx.renderItem(preview, 0, 0);
        gfx.pose().popPose();
        gfx.flush();
    }

    @Nullable
    private TextureAtlasSprite findTintIndex2Sprite(BlockState state) {
        BakedModel model = minecraft.getBlockRenderer().getBlockModel(state);
        // A fixed seed picks the same weighted variant every frame, so the preview does not flicker.
        RandomSource rand = RandomSource.create(42L);
        // Face quads are searched before unculled ones, and the first tintIndex 2 quad found
        // supplies the sprite.
        for (Direction face : Direction.values()) {
            for (BakedQuad quad : model.getQuads(state, face, rand)) {
                if (quad.getTintIndex() == 2) return quad.getSprite();
            }
        }
        for (BakedQuad quad : model.getQuads(state, null, rand)) {
            if (quad.getTintIndex() == 2) return quad.getSprite();
        }
        return null;
    }

    /**
     * Без нового смешения — текущий цвет предмета.
     * Если предмет уже окрашен (не радугой) — среднее текущего и нового цвета, иначе — новый цвет.
     */
    private int computePreviewColor(ItemStack blockStack) {
        int pending = menu.getBlendedColor();
        int existing = DyeValue.fromStack(blockStack);

        // NONE means "no colour" for both the menu's pending blend and the stack's stored dye.
        if (pending == DyeValue.NONE && existing == DyeValue.NONE) return DyeValue.NONE;
        // With nothing pending, the existing dye is shown as DyeValue.resolve returns it.
        if (pending == DyeValue.NONE)        return DyeValue.resolve(existing);
        // A pending colour replaces, rather than mixes with, an undyed or rainbow stack.
        if (existing == DyeValue.NONE || DyeValue.isRainbow(existing)) return pending;

        int storedRgb = DyeValue.rgb(existing);

        int existingR = ((storedRgb >> 16) & 0xFF);
        int existingG = ((storedRgb >> 8)  & 0xFF);
        int existingB = ((storedRgb)       & 0xFF);
        int pendingR  = ((pending   >> 16) & 0xFF);
        int pendingG  = ((pending   >> 8)  & 0xFF);
        int pendingB  = ((pending)         & 0xFF);

        // Integer average per channel, truncating, e.g. existing 0xFF0000 and pending 0x0000FF
        // give (255 + 0) / 2 = 127 for R and B, so 0x7F007F. No alpha bits are set.
        return (((existingR + pendingR) / 2) << 16)
                | (((existingG + pendingG) / 2) << 8)
                | ((existingB + pendingB) / 2);
    }

    private boolean canConfirm() {
        boolean hasBlock = !menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).getItem().isEmpty();
        // Any one of the three dye slots being filled is enough.
        boolean hasDye   = !menu.getSlot(PaintersBenchMenu.MENU_SLOT_DYE0).getItem().isEmpty()
                || !menu.getSlot(PaintersBenchMenu.MENU_SLOT_DYE1).getItem().isEmpty()
                || !menu.getSlot(PaintersBenchMenu.MENU_SLOT_DYE2).getItem().isEmpty();
        return hasBlock && hasDye;
    }

    private boolean canClear() {
        ItemStack blockStack = menu.getSlot(PaintersBenchMenu.MENU_SLOT_BLOCK).getItem();
        // Clearing only makes sense when the block actually carries a stored dye.
        return !blockStack.isEmpty() && DyeValue.fromStack(blockStack) != DyeValue.NONE;
    }

    @Override
    protected void renderLabels(GuiGraphics gfx, int mouseX, int mouseY) {
        // The title comes from a fixed translation key, not from the title passed to the
        // constructor; both labels use 0x404040 without shadow.
        gfx.drawString(font, Component.translatable("container.ru3yy.painters_bench"),
                titleLabelX, titleLabelY, 0x404040, false);
        gfx.drawString(font, Component.translatable("container.inventory"),
                inventoryLabelX, inventoryLabelY, 0x404040, false);
    }

    // ── Buttons ───────────────────────────────────────────────────────────────

    abstract class PaintersBenchButton extends AbstractButton {

        /**
         * Set on click and cleared on release, so the selected sprite shows only while the mouse
         * is held.
         */
        private boolean pressed = false;

        PaintersBenchButton(int x, int y, Component tooltip) {
            super(x, y, BTN_W, BTN_H, CommonComponents.EMPTY);
            setTooltip(Tooltip.create(tooltip));
        }

        abstract void updateActive();

        @Override
        public void renderWidget(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
            // Sprite precedence is disabled, then pressed, then hovered or focused, then normal.
            ResourceLocation bg = !active
                    ? BUTTON_DISABLED_SPRITE
                    : pressed
                    ? BUTTON_SELECTED_SPRITE
                    : isHoveredOrFocused()
                            ? BUTTON_HIGHLIGHTED_SPRITE
                            : BUTTON_SPRITE;
            gfx.blitSprite(bg, getX(), getY(), width, height);
            renderIcon(gfx);
        }

        abstract void renderIcon(GuiGraphics gfx);

        @Override
        public void onClick(double mouseX, double mouseY) {
            pressed = true;
            // AbstractButton.onClick calls onPress, so the action fires on mouse down.
            super.onClick(mouseX, mouseY);
        }

        @Override
        public void onRelease(double mouseX, double mouseY) {
            pressed = false;
            // Drops focus so isHoveredOrFocused does not keep the button highlighted after a
            // click.
            PaintersBenchScreen.this.setFocused(null);
        }

        @Override
        public void updateWidgetNarration(NarrationElementOutput output) {
            defaultButtonNarrationText(output);
        }
    }

    class ConfirmButton extends PaintersBenchButton {

        ConfirmButton(int x, int y) {
            super(x, y, Component.translatable("gui.ru3yy.painters_bench.confirm"));
        }

        @Override void updateActive() { active = canConfirm(); }

        @Override
        void renderIcon(GuiGraphics gfx) {
            // The 12x12 icon is inset 2 pixels on each side of the 16x16 button.
            gfx.blitSprite(CONFIRM_ICON_SPRITE, getX() + 2, getY() + 2, 12, 12);
        }

        @Override
        public void onPress() {
            // The server performs the painting; the sound is played only on this client.
            PacketDistributor.sendToServer(new PaintersBenchActionPacket(PaintersBenchActionPacket.ACTION_CONFIRM));
            minecraft.player.playSound(
                    SoundEvents.HONEY_BLOCK_BREAK,
                    1.0f,
                    1.0f
            );
        }
    }

    class ClearButton extends PaintersBenchButton {

        ClearButton(int x, int y) {
            super(x, y, Component.translatable("gui.ru3yy.painters_bench.clear"));
        }

        @Override void updateActive() { active = canClear(); }

        @Override
        void renderIcon(GuiGraphics gfx) {
            gfx.blitSprite(CLEAR_ICON_SPRITE, getX() + 2, getY() + 2, 12, 12);
        }

        @Override
        public void onPress() {
            // Like confirm, the server strips the dye and the client just plays feedback.
            PacketDistributor.sendToServer(new PaintersBenchActionPacket(PaintersBenchActionPacket.ACTION_CLEAR));
            minecraft.player.playSound(
                    SoundEvents.BUCKET_EMPTY,
                    1.0f,
                    1.0f
            );
        }
    }
}
