/*
 * Checks that the server option preventCreeperExplosions stops a creeper-caused explosion from
 * breaking blocks and affects nothing else. The helper places stone, sets the option, explodes
 * next to it, and reports whether the stone is still there.
 */
package ruby.fluffy.helpme.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.RubyAdditions;
import ruby.fluffy.helpme.TestGame;

/** J3: with preventCreeperExplosions on, a creeper's explosion breaks no blocks; off, or another source, it does. */
class CreeperExplosionTest {
    @AfterEach
    void reset() {
        // The option is static server config, so it is reset after each test to keep other tests'
        // explosions unaffected.
        RubyAdditions.SERVER_CONFIG.preventCreeperExplosions.set(false);
    }

    /**
     * Puts stone at (0, 64, 0) and explodes at its centre, (0.5, 64.5, 0.5), with power 3 and the
     * MOB interaction, so the stone breaks unless something cancels the block damage.
     */
    private static boolean stoneSurvives(boolean prevent, boolean creeper) {
        ServerLevel level = TestGame.level();
        RubyAdditions.SERVER_CONFIG.preventCreeperExplosions.set(prevent);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
        // With creeper false, the explosion has no source entity at all.
        Creeper source = creeper ? new Creeper(EntityType.CREEPER, level) : null;
        // The explosion runs straight away, so the block read below already sees its result.
        level.explode(source, 0.5, 64.5, 0.5, 3.0F, Level.ExplosionInteraction.MOB);
        return level.getBlockState(pos).is(Blocks.STONE);
    }

    @Test
    void creeperBreaksNoBlocksWhenPrevented() {
        // Only the case with the option on and a creeper source keeps the stone; option off, or no
        // creeper, breaks it.
        assertTrue(stoneSurvives(true, true));
        assertEquals(false, stoneSurvives(false, true));
        assertEquals(false, stoneSurvives(true, false));
    }
}
