// Stand-in for Minecraft's AdvancementHolder: only what the legendary_relics mod calls.
package net.minecraft.advancements;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, Set<Identifier> inventoryItems) {
}
