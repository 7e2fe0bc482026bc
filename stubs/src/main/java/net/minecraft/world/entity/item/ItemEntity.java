// Stand-in for Minecraft's ItemEntity: only what the legendary_relics mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public static final int LIFETIME = 6000;
	private ItemStack item;
	private int age, pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getAge() {
		return age;
	}

	public void setPickUpDelay(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public void setUnlimitedLifetime() {
		age = -32768;
	}

	@Override
	public void tick() {
		super.tick();
		// Unlike the game, a delay of 32767 also counts down here rather than meaning the item can
		// never be picked up.
		if (pickupDelay > 0)
			pickupDelay--;
		if (age != -32768 && ++age >= LIFETIME)
			discard();
	}
}
