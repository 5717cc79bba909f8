// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and runs console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	private final List<Listener> listeners = new ArrayList<>();
	private final PrintStream out;
	private final Map<String, Object> description;
	private final JavaPlugin plugin;

	public StandInServer(File pluginsFolder, PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"), System.out);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.handle(in.nextLine());
		}
		server.plugin.onDisable();
	}

	/** Runs one console line: {@code <player> <world> <permissions> <action>}. */
	public void handle(String line) {
		String[] words = line.split(" ", 4);
		List<String> permissions = Arrays.asList(words[2].split(","));
		Player player = new Player() {
			public World getWorld() {
				return () -> words[1];
			}
			public void updateInventory() {
				sendMessage("inventory resent");
			}
			public void sendMessage(String message) {
				out.println(words[0] + ": " + message.replaceAll("\u00A7.", ""));
			}
			public boolean isOp() {
				return permissions.contains("op");
			}
			public boolean hasPermission(String name) {
				return isOp() || permissions.contains(name);
			}
		};
		String action = words[3];
		String[] typed = action.substring(1).split(" ");
		Event event = action.equals("click") ? new InventoryClickEvent(player)
				: action.equals("drag") ? new InventoryDragEvent(player)
				: action.equals("drop") ? new PlayerDropItemEvent(player) : null;
		if (event != null) {
			callEvent(event);
			player.sendMessage(action + (((Cancellable) event).isCancelled() ? " cancelled" : " allowed"));
		} else if (action.startsWith("/") && ((Map<?, ?>) description.get("commands")).containsKey(typed[0])) {
			// The return value is ignored, whereas Bukkit sends the command's usage message when
			// it is false and a usage is set.
			plugin.onCommand(player, new Command(typed[0]) {}, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
		} else {
			// Printed bare to the stream, not sent to the player.
			out.println("Unknown command.");
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in the order reflection lists them, with no priority levels as in
				// Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
