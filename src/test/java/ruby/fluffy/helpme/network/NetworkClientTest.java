/*
 * Passes one sample of each payload through the codec registered for it in the test host and
 * checks it decodes equal with no bytes left over. Clientbound samples are then delivered to a
 * server player, so the client-side colour stores and rainbow trackers must show their values, and
 * unregistered payloads must throw when sent in either direction. The second test sets up an
 * integrated server and a client level with matching players, presses K, and checks that a kiss
 * arrives only once a player stands within three blocks. It then restores the client's server,
 * player and level.
 */
package ruby.fluffy.helpme.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import host.ClientHost;
import host.network.Payloads;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.dye.ChunkDyeColors;
import ruby.fluffy.helpme.dye.DyeColorStore;
import ruby.fluffy.helpme.events.client.RubysCauldronColorClient;
import ruby.fluffy.helpme.utilites.kiss.KissPacket;
import ruby.fluffy.helpme.utilites.network.*;
import ruby.fluffy.helpme.utilites.trackers.RainbowEntityTracker;
import ruby.fluffy.helpme.utilites.trackers.RainbowSignTracker;

/** J5 + J53: the eight payloads through their registered codecs and handlers, and the kiss key end to end. */
class NetworkClientTest {
    /**
     * A payload type that is never registered with the host, used only to check that sending it
     * throws.
     */
    record Unregistered() implements CustomPacketPayload {
        @Override
        public Type<Unregistered> type() { return new Type<>(ResourceLocation.fromNamespaceAndPath("ru3yy", "unregistered")); }
    }

    @Test
    void payloadsSurviveTheirCodecsAndReachTheClientStores() {
        TestGame.client();
        BlockPos pos = new BlockPos(3, 70, -5), inChunk = new BlockPos(17, 64, 33);
        // Samples are keyed by type id; toMap throws on a duplicate id, so each of the eight
        // payloads needs its own id.
        Map<ResourceLocation, CustomPacketPayload> samples = List.of(
                new CauldronColorPacket(pos, 0x123456), new RainbowSyncPacket(42, true),
                new RainbowSignSyncPacket(pos, true), new GouldenBackpackRainbowPacket(pos, true),
                new PaintersBenchActionPacket(1), new DyedBlockColorPacket(pos, 0xABCDEF),
                new DyedChunkColorsPacket(new ChunkPos(inChunk), List.of(new ChunkDyeColors.Entry(inChunk, 0x00FF00))),
                new KissPacket(UUID.randomUUID())).stream()
                .collect(Collectors.toMap(p -> p.type().id(), Function.identity()));
        // The registered ids must equal the sample ids exactly: a registration without a sample,
        // or a sample that was never registered, fails here.
        assertEquals(samples.keySet(), Payloads.registered().stream().map(r -> r.type().id()).collect(Collectors.toSet()));

        // A player on a bare server level, used only as the target of clientbound sends.
        ServerPlayer player = new ServerPlayer(new ServerLevel(new MinecraftServer(), Level.OVERWORLD), "Ruby");
        for (Payloads.Registration<?> r : Payloads.registered()) {
            CustomPacketPayload sample = samples.get(r.type().id());
            // Each decoded copy is compared with its sample by equals.
            assertEquals(sample, roundTrip(r, sample));
            // Only clientbound payloads are sent on; the others are checked through their codec
            // alone.
            if (r.flow() == PacketFlow.CLIENTBOUND) PacketDistributor.sendToPlayer(player, sample);
        }
        // These reads show the clientbound sends reached the client: the cauldron colour, rainbow
        // entity 42, the rainbow sign, one dyed block and the dyed chunk's single entry.
        assertEquals(0x123456, RubysCauldronColorClient.getColor(pos));
        assertTrue(RainbowEntityTracker.isRainbow(42));
        assertTrue(RainbowSignTracker.isRainbow(pos));
        assertEquals(0xABCDEF, DyeColorStore.get(pos));
        assertEquals(0x00FF00, DyeColorStore.get(inChunk));

        // Sending the unregistered payload throws IllegalStateException both to a player and to
        // the server.
        assertThrows(IllegalStateException.class, () -> PacketDistributor.sendToPlayer(player, new Unregistered()));
        assertThrows(IllegalStateException.class, () -> PacketDistributor.sendToServer(new Unregistered()));
    }

