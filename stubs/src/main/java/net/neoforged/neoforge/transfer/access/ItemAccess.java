// Stand-in for NeoForge's ItemAccess: only what the legendary_relics mod calls. Stacks are
// mutable here, so an access hands out the live stack it stands for.
package net.neoforged.neoforge.transfer.access;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ItemAccess {
	ItemStack getStack();

	static ItemAccess forHandSlot(Player player, InteractionHand hand) {
		return () -> player.getItemInHand(hand);
	}
}
