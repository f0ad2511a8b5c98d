// Stand-in for the Bukkit 1.8.8 API, not Bukkit itself: only what GoodestParticleKillEffect calls.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
