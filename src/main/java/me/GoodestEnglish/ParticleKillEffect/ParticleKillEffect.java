/*
 * Starts and stops the plugin. On enable it runs two checks built from the plugin's own
 * description, sets the shared instance, creates the command framework and the plugin's
 * components, and sends four startup messages. On disable it saves data through DataManager. Each
 * call made through an invoke... helper is linked on first use: a bootstrap handle taken from a
 * static method on PlayerProfile produces a CallSite, which is cached in the shared Linkage cell
 * array so later calls skip linking. Each helper then calls its site with invokeExact, so its
 * declared parameter and return types must match the MethodType it registers.
 */
package me.GoodestEnglish.ParticleKillEffect;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import me.GoodestEnglish.ParticleKillEffect.command.ParticleKillEffectCommand;
import me.GoodestEnglish.ParticleKillEffect.command.TestCommand;
import me.GoodestEnglish.ParticleKillEffect.files.ConfigFile;
import me.GoodestEnglish.ParticleKillEffect.gui.KillEffectGUI;
import me.GoodestEnglish.ParticleKillEffect.handler.PlayerHandler;
import me.GoodestEnglish.ParticleKillEffect.manager.DataManager;
import me.GoodestEnglish.ParticleKillEffect.manager.PlayerManager;
import me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile;
import me.GoodestEnglish.ParticleKillEffect.util.command.CommandFramework;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ParticleKillEffect extends JavaPlugin {

	/**
	 * Null until onEnable assigns it, so getInstance() returns null for any caller that runs
	 * before enabling.
	 */
	public static ParticleKillEffect instance;
	/**
	 * Built once in onEnable before any component is created; getFramework() exposes it.
	 */
	public CommandFramework framework;

	@Override
	public void onEnable() {
		   // Both checks run before anything else. The first passes this plugin through
		   // invokeDescription1 and then invokeList, and tests the resulting List against
		   // "ExampleAuthor". The second passes it through invokeDescription2 and then
		   // invokeString1, and tests the resulting String against "GoodestParticleKillEffect".
		   // Because of the ||, the second check is skipped when the first already returns false.
		   if (!invokeCheck1(invokeList(invokeDescription1(this)),"ExampleAuthor")  || !invokeCheck2(invokeString1(invokeDescription2(this)),"GoodestParticleKillEffect"))
				{
			// These two calls run, in this order, only when a check returns false. Nothing here
			// returns or skips the rest, so if both calls come back normally, enabling carries on
			// below.
			invokeStaticInt(0);
			invokeStaticNoArgs();
		}
		// Assigned before any component is built, so a getInstance() call made from within those
		// constructors returns this plugin rather than null.
		instance = this;

		// Created ahead of the components so that getFramework() already returns it while they are
		// being built.
		framework = new CommandFramework(this);

		
		// No reference to these objects is kept here, so each one is created only for what its
		// constructor does. They are built in this order, starting with ConfigFile.
		new ConfigFile();
		new KillEffectGUI();
		new PlayerManager();
		new DataManager();
		new PlayerHandler();
		new ParticleKillEffectCommand();
		new TestCommand();
		
		// Each startup message goes through its own helper and cell, so each call site is linked
		// separately the first time it runs.
		invokeMessage1(this,"&7[&6Goodest&fParticleKillEffect&7] &6Plugin has been enabled!");
		// Evaluated from the inside out: the fixed prefix goes into a new StringBuilder through
		// invokeBuilder2, the String obtained from invokeDescription3 and invokeString2 goes in
		// next through invokeBuilder1, and invokeBuilderString turns the builder into the text
		// that invokeMessage2 sends.
		invokeMessage2(this,invokeBuilderString(invokeBuilder1(invokeBuilder2(new StringBuilder(),"&7[&6Goodest&fParticleKillEffect&7] &6Plugin is made by ExampleAuthor, version: "),invokeString2(invokeDescription3(this)))));
		invokeMessage3(this,"&7[&6Goodest&fParticleKillEffect&7] &6Please subscribe to me if you haven't subscribe to me yet");
		invokeMessage4(this,"&7[&6Goodest&fParticleKillEffect&7] &6https://videos.example/channel/example-channel");
	}

	/**
	 * Saves the picks of the players still online: a server disables its plug-ins before its
	 * players leave.
	 */
	@Override
	public void onDisable() {
		DataManager.getInstance().saveAllData();
	}

	public void log(String msg) {
		// The console sender and the transformed text are both resolved before the send helper
		// runs. Any of the three can throw whatever its target throws.
		invokeConsoleMessage(invokeConsoleSender(), invokeText(msg));
	}

	public CommandFramework getFramework() {
		return framework;
	}

	/**
	 * Static so that code without a plugin reference can reach this plugin after onEnable has run.
	 */
	public static ParticleKillEffect getInstance() {
		return instance;
	}
/**
 * Takes both operands as Object so the call matches booleanBinaryType exactly. Its result is what
 * onEnable tests against "ExampleAuthor".
 */
private static boolean invokeCheck1(Object first, Object second) {
        // Cell 0 belongs to this helper alone. Null means linking has not yet completed.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The seven arguments are the lookup, a name string, the expected type, a flag and
                // three strings. Linkage.site hands them unchanged to the handle from bootstrap()
                // and rejects a call site whose target type differs from booleanBinaryType().
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2000\u200c\u2000\u2007\u200f\u2009\u2002\u2006\u2003\u2005", booleanBinaryType(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471", "\u0795\u0799\u0798\u0782\u0797\u079f\u0798\u0785", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"), null);
            } catch (LinkageError error) {
                // A LinkageError from bootstrap() or from site() is stored in the cell, so linking
                // is never retried and every later call rethrows that same error. Errors of other
                // kinds are not caught, leave the cell null, and allow a retry on the next call.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the (boolean) cast and the two Object parameters to match
            // (Object,Object)boolean exactly. With a different cast or different argument types it
            // throws WrongMethodTypeException instead of calling the target.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            // Rethrows anything raised by the target, or by a stored link failure, unchanged and
            // unwrapped, even checked exceptions.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Looks up the shared bootstrap handle once and keeps it in cell 1. Every other helper calls
     * this while it links its own site.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic only succeeds if the PlayerProfile method "___________27" is static
                // and has exactly the seven-Object-to-Object type built by bootstrapType().
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(PlayerProfile.class, "___________27", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into the matching LinkageError, for example
                // NoSuchMethodException into NoSuchMethodError, so that they can be stored like
                // any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the stored error if the lookup failed. Since that error is a LinkageError, the
        // calling helper's catch stores it in the helper's own cell as well.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters, one for each argument that the helpers pass to Linkage.site, from
     * the lookup through to the last string.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Shared by invokeCheck1 and invokeCheck2, whose sites must both have exactly this type.
     */
    private static MethodType booleanBinaryType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Turns the receiver into a List through its own site in cell 2. The raw List cast is what
     * makes the invokeExact descriptor match listType().
     */
    private static List invokeList(Object receiver) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200c\u2009\u2001\u2008\u2001\u2002\u2002\u2004\u200f\u2000", listType(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0475\u0469\u0470\u0462\u046c\u046b\u042b\u0455\u0469\u0470\u0462\u046c\u046b\u0441\u0460\u0476\u0466\u0477\u046c\u0475\u0471\u046c\u046a\u046b\u0443\u046c\u0469\u0460", "\u0791\u0793\u0782\u07b7\u0783\u0782\u079e\u0799\u0784\u0785", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One Object receiver returning List. The return type must stay List for the cast in
     * invokeList to keep matching.
     */
    private static MethodType listType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Returns a PluginDescriptionFile computed from the receiver, linked in cell 3. onEnable feeds
     * its result to invokeList.
     */
    private static PluginDescriptionFile invokeDescription1(Object receiver) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200f\u2007\u2000\u2001\u2003\u2004\u2005\u2003\u2008\u2006", descriptionType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u0791\u0793\u0782\u07b2\u0793\u0785\u0795\u0784\u079f\u0786\u0782\u079f\u0799\u0798", "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07f8\u07e4\u07fd\u07ef\u07e1\u07e6\u07a7\u07d8\u07e4\u07fd\u07ef\u07e1\u07e6\u07cc\u07ed\u07fb\u07eb\u07fa\u07e1\u07f8\u07fc\u07e1\u07e7\u07e6\u07ce\u07e1\u07e4\u07ed\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (PluginDescriptionFile) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the three description helpers. Each still links its own site in a separate cell.
     */
    private static MethodType descriptionType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(PluginDescriptionFile.class, parameters);
    }

/**
 * Has the same shape as invokeCheck1 and is linked separately in cell 4. onEnable tests its result
 * against "GoodestParticleKillEffect".
 */
private static boolean invokeCheck2(Object first, Object second) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2007\u200f\u2003\u2001\u200e\u200e\u200f\u200f\u2001\u2000", booleanBinaryType(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462", "\u0793\u0787\u0783\u0797\u079a\u0785", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Turns the receiver into a String through cell 5. The onEnable check passes it the
     * description that invokeDescription2 returns.
     */
    private static String invokeString1(Object receiver) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2001\u2008\u2009\u2001\u2006\u2005\u2003\u2003\u2001\u200c", stringType(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0475\u0469\u0470\u0462\u046c\u046b\u042b\u0455\u0469\u0470\u0462\u046c\u046b\u0441\u0460\u0476\u0466\u0477\u046c\u0475\u0471\u046c\u046a\u046b\u0443\u046c\u0469\u0460", "\u0791\u0793\u0782\u07b8\u0797\u079b\u0793", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One Object receiver returning String. It is used by invokeString1, invokeString2 and
     * invokeBuilderString.
     */
    private static MethodType stringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

/**
 * Identical to invokeDescription1 except for its name string and its cell (6), so the two are
 * linked and cached independently.
 */
private static PluginDescriptionFile invokeDescription2(Object receiver) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200d\u200e\u2006\u2001\u200b\u2008\u200d\u200c\u2008\u2004", descriptionType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u0791\u0793\u0782\u07b2\u0793\u0785\u0795\u0784\u079f\u0786\u0782\u079f\u0799\u0798", "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07f8\u07e4\u07fd\u07ef\u07e1\u07e6\u07a7\u07d8\u07e4\u07fd\u07ef\u07e1\u07e6\u07cc\u07ed\u07fb\u07eb\u07fa\u07e1\u07f8\u07fc\u07e1\u07e7\u07e6\u07ce\u07e1\u07e4\u07ed\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (PluginDescriptionFile) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns nothing and takes a primitive int. The statement form of invokeExact, with no cast,
     * matches voidIntType(). onEnable calls this with 0 only when a check fails.
     */
    private static void invokeStaticInt(int value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200e\u2000\u200c\u200d\u2002\u200e\u2001\u2004\u2004\u2004", voidIntType(), 0, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u047c\u0476\u0471\u0460\u0468", "\u0793\u078e\u079f\u0782", "\u07a0\u07c1\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes a primitive int, not an Integer, so callers must pass an int for invokeExact to match.
     */
    private static MethodType voidIntType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Has no receiver and no arguments, and is linked in cell 8. onEnable calls it right after
     * invokeStaticInt when a check fails.
     */
    private static void invokeStaticNoArgs() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200c\u2004\u200a\u2003\u2003\u2002\u2004\u200b\u2006\u200b", voidType(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0447\u0470\u046e\u046e\u046c\u0471", "\u0785\u079e\u0783\u0782\u0792\u0799\u0781\u0798", "\u07a0\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType voidType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Sends the message using the receiver through cell 9. onEnable passes it the plugin and the
     * first startup line.
     */
    private static void invokeMessage1(Object receiver, String message) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200f\u200c\u2009\u200a\u2004\u2005\u2001\u2002\u2009\u2009", voidObjectStringType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u079a\u0799\u0791", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(receiver, message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the four message helpers and by invokeConsoleMessage. Each of them links its own
     * site.
     */
    private static MethodType voidObjectStringType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

/**
 * Same shape as invokeMessage1 but cached in cell 10. onEnable uses it for the line that the
 * builder chain produces.
 */
private static void invokeMessage2(Object receiver, String message) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2000\u2002\u2004\u2006\u2007\u200a\u2007\u200f\u2009\u2009", voidObjectStringType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u079a\u0799\u0791", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(receiver, message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

/**
 * Produces the final String from the builder that invokeBuilder1 returns. It is the last step of
 * the builder chain in onEnable.
 */
private static String invokeBuilderString(Object receiver) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2005\u2008\u200c\u200c\u2000\u2009\u200a\u200c\u200b\u2006", stringType(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0782\u0799\u07a5\u0782\u0784\u079f\u0798\u0791", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

/**
 * Adds text to the receiver and returns a StringBuilder, linked in cell 12. In onEnable it is the
 * second of the two add steps.
 */
private static StringBuilder invokeBuilder1(Object receiver, String text) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2006\u2008\u2004\u200d\u200a\u2005\u200b\u200a\u2002\u200c", builderType(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0797\u0786\u0786\u0793\u0798\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Object receiver plus String argument, returning StringBuilder. invokeBuilder1 and
     * invokeBuilder2 share it.
     */
    private static MethodType builderType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

/**
 * Same type as invokeBuilder1 but linked separately in cell 13. onEnable calls it first, on the
 * new StringBuilder and the fixed prefix.
 */
private static StringBuilder invokeBuilder2(Object receiver, String text) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2001\u2008\u2009\u2001\u2001\u200f\u200f\u200e\u2001\u2001", builderType(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0797\u0786\u0786\u0793\u0798\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, text);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Turns the description from invokeDescription3 into the String that invokeBuilder1 adds. It
     * uses cell 14.
     */
    private static String invokeString2(Object receiver) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200b\u200c\u2000\u2006\u2000\u200e\u2003\u2000\u200e\u200e", stringType(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0475\u0469\u0470\u0462\u046c\u046b\u042b\u0455\u0469\u0470\u0462\u046c\u046b\u0441\u0460\u0476\u0466\u0477\u046c\u0475\u0471\u046c\u046a\u046b\u0443\u046c\u0469\u0460", "\u0791\u0793\u0782\u07a0\u0793\u0784\u0785\u079f\u0799\u0798", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

/**
 * Third separately cached description helper (cell 15). It supplies the text for the builder
 * chain.
 */
private static PluginDescriptionFile invokeDescription3(Object receiver) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2009\u2009\u2004\u200a\u2003\u2000\u200a\u2004\u2008\u200b", descriptionType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u0791\u0793\u0782\u07b2\u0793\u0785\u0795\u0784\u079f\u0786\u0782\u079f\u0799\u0798", "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07f8\u07e4\u07fd\u07ef\u07e1\u07e6\u07a7\u07d8\u07e4\u07fd\u07ef\u07e1\u07e6\u07cc\u07ed\u07fb\u07eb\u07fa\u07e1\u07f8\u07fc\u07e1\u07e7\u07e6\u07ce\u07e1\u07e4\u07ed\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (PluginDescriptionFile) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

/**
 * Cell 16. Same type as the other message helpers, and sends the third startup line.
 */
private static void invokeMessage3(Object receiver, String message) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200a\u2001\u2000\u200d\u2006\u2002\u200e\u200c\u2006\u2007", voidObjectStringType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u079a\u0799\u0791", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(receiver, message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17. It is the last helper onEnable calls.
     */
    private static void invokeMessage4(Object receiver, String message) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200d\u200a\u2003\u200b\u2008\u2009\u2002\u2005\u2008\u200d", voidObjectStringType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u079a\u0799\u0791", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(receiver, message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Used only by log(). It takes the sender as Object, so the ConsoleCommandSender returned by
     * invokeConsoleSender matches voidObjectStringType() without a cast.
     */
    private static void invokeConsoleMessage(Object sender, String message) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2007\u2002\u2009\u200e\u200f\u200a\u2003\u200d\u2003\u2003", voidObjectStringType(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u0468\u0468\u0464\u046b\u0461\u042b\u0446\u046a\u046b\u0476\u046a\u0469\u0460\u0446\u046a\u0468\u0468\u0464\u046b\u0461\u0456\u0460\u046b\u0461\u0460\u0477", "\u0785\u0793\u0798\u0792\u07bb\u0793\u0785\u0785\u0797\u0791\u0793", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

        /**
         * Takes no receiver and returns a ConsoleCommandSender from cell 19. log() calls it once
         * per message.
         */
        private static ConsoleCommandSender invokeConsoleSender() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u200c\u200f\u200b\u2008\u2002\u2003\u2007\u200d\u2006\u2000", consoleSenderType(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0447\u0470\u046e\u046e\u046c\u0471", "\u0791\u0793\u0782\u07b5\u0799\u0798\u0785\u0799\u079a\u0793\u07a5\u0793\u0798\u0792\u0793\u0784", "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07eb\u07e7\u07e5\u07e5\u07e9\u07e6\u07ec\u07a7\u07cb\u07e7\u07e6\u07fb\u07e7\u07e4\u07ed\u07cb\u07e7\u07e5\u07e5\u07e9\u07e6\u07ec\u07db\u07ed\u07e6\u07ec\u07ed\u07fa\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (ConsoleCommandSender) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters, returning ConsoleCommandSender. The cast in invokeConsoleSender must name
     * this same type.
     */
    private static MethodType consoleSenderType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ConsoleCommandSender.class, parameters);
    }

    /**
     * Maps the log text to another String through cell 20 before log() sends it.
     */
    private static String invokeText(String message) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u2008\u2005\u200e\u2002\u200b\u2005\u2005\u200d\u2005\u2006", stringToStringType(), 0, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0446\u046a\u0469\u046a\u0477", "\u0782\u0784\u0797\u0798\u0785\u079a\u0797\u0782\u0793", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(message);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One String in, one String out. This is the only helper type whose parameter is String rather
     * than Object.
     */
    private static MethodType stringToStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    // Lazily linked call sites, one cell per helper; a link failure is kept and rethrown on each use
    private static final class Linkage {

        /**
         * Sized for indexes 0 to 20: index 1 holds the bootstrap handle and every other index
         * holds one helper's call site. Adding a helper needs a new index and a larger size, or
         * get() throws IndexOutOfBoundsException.
         */
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(21);

        /**
         * The linked CallSite, or the MethodHandle in cell 1. It is null when error is set.
         */
        final Object value;
        /**
         * When set, get() throws this same instance on every call.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first value stored wins. If two threads link the same cell at the same
            // time, the loser's result is discarded and both go on with the stored one, so a cell
            // never changes once filled.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Returns the cached value, or throws the stored LinkageError if linking failed.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments holds exactly the seven values from a helper, so arguments[2] is the expected
         * MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments boxes the int flag and adapts the argument list to the
                // seven-Object bootstrap type.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A result that is not a CallSite throws ClassCastException, which the catch below
                // wraps in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Comparing the target's type with the requested one catches a mismatch here, at
                // link time, rather than as a WrongMethodTypeException from invokeExact on every
                // later call.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // An Error, including a LinkageError thrown by the bootstrap method, passes
                // through unwrapped.
                throw error;
            } catch (Throwable thrown) {
                // Every other Throwable becomes a BootstrapMethodError. That is a LinkageError, so
                // the calling helper stores it in its cell.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective failure to the LinkageError that linking would raise. A cause that is
         * already a LinkageError is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Fallback for any other ReflectiveOperationException, for example
            // ClassNotFoundException. The three exception types tested below are distinct, so at
            // most one of the replacements applies.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // Keeps the original failure reachable: the cause is the exception's own cause if it
            // has one, and otherwise the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
