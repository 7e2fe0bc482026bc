// Stand-in for Minecraft's LevelBasedPermissionSet: only what the legendary_relics mod calls.
package net.minecraft.server.permissions;

public record LevelBasedPermissionSet(int level) implements PermissionSet {
	public static final LevelBasedPermissionSet OWNER = new LevelBasedPermissionSet(4);
}
