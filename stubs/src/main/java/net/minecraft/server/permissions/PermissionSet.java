// Stand-in for Minecraft's PermissionSet: only what the legendary_relics mod calls.
package net.minecraft.server.permissions;

public interface PermissionSet {
}
