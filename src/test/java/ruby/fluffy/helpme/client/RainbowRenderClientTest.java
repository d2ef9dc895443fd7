/*
 * Renders rainbow-dyed content through vanilla client renderers in the running test client and
 * checks the particles, dirty sections and vertex colours that come out. Each test calls
 * TestGame.client() first, then sets the mod's rainbow state (dye store entries, the sign tracker,
 * a banner component) and renders or ticks. DyeColorStore and RainbowSignTracker are static and
 * shared between tests, so both are cleared after every test. Colour checks record output with
 * BunnyRenderClientTest.Recorder and pass ColorHandlersClientTest.assertRainbow a supplier that
 * renders again and returns one recorded colour each time it is called.
 */
package ruby.fluffy.helpme.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import host.ClientHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.SectionPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.client.particles.RainbowTerrainParticle;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.dye.DyeValue;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysParticles;
import ruby.fluffy.helpme.utilites.components.RainbowBannerLayers;
import ruby.fluffy.helpme.utilites.trackers.RainbowSignTracker;

/** J17 rainbow sign text, J18 rainbow banner layers, J22 rainbow particles, J31 section re-dirtying, J32 rainbow beacon beam, in the client run's level. */
class RainbowRenderClientTest {
    /**
     * Block at section (40>>4, 70>>4, 40>>4) = (2, 4, 2), which the section test relies on.
     */
    static final BlockPos POS = new BlockPos(40, 70, 40);

    /**
     * Runs after every test so dye entries and rainbow signs set here do not leak into other tests
     * through the static stores.
     */
    @AfterEach
    void clearDyes() {
        DyeColorStore.clear();
        RainbowSignTracker.clear();
    }

    @Test
    void rainbowBlockParticles() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        List<Particle> made = new ArrayList<>();
        // Engine whose add is overridden to collect particles in a list instead of ticking and
        // drawing them, so the test can count and type-check exactly what was spawned.
        ParticleEngine engine = new ParticleEngine() {
            @Override
            public void add(Particle particle) {
                made.add(particle);
            }
        };
        engine.setLevel(mc.level);
        BlockState terracotta = RubysBlocks.RAINBOW_GLAZED_TERRACOTTA.get().defaultBlockState();
        // The block is placed in the level first because the engine's destroy and hit-effect paths
        // read the state at POS from the level it was given.
        mc.level.setBlock(POS, terracotta, 3);
        engine.destroy(POS, terracotta);
        engine.addBlockHitEffects(POS, new BlockHitResult(new Vec3(40.5, 71.0, 40.5), Direction.UP, POS, false));
        // 65 is the 64 break particles vanilla spawns for a full cube (4 by 4 by 4 across the box)
        // plus the single hit particle.
        assertEquals(65, made.size());
        assertTrue(made.stream().allMatch(p -> p instanceof RainbowTerrainParticle));

