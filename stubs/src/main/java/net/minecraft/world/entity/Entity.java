// Stand-in for Minecraft's Entity: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Entity extends AttachmentHolder {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private UUID uuid = UUID.randomUUID();
	private CompoundTag persistentData = new CompoundTag();
	private boolean shiftKeyDown, inWater, invulnerable, removed, onGround = true;
	public int tickCount;
	public double fallDistance;
	public boolean horizontalCollision;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/**
	 * Only counts ticks; no movement, gravity or collision is applied, so position changes only
	 * through setPos and teleportTo.
	 */
	public void tick() {
		tickCount++;
	}

	public void tickWithEvents() {
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(this));
		tick();
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(this));
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	/**
	 * Every type uses 85% of its height, so a player's eyes sit at 1.53 rather than Minecraft's
	 * 1.62.
	 */
	public float getEyeHeight() {
		return type.height() * 0.85F;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	/**
	 * partialTicks is ignored; nothing is interpolated.
	 */
	public Vec3 getViewVector(float partialTicks) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getEyePosition(float partialTicks) {
		return new Vec3(x, getEyeY(), z);
	}

	public Direction getDirection() {
		switch (Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)) {
			case 0:
				return Direction.SOUTH;
			case 1:
				return Direction.WEST;
			case 2:
				return Direction.NORTH;
			default:
				return Direction.EAST;
		}
	}

	/**
	 * Returns a new instance per call, where Minecraft shares one per level.
	 */
	public DamageSources damageSources() {
		return new DamageSources();
	}

	/**
	 * Steps 0.05 blocks at a time and does not use the fluids flag, so the hit point can lie up to
	 * 0.05 past the block face, and a block crossed for less than one step can be missed.
	 */
	public HitResult pick(double distance, float partialTicks, boolean fluids) {
		Vec3 start = getEyePosition(partialTicks), look = getViewVector(partialTicks);
		BlockPos last = BlockPos.containing(start.x, start.y, start.z);
		for (double walked = 0; walked <= distance; walked += 0.05) {
			Vec3 at = start.add(look.scale(walked));
			BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
			if (!pos.equals(last) && !level.getBlockState(pos).isAir()) {
				Direction hitFace = Direction.UP;
				for (Direction face : Direction.values())
					if (pos.relative(face).equals(last))
						hitFace = face;
				return new BlockHitResult(at, hitFace, pos, false);
			}
			last = pos;
		}
		Vec3 end = start.add(look.scale(distance));
		return BlockHitResult.miss(end, getDirection(), BlockPos.containing(end.x, end.y, end.z));
	}

	public AABB getBoundingBox() {
		double half = type.width() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
	}

	public double distanceToSqr(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isInWater() {
		return inWater;
	}

	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public void clearFire() {
	}

	public void resetFallDistance() {
		fallDistance = 0;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	/**
	 * Uses the type's id path, not Minecraft's translated entity name.
	 */
	public Component getName() {
		return Component.literal(EntityType.getKey(type).getPath());
	}

	public Component getDisplayName() {
		return getName();
	}

	protected void copyBaseFrom(Entity from) {
		setPos(from.x, from.y, from.z);
		deltaMovement = from.deltaMovement;
		yRot = from.yRot;
		xRot = from.xRot;
		uuid = from.uuid;
		persistentData = from.persistentData.copy();
		shiftKeyDown = from.shiftKeyDown;
		inWater = from.inWater;
		onGround = from.onGround;
		tickCount = from.tickCount;
	}
}
