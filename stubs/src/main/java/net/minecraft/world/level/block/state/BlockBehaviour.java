// Stand-in for Minecraft's BlockBehaviour: only what the legendary_relics mod calls.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}

		public Properties strength(float strength) {
			return this;
		}
	}
}