        // The running particle IRainbowBlock spawns (block position in the speed arguments) has its provider.
        int before = Integer.parseInt(mc.particleEngine.countParticles());
        // The three speed arguments carry the block position, as the comment above says; the count
        // rising by one shows the registered provider built a particle from them.
        mc.level.addParticle(RubysParticles.RAINBOW_PARTICLE.get(), 40.5, 71.1, 40.5, POS.getX(), POS.getY(), POS.getZ());
        assertEquals(before + 1, Integer.parseInt(mc.particleEngine.countParticles()));
    }

    @Test
    void rainbowSectionsAreRedrawnNearThePlayer() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        // The player stands in section (2, 4, 2) so that distance from the player decides which
        // dyed sections are redrawn.
        mc.player.setPos(POS.getX(), POS.getY(), POS.getZ());
        // 16 * 9 blocks east puts this block at x = 184, section x 11, nine sections away from the
        // player's.
        BlockPos far = POS.offset(16 * 9, 0, 0);
        DyeColorStore.set(POS, DyeValue.pack(0xFF0000, true));
        DyeColorStore.set(far, DyeValue.pack(0xFF0000, true));
        // 40 blocks up is y = 110, section y 6; this entry is packed with false as its second
        // argument and its section is expected not to be redrawn.
        DyeColorStore.set(POS.above(40), DyeValue.pack(0xFF0000, false));
        // Drains sections dirtied by the setup so that only those marked during the following
        // ticks are counted.
        mc.levelRenderer.takeDirtySections();
        ClientHost.tick();
        ClientHost.tick();
        var dirty = mc.levelRenderer.takeDirtySections();
        // Only the near entry packed with true dirties its section; the far one (11, 4, 2) and the
        // one packed with false (2, 6, 2) stay clean.
        assertTrue(dirty.contains(SectionPos.asLong(2, 4, 2)));
        assertFalse(dirty.contains(SectionPos.asLong(11, 4, 2)));
        assertFalse(dirty.contains(SectionPos.asLong(2, 6, 2)));
    }

    @Test
    void beaconBeamTurnsRainbowUnderARainbowBlock() {
        TestGame.client();
        BeaconBlockEntity beacon = new BeaconBlockEntity(POS, Blocks.STONE.defaultBlockState());
        RenderType beam = RenderType.beaconBeam(BeaconRenderer.BEAM_LOCATION, false);
        // Recorder maps each render type to the vertex colours written into it, read back below
        // through colours.get(beam).
        var plain = new BunnyRenderClientTest.Recorder();
        // A null context is passed and the beacon entity's state is stone.
        new BeaconRenderer(null).render(beacon, 0, new PoseStack(), plain, 0, 0);
        // With no dye above the beacon, both recorded beam colours are opaque white.
        assertEquals(List.of(0xFFFFFFFF, 0xFFFFFFFF), plain.colours.get(beam));

        // The dye entry is on the block directly above the beacon, where the beam starts.
        DyeColorStore.set(POS.above(), DyeValue.pack(0x00FF00, true));
        ColorHandlersClientTest.assertRainbow(() -> {
            var rainbow = new BunnyRenderClientTest.Recorder();
            new BeaconRenderer(null).render(beacon, 0, new PoseStack(), rainbow, 0, 0);
            return rainbow.colours.get(beam).get(0);
        });
    }

    @Test
    void rainbowSignTextIsDrawnRainbow() {
        TestGame.client();
        SignBlockEntity sign = new SignBlockEntity(POS, Blocks.OAK_SIGN.defaultBlockState());
        var plain = new BunnyRenderClientTest.Recorder();
        new SignRenderer(null).render(sign, 0, new PoseStack(), plain, 0, 0);
        // The first render type's colour list holds one entry, the vanilla dark text colour for
        // the sign's front text.
        assertEquals(List.of(SignRenderer.getDarkColor(sign.getFrontText())), plain.colours.values().iterator().next());

        // Marking the sign's position is the only change between the plain render and the rainbow
        // one.
        RainbowSignTracker.markRainbow(POS);
        ColorHandlersClientTest.assertRainbow(() -> {
            var rainbow = new BunnyRenderClientTest.Recorder();
            new SignRenderer(null).render(sign, 0, new PoseStack(), rainbow, 0, 0);
            return rainbow.colours.values().iterator().next().get(0);
        });
    }

    @Test
    void rainbowBannerLayerIsDrawnRainbow() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        // Holder for the vanilla bricks pattern, used for all three layers so only their colours
        // differ.
        var bricks = BuiltInRegistries.BANNER_PATTERN.getHolder(BannerPatterns.BRICKS.location()).orElseThrow();
        ItemStack banner = new ItemStack(Items.WHITE_BANNER);
        banner.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers.Builder()
                .add(bricks, DyeColor.RED).add(bricks, DyeColor.BLUE).add(bricks, DyeColor.LIME).build());
        // Index 1 picks the second pattern layer, the blue one, to draw as rainbow.
        banner.set(RainbowBannerLayers.TYPE.get(), new RainbowBannerLayers(List.of(1)));
        // Renders item banners the way inventory items are drawn, here in the GUI display context.
        var renderer = new BlockEntityWithoutLevelRenderer(mc.getBlockEntityRenderDispatcher(), mc.getEntityModels());
        // Declared outside the supplier so the colours from its last call are still there for the
        // full-list check afterwards.
        List<Integer> colours = new ArrayList<>();
        ColorHandlersClientTest.assertRainbow(() -> {
            var recorder = new BunnyRenderClientTest.Recorder();
            renderer.renderByItem(banner, ItemDisplayContext.GUI, new PoseStack(), recorder, 0, 0);
            // Cleared because the supplier can run more than once, and each run must leave only
            // its own render's colours.
            colours.clear();
            colours.addAll(recorder.colours.values().iterator().next());
            // Index 4 is the first vertex of layer 1: base at 0 and 1, red layer at 2 and 3.
            return colours.get(4);
        });
        // Two vertices each: the base, then layers 0, 1 (rainbow) and 2.
        int white = DyeColor.WHITE.getTextureDiffuseColor(), red = DyeColor.RED.getTextureDiffuseColor(), lime = DyeColor.LIME.getTextureDiffuseColor();
        // Layer 1's two vertices must match each other, and every other layer keeps its plain dye
        // colour, so the rainbow colour reaches only the marked layer.
        assertEquals(List.of(white, white, red, red, colours.get(4), colours.get(4), lime, lime), colours);
    }
}
