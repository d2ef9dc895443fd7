// Part of the stand-in loader (not NeoForge/FML): the events the loader posts after common setup.
package host;

import java.util.List;

import host.network.Payloads;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

final class HostEvents {
    private HostEvents() {}

    static void afterSetup(IEventBus modBus, Dist dist, List<String> report) {
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        Payloads.describe().forEach(line -> report.add("payload " + line));
    }
}
