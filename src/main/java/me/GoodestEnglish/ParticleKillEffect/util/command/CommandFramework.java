/*
 * Maps lowercased labels to the annotated method and the object it is invoked on, and sets itself
 * as executor and tab completer of the plugin.yml command named by each label's first part. A
 * command or completion first finds the longest registered label built from the command label and
 * its leading arguments, then invokes that method with a CommandArgs told how many arguments the
 * label used. registerCommands must run before the command is used, since nothing is mapped until
 * then.
 */
package me.GoodestEnglish.ParticleKillEffect.util.command;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import me.GoodestEnglish.ParticleKillEffect.ParticleKillEffect;
import me.GoodestEnglish.ParticleKillEffect.util.Color;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;

/**
 * Runs the @Command and @Completer methods of the objects handed to registerCommands. It is the
 * executor and tab completer of the plug-in's commands, and picks the method by the longest label
 * made of the command label and its first arguments joined by ".".
 */
public class CommandFramework implements CommandExecutor, TabCompleter {

	private final ParticleKillEffect plugin;
	private final Map<String, Entry<Method, Object>> commandMap = new HashMap<String, Entry<Method, Object>>();
	private final Map<String, Entry<Method, Object>> completerMap = new HashMap<String, Entry<Method, Object>>();

	public CommandFramework(ParticleKillEffect plugin) {
		this.plugin = plugin;
	}

	public void registerCommands(Object object) {
		// getMethods gives only public methods, inherited ones included, so a non-public annotated
		// method is never registered.
		for (Method method : object.getClass().getMethods()) {
			Command command = method.getAnnotation(Command.class);
			if (command != null) {
				register(commandMap, command.name(), method, object);
				for (String alias : command.aliases()) {
					register(commandMap, alias, method, object);
				}
			}
			Completer completer = method.getAnnotation(Completer.class);
			if (completer != null) {
				register(completerMap, completer.name(), method, object);
				for (String alias : completer.aliases()) {
					register(completerMap, alias, method, object);
				}
			}
		}
	}

	private void register(Map<String, Entry<Method, Object>> map, String label, Method method, Object object) {
		// A label registered twice keeps whichever method was put last.
		map.put(label.toLowerCase(), new SimpleEntry<Method, Object>(method, object));
		// Only the part before the first '.' names the plugin.yml command, so "test.sub" sets the
		// executor of "test". A command that plugin.yml does not declare gives null, and its label
		// is mapped but never reached.
		PluginCommand command = plugin.getCommand(label.split("\\.")[0]);
		if (command != null) {
			command.setExecutor(this);
			command.setTabCompleter(this);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		int subCommand = findLabel(commandMap, label, args);
		// Returning false lets Bukkit send the command's usage message.
		if (subCommand < 0) {
			return false;
		}
		// The same count rebuilds the key findLabel matched, so the entry is there.
		Entry<Method, Object> entry = commandMap.get(joinLabel(label, args, subCommand));
		Command command = entry.getKey().getAnnotation(Command.class);
		// An empty permission skips the check.
		if (!command.permission().isEmpty() && !sender.hasPermission(command.permission())) {
			sender.sendMessage(Color.translate("&cYou do not have permission to use this command."));
			return true;
		}
		try {
			// For "test sub a b" the label is "test.sub" and the method sees args [a, b], as
			// CommandTest checks.
			entry.getKey().invoke(entry.getValue(), new CommandArgs(sender, cmd, label, args, subCommand));
		} catch (ReflectiveOperationException ex) {
			ex.printStackTrace();
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<String> onTabComplete(CommandSender sender, org.bukkit.command.Command cmd, String alias, String[] args) {
		int subCommand = findLabel(completerMap, alias, args);
		if (subCommand < 0) {
			// Null lets Bukkit fall back to its default completion.
			return null;
		}
		Entry<Method, Object> entry = completerMap.get(joinLabel(alias, args, subCommand));
		try {
			return (List<String>) entry.getKey().invoke(entry.getValue(), new CommandArgs(sender, cmd, alias, args, subCommand));
		} catch (ReflectiveOperationException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns how many of the first arguments make the longest registered label with the command
	 * label, or -1 when not even the label alone is registered.
	 */
	private static int findLabel(Map<String, Entry<Method, Object>> map, String label, String[] args) {
		// Starting at args.length makes the longest label win. For "test" with [sub, a, b] it
		// tries test.sub.a.b, then test.sub.a, then test.sub, and returns 1; a count of 0 tries
		// the bare label.
		for (int subCommand = args.length; subCommand >= 0; subCommand--) {
			if (map.containsKey(joinLabel(label, args, subCommand))) {
				return subCommand;
			}
		}
		return -1;
	}

	private static String joinLabel(String label, String[] args, int subCommand) {
		// Both label and arguments are lowercased to match the keys put by register, so "TEST Sub"
		// finds "test.sub".
		StringBuilder buffer = new StringBuilder(label.toLowerCase());
		for (int i = 0; i < subCommand; i++) {
			buffer.append('.').append(args[i].toLowerCase());
		}
		return buffer.toString();
	}
}