    /**
     * The cast is unchecked: the caller pairs each registration with the sample of the same id, so
     * the payload really is a T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> T roundTrip(Payloads.Registration<T> r, CustomPacketPayload payload) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        r.codec().encode(buf, (T) payload);
        T copy = r.codec().decode(buf);
        // Zero readable bytes after decoding shows that the codec reads back everything it wrote;
        // the id names the payload in the failure message.
        assertEquals(0, buf.readableBytes(), r.type().id().toString());
        return copy;
    }

    @Test
    void kissKeyReachesOnlyAPlayerWithinThreeBlocks() {
        TestGame.client();
        Minecraft mc = Minecraft.getInstance();
        // The client's server, level and player are saved so the finally block can put them back
        // for later tests.
        MinecraftServer previous = ClientHost.integratedServer;
        ClientLevel previousLevel = mc.level;
        LocalPlayer previousPlayer = mc.player;
        ClientHost.integratedServer = new MinecraftServer();
        ServerLevel level = new ServerLevel(ClientHost.integratedServer, Level.OVERWORLD);
        mc.setLevel(new ClientLevel(RegistryAccess.BUILT_IN, new RecipeManager()));
        try {
            // Clearing the player makes the first join become the client's own LocalPlayer.
            mc.player = null;
            ServerPlayer ruby = join(level, "Ruby", 0);
            ServerPlayer far = join(level, "Far", 4);
            // Looking at a player 4 blocks away: the client sends, the server refuses.
            mc.hitResult = new EntityHitResult(mc.level.players().get(1), Vec3.ZERO);
            ClientHost.pressKey(GLFW.GLFW_KEY_K);
            assertEquals(List.of(), ruby.systemMessages);
            mc.hitResult = null;
            // With nothing targeted and only Far present, 4 blocks away, no message arrives
            // either.
            ClientHost.pressKey(GLFW.GLFW_KEY_K);
            assertEquals(List.of(), ruby.systemMessages);

            // Biscuit at z 2 is within three blocks of Ruby at z 0; with no hit result the key now
            // reaches Biscuit.
            ServerPlayer biscuit = join(level, "Biscuit", 2);
            ClientHost.pressKey(GLFW.GLFW_KEY_K);
            assertEquals(List.of("§d§lYou kissed Biscuit :3"), ruby.systemMessages.stream().map(Component::getString).toList());
            assertEquals(List.of("§d§lRuby has kissed you :3"), biscuit.systemMessages.stream().map(Component::getString).toList());
            // Far, still 4 blocks away, gets no message.
            assertEquals(List.of(), far.systemMessages);
        } finally {
            ClientHost.integratedServer = previous;
            mc.player = previousPlayer;
            mc.setLevel(previousLevel);
        }
    }

    /** A player on the integrated server and its copy in the client level (the first is the client's own), z blocks in front. */
    private static ServerPlayer join(ServerLevel level, String name, double z) {
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer player = new ServerPlayer(level, name);
        player.setPos(0, 64, z);
        // Adds the player to the integrated server's player list.
        level.getServer().getPlayerList().placeNewPlayer(player);
        // While mc.player is null the copy becomes the client's LocalPlayer; every later copy is
        // an anonymous AbstractClientPlayer.
        Player copy = mc.player == null ? mc.player = new LocalPlayer(mc.level, name) : new AbstractClientPlayer(mc.level, name) {};
        // The shared UUID ties each client copy to its server player.
        copy.setUUID(player.getUUID());
        copy.setPos(0, 64, z);
        mc.level.addFreshEntity(copy);
        return player;
    }
}
