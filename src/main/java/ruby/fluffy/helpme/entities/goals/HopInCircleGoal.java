/*
 * Makes a tame, standing, grounded and unleashed bunny sometimes hop in a small circle around its
 * owner, one waypoint per hop. canUse rolls the random start and picks the SLOW or FAST mode.
 * start fixes the starting bearing and the hop count. tick steers toward the current waypoint and
 * moves on when the bunny reaches it or runs out of time. When hopsRemaining reaches zero the goal
 * ends, and stop clears the bunny's hoppingInCircle flag and arms a cooldown that canUse counts
 * down.
 */
package ruby.fluffy.helpme.entities.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.entities.BunnyEntity;
import ruby.fluffy.helpme.registries.RubysTags;

public class HopInCircleGoal extends Goal {
    /**
     * Odds are one in this many for each canUse call that passes every check, and they double when
     * the owner holds bunny food.
     */
    private static final int ACTIVATE_CHANCE = 400;
    private static final int FAST_CHANCE = 3;
    private static final int COOLDOWN_TICKS = 100;
    /**
     * Distance in blocks from the circle's centre to each waypoint.
     */
    private static final double CIRCLE_RADIUS = 0.8;
    /**
     * This is 0.4 squared (0.16), compared against the squared horizontal distance so tick needs
     * no square root.
     */
    private static final double NEAR_TARGET_DIST_SQ = 0.4 * 0.4;

    /**
     * hops splits the full circle into that many waypoints, and ticksPerHop caps the time spent on
     * one waypoint before it is skipped. SLOW gives 8 hops of 45 degrees with at most 64 ticks in
     * all, and FAST gives 12 hops of 30 degrees with at most 36 ticks.
     */
    enum CircleMode {
        SLOW(8, 8, "SLOW"),
        FAST(12, 3, "FAST");

        final int hops;
        final int ticksPerHop;
        final String label;

        CircleMode(int hops, int ticksPerHop, String label) {
            this.hops = hops;
            this.ticksPerHop = ticksPerHop;
            this.label = label;
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger("BunnyCircle");

    private final BunnyEntity bunny;
    private CircleMode mode;
    private int hopsRemaining;
    private double startAngle;
    private int currentHop;
    private int hopTimer;
    /**
     * Only canUse counts this down, one step per call, so the pause after a circle depends on how
     * often canUse is polled.
     */
    private int cooldown = 0;

    public HopInCircleGoal(BunnyEntity bunny) {
        this.bunny = bunny;
        // MOVE and LOOK keep other goals that use those flags from steering or turning the bunny
        // while it circles.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // This check returns before all the others, so the cooldown keeps draining even while the
        // bunny is untamed or sitting.
        if (cooldown > 0) { cooldown--; return false; }
        if (!bunny.isTame()) return false;
        if (bunny.isOrderedToSit()) return false;
        if (bunny.isSitting()) return false;
        if (!bunny.onGround()) return false;
        if (bunny.isLeashed()) return false;

        LivingEntity owner = bunny.getOwner();

        // Check if it is player
        // And is holding bunny food(rubytag)
        boolean ownerHoldingFood = owner instanceof Player p && p.getMainHandItem().is(RubysTags.Items.BUNNY_FOOD);
        // Increase the chance by 2 times i know im greedy
        int chance = ownerHoldingFood ? ACTIVATE_CHANCE / 2 : ACTIVATE_CHANCE;
        // For example, the odds are 1 in 400 normally and 1 in 200 with bunny food in the owner's
        // main hand.
        if (bunny.getRandom().nextInt(chance) != 0) return false;

        // One start in three is FAST. The mode must be set here because start reads mode.hops
        // right away.
        mode = bunny.getRandom().nextInt(FAST_CHANCE) == 0 ? CircleMode.FAST : CircleMode.SLOW;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return hopsRemaining > 0 && !bunny.isOrderedToSit() && !bunny.isSitting();
    }

    @Override
    public void start() {
        bunny.hoppingInCircle = true;
        LivingEntity owner = bunny.getOwner();

        // Measures the bearing from owner to bunny, so the first waypoint lies one step further
        // round from where the bunny already stands.
        if (owner != null) {
            // Angle
            startAngle = Math.atan2(
                    bunny.getZ() - owner.getZ(),
                    bunny.getX() - owner.getX()
            );
        } else {
            // Without an owner, the centre is the bunny's own position at a random bearing.
            startAngle = bunny.getRandom().nextDouble() * 2 * Math.PI;
        }

        hopsRemaining = mode.hops;
        currentHop = 0;
        hopTimer = 0;

        if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            LOGGER.info("[You get my old logs for buggys LOL] [HopInCircle] {} START bunny=({},{}) startAngle={}rad",
                    mode.label,
                    String.format("%.1f", bunny.getX()),
                    String.format("%.1f", bunny.getZ()),
                    String.format("%.2f", startAngle));
        }

        setTarget(currentHop);
    }

