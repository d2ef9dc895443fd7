/*
 * Sends a bunny that wants more food toward farmland, within the search range, that has a fully
 * grown carrot on top, and takes one growth stage from that carrot when the bunny arrives. canUse
 * refreshes wantsToRaid and canRaid before the inherited block search. isValidTarget accepts a
 * matching farmland block and sets canRaid. tick uses up canRaid on a single bite, so each run of
 * the goal bites at most once.
 */
package ruby.fluffy.helpme.entities.goals;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarrotBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.event.EventHooks;

import ruby.fluffy.helpme.entities.BunnyEntity;

public class RaidGardenGoal extends MoveToBlockGoal {
    private static final int MORE_CARROTS_DELAY = 40;

    private final BunnyEntity bunny;
    private boolean wantsToRaid;
    private boolean canRaid;

    public RaidGardenGoal(BunnyEntity bunny) {
        // Moves at speed 0.7 and searches 16 blocks.
        super(bunny, 0.7, 16);
        this.bunny = bunny;
    }

    @Override
    public boolean canUse() {
        // This only runs once the inherited start delay is used up. Resetting canRaid here lets
        // isValidTarget accept a new block.
        if (nextStartTick <= 0) {
            if (!EventHooks.canEntityGrief(bunny.level(), bunny)) {
                return false;
            }

            canRaid = false;
            wantsToRaid = bunny.wantsMoreFood();
        }

        return super.canUse();
    }

    @Override
    public boolean canContinueToUse() {
        // tick clears canRaid after arriving, so the goal ends at the next check.
        return canRaid && super.canContinueToUse();
    }

    @Override
    public void tick() {
        super.tick();
        bunny.getLookControl().setLookAt(blockPos.getX() + 0.5, blockPos.getY() + 1, blockPos.getZ() + 0.5, 10.0F, bunny.getMaxHeadXRot());
        if (isReachedTarget()) {
            Level level = bunny.level();
            BlockPos crops = blockPos.above();
            BlockState state = level.getBlockState(crops);
            Block block = state.getBlock();
            if (canRaid && block instanceof CarrotBlock) {
                int age = state.getValue(CarrotBlock.AGE);
                // A carrot at age 0 is removed. An older carrot loses one stage, so a fully grown
                // one drops back a step, with a block-change event and break particles.
                if (age == 0) {
                    level.setBlock(crops, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                    level.destroyBlock(crops, true, bunny);
                } else {
                    level.setBlock(crops, state.setValue(CarrotBlock.AGE, age - 1), Block.UPDATE_CLIENTS);
                    level.gameEvent(GameEvent.BLOCK_CHANGE, crops, GameEvent.Context.of(bunny));
                    level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, crops, Block.getId(state));
                }

                // Sets the bunny's moreCarrotTicks to 40 after every bite.
                bunny.moreCarrotTicks = MORE_CARROTS_DELAY;
            }

            // This runs even when no carrot is left, and nextStartTick of 10 holds off the next
            // search for ten ticks.
            canRaid = false;
            nextStartTick = 10;
        }

    }

    @Override
    protected boolean isValidTarget(LevelReader level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Once canRaid is true every later position is rejected, so the search settles on the
        // first match.
        if (state.getBlock() instanceof FarmBlock && wantsToRaid && !canRaid) {
            BlockState cropsState = level.getBlockState(pos.above());
            if (cropsState.getBlock() instanceof CarrotBlock carrotBlock) {
                if (carrotBlock.isMaxAge(cropsState)) {
                    canRaid = true;
                    return true;
                }
            }
        }

        return false;
    }
}
