/*
 * Defines the client-to-server kiss payload, which carries only the target player's UUID, and the
 * handler that acts on it. The handler runs its work on the server thread, finds the target,
 * rejects targets more than 3 blocks from the sender and spawns heart particles around both
 * players. It then plays the smooch sound at the target and sends a chat message to each player.
 */
package ruby.fluffy.helpme.utilites.kiss;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import ruby.fluffy.helpme.registries.RubysSounds;

public record KissPacket(UUID targetUUID) implements CustomPacketPayload {

    /**
     * Identifies this payload on the wire as ru3yy:kiss.
     */
    public static final CustomPacketPayload.Type<KissPacket> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("ru3yy", "kiss"));

    /**
     * Encodes the UUID as two longs, 16 bytes in total.
     */
    public static final StreamCodec<FriendlyByteBuf, KissPacket> STREAM_CODEC = StreamCodec.of(
            (buf, pkt) -> buf.writeUUID(pkt.targetUUID),
            buf -> new KissPacket(buf.readUUID())
    );

    @Override
    public Type<KissPacket> type() {
        return TYPE;
    }

    public static void handle(KissPacket packet, IPayloadContext context) {
        // Payloads arrive on the network thread, so world access is deferred to the main thread
        // through enqueueWork.
        context.enqueueWork(() -> {
            // A clientbound arrival does nothing; only the server performs the effect.
            if (context.flow().isServerbound()) {
                ServerPlayer kisser = (ServerPlayer) context.player();
                ServerLevel level = kisser.serverLevel();

                // Find the target player
                ServerPlayer target = level.getServer().getPlayerList().getPlayer(packet.targetUUID);
                if (target == null) return;

                // Check distance (3 blocks)
                if (kisser.distanceTo(target) > 3.0f) return;

                // Spawn heart particles around the target
                double x = target.getX();
                // Centres the burst at the top of the target's bounding box.
                double y = target.getY() + target.getBbHeight();
                double z = target.getZ();

                for (int i = 0; i < 12; i++) {
                    // Each heart lands up to 0.75 blocks either way horizontally. For example,
                    // nextDouble 0.9 gives (0.9 − 0.5) × 1.5 = 0.6. Vertically it lands 0 to 1
                    // block above the base point.
                    double offsetX = (level.random.nextDouble() - 0.5) * 1.5;
                    double offsetY = level.random.nextDouble();
                    double offsetZ = (level.random.nextDouble() - 0.5) * 1.5;

                    // Count 1 with zero spread places one particle at the exact point, moving at
                    // speed 0.05.
                    level.sendParticles(ParticleTypes.HEART,
                            x + offsetX, y + offsetY, z + offsetZ,
                            1, 0, 0, 0, 0.05);
                }

                // Also spawn particles around the kisser
                double kx = kisser.getX();
                double ky = kisser.getY() + kisser.getBbHeight();
                double kz = kisser.getZ();
                // The kisser gets a smaller burst of 8 hearts with the same offsets.
                for (int i = 0; i < 8; i++) {
                    double offsetX = (level.random.nextDouble() - 0.5) * 1.5;
                    double offsetY = level.random.nextDouble();
                    double offsetZ = (level.random.nextDouble() - 0.5) * 1.5;

                    level.sendParticles(ParticleTypes.HEART,
                            kx + offsetX, ky + offsetY, kz + offsetZ,
                            1, 0, 0, 0, 0.05);
                }

                // A null player sends the sound to every nearby client, including the kisser, at
                // volume 1 and pitch 2.
                level.playSound(
                        null,
                        target.blockPosition(),
                        RubysSounds.SMOOCH.get(),
                        SoundSource.PLAYERS,
                        1.0f,
                        2.0f
                );

                // Send feedback messages
                kisser.sendSystemMessage(Component.literal("§d§lYou kissed " + target.getName().getString() + " :3"));
                // The § codes d and l make both messages light purple and bold.
                target.sendSystemMessage(Component.literal("§d§l" + kisser.getName().getString() + " has kissed you :3"));
            }
        });
    }
}
