// Stand-in for Minecraft's ProjectileUtil: only what the legendary_relics mod calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	@Nullable
	public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSqr) {
		EntityHitResult best = null;
		for (Entity entity : shooter.level().getEntities(shooter, area, filter)) {
			// The box is not grown by the entity's pick radius here, as the game does.
			Optional<Vec3> hit = entity.getBoundingBox().clip(from, to);
			if (hit.isPresent() && from.distanceTo(hit.get()) * from.distanceTo(hit.get()) < maxDistanceSqr) {
				maxDistanceSqr = from.distanceTo(hit.get()) * from.distanceTo(hit.get());
				best = new EntityHitResult(entity, hit.get());
			}
		}
		return best;
	}
}