    private void setTarget(int hop) {
        LivingEntity owner = bunny.getOwner();
        double cx = owner != null ? owner.getX() : bunny.getX();
        double cy = owner != null ? owner.getY() : bunny.getY();
        double cz = owner != null ? owner.getZ() : bunny.getZ();
        // The hop index plus one is used, so hop 0 aims one step past startAngle and the last hop
        // ends at startAngle + 2π. For example, SLOW hop 0 aims at startAngle + π/4.
        double angle = startAngle + (2 * Math.PI / mode.hops) * (hop + 1);
        double targetX = cx + CIRCLE_RADIUS * Math.cos(angle);
        double targetZ = cz + CIRCLE_RADIUS * Math.sin(angle);

        if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            LOGGER.info("[HopInCircle] {} hop={}/{} -> target=({},{}) angle={}rad",
                    mode.label, hop, mode.hops,
                    String.format("%.1f", targetX),
                    String.format("%.1f", targetZ),
                    String.format("%.2f", angle));
        }

        // Y is the centre's height, which is the owner's Y when there is one.
        bunny.getMoveControl().setWantedPosition(targetX, cy, targetZ, 1.0);
    }

    @Override
    public void tick() {
        LivingEntity owner = bunny.getOwner();
        if (owner != null) {
            bunny.getLookControl().setLookAt(owner, 30f, 30f);
        }

        // This repeats setTarget's waypoint math on every tick, so the circle follows an owner who
        // moves.
        double cx = owner != null ? owner.getX() : bunny.getX();
        double cy = owner != null ? owner.getY() : bunny.getY();
        double cz = owner != null ? owner.getZ() : bunny.getZ();
        double angle = startAngle + (2 * Math.PI / mode.hops) * (currentHop + 1);
        double targetX = cx + CIRCLE_RADIUS * Math.cos(angle);
        double targetZ = cz + CIRCLE_RADIUS * Math.sin(angle);

        double dx = targetX - bunny.getX();
        double dz = targetZ - bunny.getZ();
        boolean nearTarget = dx * dx + dz * dz < NEAR_TARGET_DIST_SQ;

        // The timer counts up before the check, so a FAST hop moves on by its third tick even if
        // the bunny never got within range.
        hopTimer++;

        // If the bunny has neither reached the waypoint nor timed out, it is re-aimed at the
        // waypoint and the hop continues.
        if (!nearTarget && hopTimer < mode.ticksPerHop) {
            bunny.getMoveControl().setWantedPosition(targetX, cy, targetZ, 1.0);
            return;
        }

        if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
            if (nearTarget) {
                LOGGER.info("[You get my old logs for buggys LOL] [HopInCircle] {} reached hop={} in {}t, dist={}",
                        mode.label, currentHop, hopTimer, String.format("%.2f", Math.sqrt(dx * dx + dz * dz)));
            } else {
                LOGGER.info("[You get my old logs for buggys LOL] [HopInCircle] {} TIMEOUT hop={} after {}t, dist={} - advancing anyway",
                        mode.label, currentHop, hopTimer, String.format("%.2f", Math.sqrt(dx * dx + dz * dz)));
            }
        }

        hopTimer = 0;
        currentHop++;
        // At zero canContinueToUse fails and the goal ends, so no further target is set.
        hopsRemaining--;

        if (hopsRemaining > 0) {
            setTarget(currentHop);
        } else {
            if (RubyAdditions.CLIENT_CONFIG_SPEC.isLoaded() && RubyAdditions.CLIENT_CONFIG.tooMuchInfo.get()) {
                LOGGER.info("[You get my old logs for buggys LOL] [HopInCircle] {} DONE", mode.label);
            }
        }
    }

    @Override
    public void stop() {
        // Zeroing this also ends a circle that was cut short by sitting or by another goal.
        hopsRemaining = 0;
        cooldown = COOLDOWN_TICKS;
        bunny.hoppingInCircle = false;
        // Halts the bunny's path navigation as the circle ends.
        bunny.getNavigation().stop();
    }
}
