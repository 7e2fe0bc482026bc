// Stand-in for NeoForge's Dist: only what the legendary_relics mod calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
