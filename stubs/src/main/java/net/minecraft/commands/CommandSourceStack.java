// Stand-in for Minecraft's CommandSourceStack: only what the legendary_relics mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, PermissionSet permissions, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent) {
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, PermissionSet permissions, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, position, rotation, level, permissions, textName, displayName, server, entity, false);
	}

	public CommandSourceStack withEntity(Entity entity) {
		// Also moves position and rotation to the entity, unlike Minecraft, which keeps them and
		// changes only the entity and names.
		return new CommandSourceStack(source, entity.position(), entity.getRotationVector(), level, permissions, entity.getName().getString(), entity.getDisplayName(), server, entity, silent);
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(source, position, rotation, level, permissions, textName, displayName, server, entity, true);
	}
}
