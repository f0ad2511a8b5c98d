/*
 * Checks each player's YAML file under the plug-in's Player Data folder: it is written on join
 * with no effect, read back on the next join, and saved with the current pick on quit and on
 * server stop.
 */
package me.GoodestEnglish.ParticleKillEffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerDataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void joinMakesTheFileWithNoEffectAndReadsItBack() throws Exception {
        StandIn server = new StandIn(folder.getRoot());
        server.run("op Alice", "join Alice");
        // A join alone writes the file, with '' for no pick.
        assertEquals("kill-effect: ''", server.data("Alice"));

        server.run("quit Alice");
        // The file is changed while Alice is offline, so the next join must read it from disk.
        Files.write(server.dataFile("Alice"), "kill-effect: CLOUD\n".getBytes(StandardCharsets.UTF_8));
        assertTrue(server.run("join Alice", "cmd Alice test").contains("[Alice] CLOUD"));
    }

    @Test
    public void quitSavesThePick() throws Exception {
        StandIn server = new StandIn(folder.getRoot());
        server.run("join Alice", "cmd Alice particlekilleffect", "click Alice 1", "quit Alice");

        assertEquals("kill-effect: FLAME", server.data("Alice"));
    }

    @Test
    public void stopSavesThePicksOfOnlinePlayers() throws Exception {
        StandIn server = new StandIn(folder.getRoot());
        // "stop" runs with Alice still online, so the save must come from shutdown and not from a
        // quit.
        server.run("op Alice", "join Alice", "cmd Alice particlekilleffect", "click Alice 1", "stop");

        assertEquals("kill-effect: FLAME", server.data("Alice"));
        // A new StandIn on the same folder shows the pick survives a restart.
        assertTrue(new StandIn(folder.getRoot()).run("op Alice", "join Alice", "cmd Alice test").contains("[Alice] FLAME"));
    }
}
