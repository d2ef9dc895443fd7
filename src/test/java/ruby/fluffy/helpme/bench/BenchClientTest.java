package ruby.fluffy.helpme.bench;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ClientHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.displays.menus.PaintersBenchMenu;
import ruby.fluffy.helpme.displays.screens.PaintersBenchScreen;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.mixins.client.ModelManagerAccessor;

/**
 * J24-J28 in a client run (client and integrated server in one JVM): the bench screen's Confirm blends two dyes
 * into the block and then one more with its old colour; the placed block's colour reaches the client's store and
 * the colour handlers the recipe sync registered.
 */
class BenchClientTest {
    private static int average(int a, int b) {
        int r = (((a >> 16) & 0xFF) + ((b >> 16) & 0xFF)) / 2;
        int g = (((a >> 8) & 0xFF) + ((b >> 8) & 0xFF)) / 2;
        return r << 16 | g << 8 | ((a & 0xFF) + (b & 0xFF)) / 2;
    }

    /** Ticks the client (the screen updates its buttons), then clicks the screen's n-th button. */
    private static void press(Minecraft mc, int button) {
        mc.tick();
        AbstractWidget widget = mc.screen.children().get(button);
        assertTrue(mc.screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0), "button " + button + " is active");
        mc.screen.mouseReleased(widget.getX() + 1, widget.getY() + 1, 0);
    }

    @Test
    void dyedAtTheBenchPlacedAndTintedOnTheClient() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        MinecraftServer previous = ClientHost.integratedServer;
        MinecraftServer server = new MinecraftServer();
        ClientHost.integratedServer = server;
        try {
            run(mc, server);
        } finally {
            mc.setScreen(null);
            ClientHost.integratedServer = previous;
        }
    }

    private static void run(Minecraft mc, MinecraftServer server) {
        ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
        // The wool's baked block model: one untinted quad with the sprite the recipe names (J28 wraps it).
        BlockState woolState = Blocks.PINK_WOOL.defaultBlockState();
        TextureAtlasSprite sprite = new TextureAtlasSprite(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"),
                new SpriteContents(ResourceLocation.withDefaultNamespace("block/pink_wool")));
        BakedQuad quad = new BakedQuad(new int[32], -1, Direction.UP, sprite, true);
        ModelManagerAccessor models = (ModelManagerAccessor) mc.getModelManager();
        Map<ModelResourceLocation, BakedModel> baked = new HashMap<>(models.getBakedRegistry());
        baked.put(BlockModelShaper.stateToModelLocation(BuiltInRegistries.BLOCK.getKey(Blocks.PINK_WOOL), woolState),
                new SimpleBakedModel(List.of(quad), Map.of(), false, true, sprite, ItemTransforms.NO_TRANSFORMS));
        models.setBakedRegistry(baked);

        BenchTest.addWoolRecipe(server);
        ClientHost.receiveRecipes(server.getRecipeManager());
        assertEquals(2, mc.getBlockRenderer().getBlockModel(woolState).getQuads(woolState, null, RandomSource.create()).get(0).getTintIndex());
        // The client's player is the integrated server's player of the same UUID.
        ServerPlayer player = new ServerPlayer(level, "painter");
        player.setUUID(mc.player.getUUID());
        server.getPlayerList().placeNewPlayer(player);

        PaintersBenchMenu menu = BenchTest.openBench(level, player, new BlockPos(0, 64, 0));
        player.getInventory().setItem(9, new ItemStack(Items.PINK_WOOL));
        player.getInventory().setItem(10, new ItemStack(Items.RED_DYE, 2));
        player.getInventory().setItem(11, new ItemStack(Items.BLUE_DYE));
        for (int slot = 4; slot <= 6; slot++) menu.quickMoveStack(player, slot);
        int red = DyeColor.RED.getTextureDiffuseColor() & 0xFFFFFF;
        int mix = average(red, DyeColor.BLUE.getTextureDiffuseColor() & 0xFFFFFF);
        assertEquals(mix, menu.getBlendedColor());

        // Both sides share the menu in the stand-in; the screen the menu type registered opens over it.
        assertTrue(MenuScreens.create(menu.getType(), menu, mc, Component.empty()));
        assertTrue(mc.screen instanceof PaintersBenchScreen);
        press(mc, 0);
        assertEquals(mix, menu.getSlot(0).getItem().get(DataComponents.DYED_COLOR).rgb());
        assertEquals(1, menu.getSlot(1).getItem().getCount());
        assertTrue(menu.getSlot(2).getItem().isEmpty());
        // The second Confirm has the last red dye only: it is averaged with the block's colour.
        press(mc, 0);
        int colour = average(mix, red);
        assertEquals(colour, menu.getSlot(0).getItem().get(DataComponents.DYED_COLOR).rgb());
        assertTrue(menu.getSlot(1).getItem().isEmpty());

        ItemStack painted = menu.getSlot(0).remove(1);
        assertEquals(colour | 0xFF000000, mc.getItemColors().getColor(painted, 2));
        BlockPos pos = new BlockPos(4, 64, 4);
        BenchTest.place(player, painted, pos);
        assertEquals(colour, DyeColorStore.get(pos));
        assertEquals(colour | 0xFF000000, mc.getBlockColors().getColor(woolState, mc.level, pos, 2));

        // A player starting to watch the chunk gets its colours in one packet.
        DyeColorStore.clear();
        BenchTest.join(level);
        assertEquals(colour, DyeColorStore.get(pos));
    }
}
