package ruby.fluffy.helpme.backpack;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.mixin.MixinAgent;
import net.minecraft.core.registries.BuiltInRegistries;
import org.junit.jupiter.api.Test;

import ruby.fluffy.helpme.TestGame;
import ruby.fluffy.helpme.compat.goulden.GouldenBackpackCompat;

/** J23 without the backpack mod (the default run): not reported loaded, none of its content registered, its classes never reached. */
class BackpackAbsentTest {
    @Test
    void compatStaysOutWithoutTheBackpackMod() {
        TestGame.server();
        assertFalse(GouldenBackpackCompat.isLoaded());
        assertTrue(BuiltInRegistries.ITEM.keySet().stream().noneMatch(id -> id.getNamespace().equals("gouldensvanillabackpack")));
        assertTrue(MixinAgent.APPLIED.stream().noneMatch(line -> line.contains("gouldensvanillabackpack")));
    }
}
