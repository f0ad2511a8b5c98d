/*
 * Checks the four lines printed when StandIn enables the plug-in, the second carrying the author
 * and the version from plugin.yml.
 */
package me.GoodestEnglish.ParticleKillEffect;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParticleKillEffectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void enablingPrintsTheFourStartupLinesWithTheVersionFromPluginYml() throws Exception {
        StandIn server = new StandIn(folder.getRoot());

        // Line separators are turned into "\n" so the expected text holds on any platform.
        assertEquals("[GoodestParticleKillEffect] Plugin has been enabled!\n"
                + "[GoodestParticleKillEffect] Plugin is made by ExampleAuthor, version: 1.0\n"
                + "[GoodestParticleKillEffect] Please subscribe to me if you haven't subscribe to me yet\n"
                + "[GoodestParticleKillEffect] https://videos.example/channel/example-channel\n",
                server.startup.replace(System.lineSeparator(), "\n"));
    }
}
