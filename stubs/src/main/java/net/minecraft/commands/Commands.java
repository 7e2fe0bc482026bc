// Stand-in for Minecraft's Commands: only what the legendary_relics mod calls. Commands are recorded, not run.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add((source.entity() != null ? source.textName() + ": " : "") + (command.startsWith("/") ? command.substring(1) : command));
	}
}
