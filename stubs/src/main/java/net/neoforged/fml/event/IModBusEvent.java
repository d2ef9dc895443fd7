// Stand-in for FML's IModBusEvent (not the real class): marks events that are posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
