/*
 * Checks command dispatch two ways: through the plug-in in a StandIn server, where an op running
 * "test" gets their empty kill effect and a player without the permission is refused, and through
 * a Commands object registered with a CommandFramework of its own. The latter shows that the
 * longest label wins, that an alias reaches the same method, that unmatched arguments fall back to
 * the bare label, and what tab completion returns.
 */
package me.GoodestEnglish.ParticleKillEffect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import me.GoodestEnglish.ParticleKillEffect.util.command.Command;
import me.GoodestEnglish.ParticleKillEffect.util.command.CommandArgs;
import me.GoodestEnglish.ParticleKillEffect.util.command.CommandFramework;
import me.GoodestEnglish.ParticleKillEffect.util.command.Completer;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void testSendsAnOpTheirKillEffect() throws Exception {
        StandIn server = new StandIn(folder.getRoot());

        // A new player's effect is empty, so the reply is only the "[Alice] " prefix and a line
        // break.
        assertTrue(server.run("op Alice", "join Alice", "cmd Alice test").endsWith("[Alice] " + System.lineSeparator()));
    }

    @Test
    public void testRefusesAPlayerWithoutThePermission() throws Exception {
        StandIn server = new StandIn(folder.getRoot());

        String output = server.run("join Bob", "cmd Bob test");

        assertTrue(output.contains("[Bob] You do not have permission to use this command."));
        // No empty-effect reply follows the refusal.
        assertFalse(output.contains("[Bob] " + System.lineSeparator()));
    }

    /** Registered with a framework of its own; records what each method was called with. */
    public static class Commands {
        /**
         * Each call overwrites ran and method, so they hold only the last call.
         */
        CommandArgs ran;
        String method;

        @Command(name = "test")
        public void test(CommandArgs args) {
            method = "test";
            ran = args;
        }

        /**
         * The alias maps "test.other" to this method as well.
         */
        @Command(name = "test.sub", aliases = "test.other")
        public void sub(CommandArgs args) {
            method = "sub";
            ran = args;
        }

        @Completer(name = "test.sub")
        public List<String> complete(CommandArgs args) {
            // Returns the label and argument count so the test can see what CommandArgs received.
            return Arrays.asList(args.getLabel(), String.valueOf(args.length()));
        }
    }

    @Test
    public void theLongestRegisteredLabelRunsWithTheRestOfTheArguments() throws Exception {
        new StandIn(folder.getRoot());
        Commands commands = new Commands();
        // Registering sets this framework as executor and completer of the "test" command,
        // replacing whatever was set before.
        new CommandFramework(ParticleKillEffect.getInstance()).registerCommands(commands);
        PluginCommand test = ParticleKillEffect.getInstance().getCommand("test");

        // "test.sub" matches with one argument used, leaving [a, b].
        test.execute(Bukkit.getConsoleSender(), "test", new String[] {"sub", "a", "b"});
        assertEquals("sub", commands.method);
        assertEquals("test.sub", commands.ran.getLabel());
        assertArrayEquals(new String[] {"a", "b"}, commands.ran.getArgs());

        // "other" reaches sub through the alias, with no arguments left.
        test.execute(Bukkit.getConsoleSender(), "test", new String[] {"other"});
        assertEquals("sub", commands.method);
        assertEquals(0, commands.ran.length());

        // No "test.unknown" is mapped, so the bare "test" runs with every argument.
        test.execute(Bukkit.getConsoleSender(), "test", new String[] {"unknown", "a"});
        assertEquals("test", commands.method);
        assertArrayEquals(new String[] {"unknown", "a"}, commands.ran.getArgs());

        // The completer for "test.sub" gets that label and the single remaining argument "pa".
        assertEquals(Arrays.asList("test.sub", "1"), test.tabComplete(Bukkit.getConsoleSender(), "test", new String[] {"sub", "pa"}));
        // Neither "test.pa" nor bare "test" has a completer, so findLabel gives -1 and the result
        // is null.
        assertEquals(null, test.tabComplete(Bukkit.getConsoleSender(), "test", new String[] {"pa"}));
    }
}
