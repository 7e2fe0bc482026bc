// Stand-in for FML's IModBusEvent: only what the legendary_relics mod calls.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
