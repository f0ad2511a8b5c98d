// Stand-in for the Minecraft server, not a server itself: a console that loads plug-in jars from
// plugins/ as a Bukkit server does and turns lines typed on standard input into what players do.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Console lines: join NAME, quit NAME, op NAME, cmd NAME COMMAND [ARGS], click NAME SLOT,
 * kill KILLER VICTIM (KILLER "-" for a death without a killer), stop; any other line is a console
 * command. Prints what the console and each player are sent, each inventory opened and each
 * effect played.
 */
public class StandInServer implements Server, PluginManager {
    final PrintStream out;
    private final File pluginsFolder;
    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
    private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<SimpleEntry<Listener, Method>>();
    private final Map<UUID, StandInPlayer> players = new LinkedHashMap<UUID, StandInPlayer>();
    final Set<String> operators = new HashSet<String>();
    private int joined;
    private boolean running = true;

    private final World world = new World() {
        @Override
        public String getName() {
            return "world";
        }

        @Override
        public void playEffect(Location location, Effect effect, int data) {
            println("effect " + effect + " at " + location);
        }
    };

    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            println(message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public StandInServer(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(new File("plugins"), System.out);
        server.pluginsFolder.mkdirs();
        for (File jar : server.pluginsFolder.listFiles()) {
            if (jar.getName().endsWith(".jar")) {
                server.loadPlugin(jar);
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (server.running && (line = in.readLine()) != null) {
            server.handle(line);
        }
        if (server.running) {
            server.shutdown();
        }
    }

    /** Loads a plug-in jar (or a folder of its classes) in a class loader of its own, and enables it. */
    public void loadPlugin(File file) {
        try {
            URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
            PluginDescriptionFile description;
            try (InputStream in = loader.findResource("plugin.yml").openStream()) {
                description = new PluginDescriptionFile(in);
            }
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(description, new File(pluginsFolder, description.getName()));
            for (String name : description.getCommands().keySet()) {
                // Only each command's name is registered, lowercased; aliases and the
                // plugin-prefixed form that Bukkit also registers are not.
                commands.put(name.toLowerCase(), new PluginCommand(name));
            }
            plugins.add(plugin);
            // Each plug-in is enabled as soon as it is loaded, in the order listFiles returns,
            // with no onLoad call and no depend or softdepend ordering as on a Bukkit server.
            plugin.onEnable();
        } catch (IOException | ReflectiveOperationException ex) {
            println("Could not load " + file + ": " + ex);
        }
    }

    /** Runs one console line; a line that fails is reported and the server goes on. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "join": {
                    UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + words[1]).getBytes(StandardCharsets.UTF_8));
                    StandInPlayer player = new StandInPlayer(this, words[1], id, new Location(world, joined++, 64, 0));
                    players.put(id, player);
                    println(words[1] + " joined the game");
                    callEvent(new PlayerJoinEvent(player));
                    break;
                }
                case "quit": {
                    StandInPlayer player = player(words[1]);
                    callEvent(new PlayerQuitEvent(player));
                    players.remove(player.getUniqueId());
                    println(words[1] + " left the game");
                    break;
                }
                case "op":
                    operators.add(words[1]);
                    println("Opped " + words[1]);
                    break;
                case "cmd":
                    dispatchCommand(player(words[1]), line.trim().split(" +", 3)[2]);
                    break;
                case "click": {
                    StandInPlayer player = player(words[1]);
                    InventoryView view = player.openView;
                    if (view == null) {
                        throw new IllegalArgumentException(words[1] + " has no inventory open");
                    }
                    int slot = Integer.parseInt(words[2]);
                    InventoryClickEvent event = new InventoryClickEvent(view, slot);
                    callEvent(event);
                    // An uncancelled click on an item just empties the slot, where a server would
                    // move the stack to the cursor.
                    if (!event.isCancelled() && view.getTopInventory().getItem(slot) != null) {
                        view.getTopInventory().setItem(slot, null);
                        println(words[1] + " took the item in slot " + slot);
                    }
                    break;
                }
                case "kill": {
                    StandInPlayer victim = player(words[2]);
                    victim.killer = "-".equals(words[1]) ? null : player(words[1]);
                    println(victim.killer == null ? words[2] + " died" : words[2] + " was slain by " + words[1]);
                    callEvent(new PlayerDeathEvent(victim));
                    break;
                }
                case "stop":
                    shutdown();
                    break;
                default:
                    dispatchCommand(console, line.trim());
            }
        } catch (RuntimeException ex) {
            println("Error in '" + line + "': " + ex);
        }
    }

    private StandInPlayer player(String name) {
        for (StandInPlayer player : players.values()) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        throw new IllegalArgumentException("no player named " + name + " is online");
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    void println(String text) {
        out.println(text.replaceAll("\u00A7[0-9a-fk-or]", ""));
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // A snapshot copy that later joins and quits don't change, unlike Bukkit's live,
        // unmodifiable view of online players.
        return new ArrayList<StandInPlayer>(players.values());
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Player getPlayer(UUID id) {
        return players.get(id);
    }

    /** Disables every plug-in, then ends the console. */
    @Override
    public void shutdown() {
        println("Stopping the server");
        // Plug-ins are disabled in load order, whereas Bukkit disables them in reverse, and online
        // players get no PlayerQuitEvent here.
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        running = false;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The holder is ignored and any size and title are accepted, whereas Bukkit rejects a
        // chest size that is not a multiple of 9.
        return new StandInInventory(size, title);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned, so a non-public @EventHandler method is never called,
        // unlike Bukkit; the plugin argument is ignored.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new SimpleEntry<Listener, Method>(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (SimpleEntry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (IllegalAccessException | InvocationTargetException ex) {
                    println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getClass().getName());
                    ex.printStackTrace(out);
                }
            }
        }
    }
}
