/*
 * When the server config option is on, this empties the affected block list of any explosion whose
 * direct source is a creeper. Creeper blasts then break no blocks, while the affected entities are
 * left untouched.
 */
package ruby.fluffy.helpme.events.both;

import net.minecraft.world.entity.monster.Creeper;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.ExplosionEvent;

import ruby.fluffy.helpme.RubyAdditions;

@EventBusSubscriber
public class RubysCreeperExplosionHandler {
    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        if (!RubyAdditions.SERVER_CONFIG.preventCreeperExplosions.get()) return;
        if (!(event.getExplosion().getDirectSourceEntity() instanceof Creeper)) return;
        event.getAffectedBlocks().clear();
    }
}
