package ruby.fluffy.helpme.utilites.kiss;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@OnlyIn(Dist.CLIENT)
public class KissClientEvents {

    /**
     * Each call takes at most one queued press of the kiss key.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        // Check if the kiss key was pressed
        if (KissKeyHandler.KISS_KEY != null && KissKeyHandler.KISS_KEY.consumeClick()) {
            tryKiss(mc);
        }
    }

    /**
     * Sends at most one packet per press. An entity under the crosshair wins over the nearby
     * search.
     */
    private static void tryKiss(Minecraft mc) {
        // Check what the client is looking at
        HitResult hitResult = mc.hitResult;

        if (hitResult instanceof EntityHitResult entityHit) {
            Entity entity = entityHit.getEntity();

            // Only other players can be kissed directly
            if (entity instanceof Player targetPlayer && !entity.equals(mc.player)) {
                // Send kiss packet to server
                PacketDistributor.sendToServer(new KissPacket(targetPlayer.getUUID()));
                return;
            }
        }

        // Fallback: find a player in front of the camera within 3 blocks
        if (mc.player != null) {
            // Picks the first matching player in level list order. The server checks the 3-block
            // limit again.
            for (Player player : mc.level.players()) {
                if (!player.equals(mc.player)) {
                    if (mc.player.distanceTo(player) <= 3.0f) {
                        // Check if player is roughly in front of us
                        Vec3 look = mc.player.getLookAngle();
                        // When both positions are the same, normalize gives a zero vector, so dot
                        // is 0 and the player is not chosen.
                        Vec3 toPlayer = player.position().subtract(mc.player.position()).normalize();
                        double dot = look.dot(toPlayer);

                        // 0.7 is about a 45 degree cone around the look direction.
                        if (dot > 0.7) { // Roughly in front
                            PacketDistributor.sendToServer(new KissPacket(player.getUUID()));
                            return;
                        }
                    }
                }
            }
        }
    }
}
