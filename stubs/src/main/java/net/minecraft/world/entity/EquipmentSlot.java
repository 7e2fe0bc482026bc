// Stand-in for Minecraft's EquipmentSlot: only what the legendary_relics mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	/**
	 * Six slots only; Minecraft's enum also has others such as BODY.
	 */
	MAINHAND(Type.HAND, "mainhand", -1), OFFHAND(Type.HAND, "offhand", 40), FEET(Type.HUMANOID_ARMOR, "feet", 36), LEGS(Type.HUMANOID_ARMOR, "legs", 37), CHEST(Type.HUMANOID_ARMOR, "chest", 38), HEAD(Type.HUMANOID_ARMOR, "head", 39);

	private final Type type;
	private final String name;
	private final int inventorySlot;

	EquipmentSlot(Type type, String name, int inventorySlot) {
		this.type = type;
		this.name = name;
		this.inventorySlot = inventorySlot;
	}

	public Type getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public int getInventorySlot() {
		return inventorySlot;
	}

	public static EquipmentSlot byName(String name) {
		for (EquipmentSlot slot : values())
			if (slot.name.equals(name))
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}

	public enum Type {
		HAND, HUMANOID_ARMOR
	}
}
