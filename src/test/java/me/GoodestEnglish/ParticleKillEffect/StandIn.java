package me.GoodestEnglish.ParticleKillEffect;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import standin.StandInServer;

/**
 * The plug-in as built in target/classes, enabled by the stand-in server with the plugins folder
 * given; run feeds it console lines and returns what it printed for them.
 */
class StandIn {
    private final File plugins;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private final StandInServer server;
    final String startup;

    StandIn(File plugins) {
        this.plugins = plugins;
        // Autoflush sends every printed line into output at once.
        this.server = new StandInServer(plugins, new PrintStream(output, true));
        server.loadPlugin(new File("target/classes"));
        // Taken before any run resets the buffer, so it holds only the enable output.
        startup = output.toString();
    }

    String run(String... lines) {
        // Each run returns only the lines printed for its own commands.
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The player's data file, named by their offline-mode id. */
    Path dataFile(String name) {
        // A name-based UUID of "OfflinePlayer:" and the name in UTF-8.
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        return plugins.toPath().resolve("GoodestParticleKillEffect/Player Data/" + id + ".yml");
    }

    String data(String name) throws IOException {
        // Trimmed so tests compare the bare content without the trailing line end.
        return new String(Files.readAllBytes(dataFile(name)), StandardCharsets.UTF_8).trim();
    }
}
