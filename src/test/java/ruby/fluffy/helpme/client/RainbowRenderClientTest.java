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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeaconBlockEntity;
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

/** J22 rainbow particles, J31 section re-dirtying, J32 rainbow beacon beam, in the client run's level. */
class RainbowRenderClientTest {
    static final BlockPos POS = new BlockPos(40, 70, 40);

    @AfterEach
    void clearDyes() {
        DyeColorStore.clear();
    }

    @Test
    void rainbowBlockParticles() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        List<Particle> made = new ArrayList<>();
        ParticleEngine engine = new ParticleEngine() {
            @Override
            public void add(Particle particle) {
                made.add(particle);
            }
        };
        engine.setLevel(mc.level);
        BlockState terracotta = RubysBlocks.RAINBOW_GLAZED_TERRACOTTA.get().defaultBlockState();
        mc.level.setBlock(POS, terracotta, 3);
        engine.destroy(POS, terracotta);
        engine.addBlockHitEffects(POS, new BlockHitResult(new Vec3(40.5, 71.0, 40.5), Direction.UP, POS, false));
        assertEquals(65, made.size());
        assertTrue(made.stream().allMatch(p -> p instanceof RainbowTerrainParticle));

        // The running particle IRainbowBlock spawns (block position in the speed arguments) has its provider.
        int before = Integer.parseInt(mc.particleEngine.countParticles());
        mc.level.addParticle(RubysParticles.RAINBOW_PARTICLE.get(), 40.5, 71.1, 40.5, POS.getX(), POS.getY(), POS.getZ());
        assertEquals(before + 1, Integer.parseInt(mc.particleEngine.countParticles()));
    }

    @Test
    void rainbowSectionsAreRedrawnNearThePlayer() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        mc.player.setPos(POS.getX(), POS.getY(), POS.getZ());
        BlockPos far = POS.offset(16 * 9, 0, 0);
        DyeColorStore.set(POS, DyeValue.pack(0xFF0000, true));
        DyeColorStore.set(far, DyeValue.pack(0xFF0000, true));
        DyeColorStore.set(POS.above(40), DyeValue.pack(0xFF0000, false));
        mc.levelRenderer.takeDirtySections();
        ClientHost.tick();
        ClientHost.tick();
        var dirty = mc.levelRenderer.takeDirtySections();
        assertTrue(dirty.contains(SectionPos.asLong(2, 4, 2)));
        assertFalse(dirty.contains(SectionPos.asLong(11, 4, 2)));
        assertFalse(dirty.contains(SectionPos.asLong(2, 6, 2)));
    }

    @Test
    void beaconBeamTurnsRainbowUnderARainbowBlock() {
        TestGame.client();
        BeaconBlockEntity beacon = new BeaconBlockEntity(POS, Blocks.STONE.defaultBlockState());
        RenderType beam = RenderType.beaconBeam(BeaconRenderer.BEAM_LOCATION, false);
        var plain = new BunnyRenderClientTest.Recorder();
        new BeaconRenderer(null).render(beacon, 0, new PoseStack(), plain, 0, 0);
        assertEquals(List.of(0xFFFFFFFF, 0xFFFFFFFF), plain.colours.get(beam));

        DyeColorStore.set(POS.above(), DyeValue.pack(0x00FF00, true));
        ColorHandlersClientTest.assertRainbow(() -> {
            var rainbow = new BunnyRenderClientTest.Recorder();
            new BeaconRenderer(null).render(beacon, 0, new PoseStack(), rainbow, 0, 0);
            return rainbow.colours.get(beam).get(0);
        });
    }
}
