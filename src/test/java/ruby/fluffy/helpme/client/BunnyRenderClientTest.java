/*
 * Builds fresh entity renderers from the client's registered factories, posts AddLayers so the mod
 * can add its layers, and then renders entities into a Recorder. The Recorder notes, for each
 * render type, the colour of each vertex. The bunny test reads the texture for each coat, the
 * model for each model variant and for one named bunny, and the collar colour for wild, tame and
 * rainbow-marked bunnies. The second test checks that every player renderer asks for the elytra
 * texture, and that the horse renderer asks for the enameled armour's texture. Results come only
 * from which render types were asked for and the colours written to them.
 */
package ruby.fluffy.helpme.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.AnimalArmorItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.entities.models.BunnyLopModel;
import ruby.fluffy.helpme.entities.models.BunnyModel;
import ruby.fluffy.helpme.entities.models.BunnyUprightModel;
import ruby.fluffy.helpme.entities.renderers.BunnyRenderer;
import ruby.fluffy.helpme.registries.RubysEntities;
import ruby.fluffy.helpme.registries.RubysItems;
import ruby.fluffy.helpme.utilites.enums.BunnyModelVariant;
import ruby.fluffy.helpme.utilites.trackers.RainbowEntityTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowTracker;

/** J48 the bunny renderer (model, texture, collar) and J51 the elytra and enameled horse-armour layers, as the client registers them. */
public class BunnyRenderClientTest {
    @Test
    void bunnyModelTextureAndCollar() {
        // renderers() starts the client run itself. The cast is needed because the map is typed by
        // the base renderer class.
        BunnyRenderer renderer = (BunnyRenderer) renderers(new HashMap<>()).get(RubysEntities.BUNNY.get());
        BunnyEntity bunny = new BunnyEntity(RubysEntities.BUNNY.get(), Minecraft.getInstance().level);
        // Each coat's texture is named after its enum constant in lower case. Locale.ROOT keeps
        // that lower-casing the same on any system locale.
        for (BunnyEntity.Variant coat : BunnyEntity.Variant.values()) {
            bunny.setVariant(coat);
            assertEquals(texture(coat.name().toLowerCase(Locale.ROOT)), renderer.getTextureLocation(bunny));
        }
        // Indexed by ordinal, so this array must follow the order of BunnyModelVariant's
        // constants; reordering or adding a constant breaks the check.
        Class<?>[] models = {BunnyModel.class, BunnyLopModel.class, BunnyUprightModel.class};
        for (BunnyModelVariant variant : BunnyModelVariant.values()) {
            bunny.setModelVariant(variant);
            // The model is read after drawing, since the asserted model is the one in use after a
            // render.
            draw(renderer, bunny);
            assertSame(models[variant.ordinal()], renderer.getModel().getClass());
        }
        // The anonymous subclass overrides getName with a name carrying a formatting prefix. Even
        // with LOP set, the renderer is asserted to use BunnyModel and the nesquik texture, so the
        // name overrides both the model variant and the coat.
        BunnyEntity nesquik = new BunnyEntity(RubysEntities.BUNNY.get(), Minecraft.getInstance().level) {
            @Override
            public Component getName() {
                return Component.literal("\u00a7dNesquik");
            }
        };
        nesquik.setModelVariant(BunnyModelVariant.LOP);
        draw(renderer, nesquik);
        assertSame(BunnyModel.class, renderer.getModel().getClass());
        assertEquals(texture("nesquik"), renderer.getTextureLocation(nesquik));

        // The collar: none on a wild bunny; the collar colour on a tame one; the entity's rainbow colour when marked.
        RenderType collar = RenderType.entityCutoutNoCull(texture("collar"));
        // A wild bunny asks for no collar buffer at all. A tame one writes the blue diffuse colour
        // as its first vertex colour.
        assertFalse(draw(renderer, bunny).containsKey(collar));
        bunny.setTame(true, false);
        bunny.setCollarColor(DyeColor.BLUE);
        assertEquals(DyeColor.BLUE.getTextureDiffuseColor(), draw(renderer, bunny).get(collar).get(0));
        // The mark is cleared right after drawing so other tests see no rainbow bunny. The
        // expected colour is computed from the bunny's tickCount and id.
        RainbowEntityTracker.markRainbow(bunny.getId());
        List<Integer> rainbow = draw(renderer, bunny).get(collar);
        RainbowEntityTracker.clearRainbow(bunny.getId());
        assertEquals(RainbowTracker.rainbowColor(bunny.tickCount, bunny.getId(), 0), rainbow.get(0));
    }

