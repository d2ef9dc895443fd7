/*
 * Checks in a client run how dye colours in DyeColorStore reach what is drawn. It covers a chest
 * block entity and its item drawn by custom renderers, a bed whose frame and mattress use separate
 * textures, and the particles a broken or cracked block gives off. Each test sets colours directly
 * in the client's store at POS and records the vertex colours sent to each render type with the
 * shared Recorder. clearDyes empties the store after every test so no colour carries into the
 * next. rgb reads a particle's colour fields by reflection to turn them back into one RGB int.
 */
package ruby.fluffy.helpme.bench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import host.ClientHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;
import ruby.fluffy.helpme.client.BunnyRenderClientTest.Recorder;
import ruby.fluffy.helpme.client.particles.DyedTerrainParticle;
import ruby.fluffy.helpme.client.renderers.DyedBedRenderer;
import ruby.fluffy.helpme.client.renderers.RubysChestRenderer;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

/** J29 a dyed chest is tinted as a block entity and as an item, a dyed bed's frame takes the dye; J30 a dyed block breaks into dyed particles. */
class DyedRenderClientTest {
    /**
     * All three tests use this position, and clearDyes removes its colour afterwards.
     */
    private static final BlockPos POS = new BlockPos(72, 64, 72);

    @AfterEach
    void clearDyes() {
        // Runs after each test; without it the 0x3366CC set at POS by one test would still be
        // there for the next.
        DyeColorStore.clear();
    }

    @Test
    void dyedChestIsTintedAsBlockEntityAndItem() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        // The data run's recipes as the server sends them; the client's reload built the block-entity renderers.
        ClientHost.receiveRecipes(TestGame.generatedRecipes());
        RenderType chest = RenderType.entityCutout(Sheets.CHEST_SHEET);

        mc.level.setBlock(POS, RubysBlocks.CHEST_OAK.get().defaultBlockState(), 3);
        RubysChestBlockEntity placed = (RubysChestBlockEntity) mc.level.getBlockEntity(POS);
        assertTrue(mc.getBlockEntityRenderDispatcher().getRenderer(placed) instanceof RubysChestRenderer);
        Recorder drawn = new Recorder();
        mc.getBlockEntityRenderDispatcher().render(placed, 0, new PoseStack(), drawn);
        // An undyed chest sends two colour entries to the chest render type, both -1, that is
        // opaque white.
        assertEquals(List.of(-1, -1), drawn.colours.get(chest));
        DyeColorStore.set(POS, 0x3366CC);
        drawn = new Recorder();
        mc.getBlockEntityRenderDispatcher().render(placed, 0, new PoseStack(), drawn);
        // Once 0x3366CC is stored at POS, both entries carry it with full alpha, as 0xFF3366CC.
        assertEquals(List.of(0xFF3366CC, 0xFF3366CC), drawn.colours.get(chest));

        // The chest item, dyed, drawn by its custom item renderer as the item renderer does.
        ItemStack item = BenchTest.dyed(new ItemStack(RubysItems.CHEST_OAK.get()), 0xCC6633);
        drawn = new Recorder();
        // The item's colour comes from its own dye component, 0xCC6633, not from the store.
        IClientItemExtensions.of(item).getCustomRenderer().renderByItem(item, ItemDisplayContext.GUI, new PoseStack(), drawn, 0, 0);
        assertEquals(List.of(0xFFCC6633, 0xFFCC6633), drawn.colours.get(chest));
    }

    @Test
    void dyedBedDrawsItsFrameInTheDyeAndItsMattressInTheBedsColour() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        ClientHost.receiveRecipes(TestGame.generatedRecipes());
        mc.level.setBlock(POS, BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace("red_bed")).defaultBlockState(), 3);
        DyeColorStore.set(POS, 0x3366CC);
        Recorder drawn = new Recorder();
        mc.getBlockEntityRenderDispatcher().render(mc.level.getBlockEntity(POS), 0, new PoseStack(), drawn);
        // Set.copyOf folds the many recorded vertices into the distinct colours, so this shows
        // every frame vertex drew in the dye.
        assertEquals(Set.of(0xFF3366CC), Set.copyOf(drawn.colours.get(RenderType.entityCutoutNoCull(DyedBedRenderer.FRAME_TEXTURE))));
        // The mattress ignores the stored dye and keeps the red bed's own colour with full alpha.
        assertEquals(Set.of(DyeColor.RED.getTextureDiffuseColor() | 0xFF000000),
                Set.copyOf(drawn.colours.get(RenderType.entityCutoutNoCull(DyedBedRenderer.MATTRESS_TEXTURE))));
    }

    @Test
    void dyedBlockBreaksIntoDyedParticles() throws ReflectiveOperationException {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        List<Particle> made = new ArrayList<>();
        // Overriding add collects each new particle in made instead of letting the engine keep and
        // tick it.
        ParticleEngine engine = new ParticleEngine() {
            @Override
            public void add(Particle particle) {
                made.add(particle);
            }
        };
        engine.setLevel(mc.level);
        BlockState wool = Blocks.WHITE_WOOL.defaultBlockState();
        mc.level.setBlock(POS, wool, 3);
        engine.destroy(POS, wool);
        // An undyed full wool cube breaks into 64 particles, all plain terrain particles.
        assertEquals(64, made.size());
        for (Particle p : made) {
            assertSame(TerrainParticle.class, p.getClass());
            // Plain terrain particles are 0.6 grey on the white wool: 0.6 × 255 = 153, which is
            // 0x99 in each channel.
            assertEquals(0x999999, rgb(p));
        }

        made.clear();
        DyeColorStore.set(POS, 0xFF0000);
        engine.destroy(POS, wool);
        engine.crack(POS, Direction.UP);
        // 64 particles from breaking plus 1 from cracking gives 65, all of them dyed.
        assertEquals(65, made.size());
        for (Particle p : made) {
            assertTrue(p instanceof DyedTerrainParticle);
            // The red dye takes the place of white under the same 0.6 factor: red 255 × 0.6 = 153
            // gives 0x99, and green and blue stay 0, so 0x990000.
            assertEquals(0x990000, rgb(p));
        }
    }

    private static int rgb(Particle particle) throws ReflectiveOperationException {
        int rgb = 0;
        for (String channel : new String[] {"rCol", "gCol", "bCol"}) {
            Field field = Particle.class.getDeclaredField(channel);
            field.setAccessible(true);
            // Each float channel from 0 to 1 is scaled to 0–255, rounded and shifted in, red
            // first, so red ends up in the highest of the three bytes.
            rgb = rgb << 8 | Math.round(field.getFloat(particle) * 255);
        }
        return rgb;
    }
}
