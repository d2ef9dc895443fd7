package ruby.fluffy.helpme.cauldron;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.ClientHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.events.client.RubysCauldronColorClient;
import ruby.fluffy.helpme.registries.RubysItems;

/** J19 sync, J20: the client gets the blend by packet, the water-cauldron tint answers it and a rainbow cauldron gets its surface. */
class CauldronColorClientTest {
    @Test
    void tintFollowsTheServersCauldronColour() {
        TestGame.client(); // the client run registers the colour handlers and joins a level
        Minecraft mc = Minecraft.getInstance();
        ServerLevel server = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
        ClientLevel client = mc.level;
        ServerPlayer player = CauldronDyeTest.player(server, 1);
        BlockState cauldron = Blocks.WATER_CAULDRON.defaultBlockState();

        CauldronDyeTest.use(player, new ItemStack(Items.RED_DYE));
        CauldronDyeTest.use(player, new ItemStack(Items.BLUE_DYE));
        // red 0xB02E26 and blue 0x3C44AA, each channel averaged
        assertEquals(0x763968, mc.getBlockColors().getColor(cauldron, client, CauldronDyeTest.POS, 0));
        // After a restart a joining player gets the stored colour again.
        RubysCauldronColorClient.clear();
        server.getDataStorage().save();
        server.getDataStorage().unload();
        server.getServer().getPlayerList().placeNewPlayer(new ServerPlayer(server, "joiner"));
        assertEquals(0x763968, RubysCauldronColorClient.getColor(CauldronDyeTest.POS));

        CauldronDyeTest.use(player, new ItemStack(RubysItems.RAINBOW_DYE.get()));
        assertTrue(RubysCauldronColorClient.getRainbowPositions().contains(CauldronDyeTest.POS));
        mc.levelRenderer.takeDirtySections();
        ClientHost.tick();
        ClientHost.tick();
        assertTrue(mc.levelRenderer.takeDirtySections().contains(SectionPos.asLong(0, 4, 0)));
        // The frame's rainbow surface faces up (so culling keeps it) and samples the water sprite, not the whole atlas.
        List<float[]> quad = mc.renderBuffers().bufferSource().drawn(RenderType.translucent());
        float[] a = quad.get(0), b = quad.get(1), c = quad.get(2);
        assertTrue((b[2] - a[2]) * (c[0] - a[0]) - (b[0] - a[0]) * (c[2] - a[2]) > 0);
        TextureAtlasSprite water = mc.getTextureAtlas(TextureAtlas.LOCATION_BLOCKS).apply(ResourceLocation.withDefaultNamespace("block/water_still"));
        for (float[] v : quad) assertTrue(v[3] >= water.getU0() && v[3] <= water.getU1() && v[4] >= water.getV0() && v[4] <= water.getV1());

        // Dyeing with the last water level empties the cauldron and clears the client's colour.
        ItemTags.DYEABLE.add(BuiltInRegistries.ITEM.getKey(Items.LEATHER_LEGGINGS));
        CauldronDyeTest.use(player, new ItemStack(Items.LEATHER_LEGGINGS));
        assertFalse(RubysCauldronColorClient.hasColor(CauldronDyeTest.POS));
        assertEquals(0x3F76E4, mc.getBlockColors().getColor(cauldron, client, CauldronDyeTest.POS, 0));
    }

    @Test
    void anotherWorldShowsNoCauldronColourOfTheLast() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        ServerLevel server = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
        CauldronDyeTest.use(CauldronDyeTest.player(server, 1), new ItemStack(Items.RED_DYE));
        assertTrue(RubysCauldronColorClient.hasColor(CauldronDyeTest.POS));
        ClientHost.leave();
        ClientHost.join(mc);
        assertEquals(0x3F76E4, mc.getBlockColors().getColor(Blocks.WATER_CAULDRON.defaultBlockState(), mc.level, CauldronDyeTest.POS, 0));
    }
}
