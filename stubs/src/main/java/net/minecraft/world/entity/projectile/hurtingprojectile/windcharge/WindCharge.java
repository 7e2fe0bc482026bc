// Stand-in for Minecraft's WindCharge: only what the legendary_relics mod calls.
package net.minecraft.world.entity.projectile.hurtingprojectile.windcharge;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WindCharge extends Entity {
	private Entity owner;

	public WindCharge(EntityType<? extends WindCharge> type, Level level) {
		super(type, level);
	}

	public WindCharge(Player player, Level level, double x, double y, double z) {
		this(EntityType.WIND_CHARGE, level);
		this.owner = player;
		setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());
		setDeltaMovement(new Vec3(x, y, z).normalize());
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * The inaccuracy and the shooter's own motion are ignored here; the game adds random spread
	 * and the shooter's movement.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch));
		setDeltaMovement(direction.normalize().scale(velocity));
	}
}
