// Stand-in for Minecraft's AttributeInstance: only what the legendary_relics mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
	}

	public boolean hasModifier(Identifier id) {
		return modifiers.containsKey(id);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		addTransientModifier(modifier);
	}

	public void removeModifier(Identifier id) {
		modifiers.remove(id);
	}

	/**
	 * Starts from the attribute default, as this stub has no base value to set; the game adds from
	 * a settable base value.
	 */
	public double getValue() {
		double value = attribute.value().getDefaultValue();
		for (AttributeModifier modifier : modifiers.values())
			value += modifier.amount();
		return attribute.value().sanitizeValue(value);
	}

	public AttributeInstance copy() {
		AttributeInstance copy = new AttributeInstance(attribute);
		copy.modifiers.putAll(modifiers);
		return copy;
	}
}
