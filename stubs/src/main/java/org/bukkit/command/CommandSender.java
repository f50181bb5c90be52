// Bukkit stand-in.
package org.bukkit.command;

/**
 * Messages from any sender print to System.out here, with no recipient kept.
 */
public interface CommandSender {
	default void sendMessage(String message) { System.out.println(message); }
}