    @Test
    void elytraAndHorseArmourLayers() {
        // renderers() fills skins with one player renderer per skin model, and each of them must
        // draw the elytra layer.
        Map<PlayerSkin.Model, EntityRenderer<?>> skins = new HashMap<>();
        Map<EntityType<?>, EntityRenderer<?>> renderers = renderers(skins);
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = new LocalPlayer(mc.level, "Wings");
        // Uses the other test's dyed() helper, so the elytra carries a dye colour.
        player.setItemSlot(EquipmentSlot.CHEST, ColorHandlersClientTest.dyed(Items.ELYTRA));
        RenderType wings = RenderType.entityCutoutNoCull(ResourceLocation.withDefaultNamespace("textures/entity/elytra.png"));
        skins.values().forEach(skin -> assertTrue(draw(skin, player).containsKey(wings)));

        Horse horse = new Horse(EntityType.HORSE, mc.level);
        AnimalArmorItem armour = RubysItems.ENAMELED_IRON_HORSE_ARMOR.get();
        horse.setItemSlot(EquipmentSlot.BODY, new ItemStack(armour));
        // The horse renderer must ask for a cutout render type on the armour item's own texture.
        assertTrue(draw(renderers.get(EntityType.HORSE), horse).containsKey(RenderType.entityCutoutNoCull(armour.getTexture())));
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> Map<RenderType, List<Integer>> draw(EntityRenderer<?> renderer, T entity) {
        // A new Recorder for each draw, so the returned map holds only this one render call, drawn
        // with a fresh PoseStack and zero light. The unchecked cast lets any renderer take the
        // entity; a mismatched pair fails with ClassCastException.
        Recorder drawn = new Recorder();
        ((EntityRenderer<T>) renderer).render(entity, 0, 0, new PoseStack(), drawn, 0);
        return drawn.colours;
    }

    /** Fresh renderers from the client's registered factories, with the layers the mod adds through AddLayers. */
    static Map<EntityType<?>, EntityRenderer<?>> renderers(Map<PlayerSkin.Model, EntityRenderer<?>> skins) {
        // The handle from TestGame.client() is kept because it is what posts AddLayers below.
        var game = TestGame.client();
        var context = new EntityRendererProvider.Context(Minecraft.getInstance().getEntityModels());
        // The renderers are created anew here, so AddLayers adds its layers to these instances.
        // The player renderers are copied into the caller's map before the event so they get their
        // layers as well.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(context);
        skins.putAll(EntityRenderers.createPlayerRenderers(context));
        game.postMod(new EntityRenderersEvent.AddLayers(renderers, skins, Minecraft.getInstance().getEntityModels()));
        return renderers;
    }

    static ResourceLocation texture(String name) {
        // For example, collar gives ru3yy:textures/entity/bunny/collar.png.
        return ResourceLocation.fromNamespaceAndPath("ru3yy", "textures/entity/bunny/" + name + ".png");
    }

    /** Records each render type asked for, with the colour of each vertex written to it. */
    public static final class Recorder implements MultiBufferSource, VertexConsumer {
        /**
         * One list per render type, in the order setColor is called. A later getBuffer for a type
         * already seen appends to its existing list.
         */
        public final Map<RenderType, List<Integer>> colours = new HashMap<>();
        private List<Integer> current;

        public VertexConsumer getBuffer(RenderType type) {
            // Every later setColor goes into the list of the type asked for most recently.
            // getBuffer must be called first, since current starts null.
            current = colours.computeIfAbsent(type, t -> new ArrayList<>());
            return this;
        }

        public VertexConsumer setColor(int r, int g, int b, int a) {
            // Packs channels of 0 to 255 as ARGB: r 255, g 0, b 0, a 255 gives 0xFFFF0000.
            current.add(a << 24 | r << 16 | g << 8 | b);
            return this;
        }

        /**
         * Position, texture, light and normal calls are ignored; only colours are recorded.
         */
        public VertexConsumer addVertex(float x, float y, float z) { return this; }
        public VertexConsumer setUv(float u, float v) { return this; }
        public VertexConsumer setUv1(int u, int v) { return this; }
        public VertexConsumer setUv2(int u, int v) { return this; }
        public VertexConsumer setNormal(float x, float y, float z) { return this; }
    }
}
