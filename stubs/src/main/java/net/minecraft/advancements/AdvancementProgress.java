// Stand-in for Minecraft's AdvancementProgress: only what the legendary_relics mod calls.
package net.minecraft.advancements;

public class AdvancementProgress {
	private boolean done;

	public boolean isDone() {
		return done;
	}

	public void grant() {
		done = true;
	}
}
