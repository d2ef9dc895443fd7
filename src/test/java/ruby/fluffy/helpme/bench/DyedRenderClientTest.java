package ruby.fluffy.helpme.bench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import host.ClientHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.blocks.entities.RubysChestBlockEntity;
import ruby.fluffy.helpme.client.BunnyRenderClientTest.Recorder;
import ruby.fluffy.helpme.client.particles.DyedTerrainParticle;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.registries.RubysBlocks;
import ruby.fluffy.helpme.registries.RubysItems;

/** J29 a dyed chest is tinted as a block entity and as an item; J30 a dyed block breaks into dyed particles. */
class DyedRenderClientTest {
    private static final BlockPos POS = new BlockPos(72, 64, 72);

    @AfterEach
    void clearDyes() {
        DyeColorStore.clear();
    }

    @Test
    void dyedChestIsTintedAsBlockEntityAndItem() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        RecipeManager recipes = new RecipeManager();
        recipes.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath("ru3yy", "painters_bench/chest_oak"), BenchTest.parse(
                "{\"ingredient\":{\"item\":\"ru3yy:chest_oak\"},\"block_entity_textures\":[\"minecraft:textures/atlas/chest.png\"]}")));
        ClientHost.receiveRecipes(recipes);
        RenderType chest = RenderType.entityCutout(Sheets.CHEST_SHEET);

        RubysChestBlockEntity placed = new RubysChestBlockEntity(POS, RubysBlocks.CHEST_OAK.get().defaultBlockState());
        Recorder drawn = new Recorder();
        mc.getBlockEntityRenderDispatcher().render(placed, 0, new PoseStack(), drawn);
        assertEquals(List.of(-1, -1), drawn.colours.get(chest));
        DyeColorStore.set(POS, 0x3366CC);
        drawn = new Recorder();
        mc.getBlockEntityRenderDispatcher().render(placed, 0, new PoseStack(), drawn);
        assertEquals(List.of(0xFF3366CC, 0xFF3366CC), drawn.colours.get(chest));

        // The chest item, dyed, drawn by its custom item renderer as the item renderer does.
        ItemStack item = BenchTest.dyed(new ItemStack(RubysItems.CHEST_OAK.get()), 0xCC6633);
        drawn = new Recorder();
        IClientItemExtensions.of(item).getCustomRenderer().renderByItem(item, ItemDisplayContext.GUI, new PoseStack(), drawn, 0, 0);
        assertEquals(List.of(0xFFCC6633, 0xFFCC6633), drawn.colours.get(chest));
    }

    @Test
    void dyedBlockBreaksIntoDyedParticles() throws ReflectiveOperationException {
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
        BlockState wool = Blocks.WHITE_WOOL.defaultBlockState();
        mc.level.setBlock(POS, wool, 3);
        engine.destroy(POS, wool);
        assertEquals(64, made.size());
        for (Particle p : made) {
            assertSame(TerrainParticle.class, p.getClass());
            assertEquals(0x999999, rgb(p));
        }

        made.clear();
        DyeColorStore.set(POS, 0xFF0000);
        engine.destroy(POS, wool);
        engine.crack(POS, Direction.UP);
        assertEquals(65, made.size());
        for (Particle p : made) {
            assertTrue(p instanceof DyedTerrainParticle);
            assertEquals(0x990000, rgb(p));
        }
    }

    private static int rgb(Particle particle) throws ReflectiveOperationException {
        int rgb = 0;
        for (String channel : new String[] {"rCol", "gCol", "bCol"}) {
            Field field = Particle.class.getDeclaredField(channel);
            field.setAccessible(true);
            rgb = rgb << 8 | Math.round(field.getFloat(particle) * 255);
        }
        return rgb;
    }
}
