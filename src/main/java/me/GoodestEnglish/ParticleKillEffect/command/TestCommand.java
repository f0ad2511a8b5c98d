/*
 * Handles the "test" command by sending the invoking player a string taken from their profile.
 * Each step runs through a private static helper. On first use, a helper links a call site by
 * invoking a bootstrap method found on PlayerProfile and stores the result in its own slot of the
 * shared Linkage array. Later calls reuse that cached target. A failed link is cached too and
 * rethrown on every later call to that helper. Helpers can run in any order, because each one
 * fetches the bootstrap handle lazily through its own slot.
 */
package me.GoodestEnglish.ParticleKillEffect.command;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import me.GoodestEnglish.ParticleKillEffect.manager.PlayerManager;
import me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile;
import me.GoodestEnglish.ParticleKillEffect.util.command.BaseCommand;
import me.GoodestEnglish.ParticleKillEffect.util.command.Command;
import me.GoodestEnglish.ParticleKillEffect.util.command.CommandArgs;

import org.bukkit.entity.Player;

public class TestCommand extends BaseCommand {
    @Override
    @Command(name = "test", permission = "*")
    public void onCommand(CommandArgs command){
        // The CommandArgs object goes in as a plain Object, and the returned value is statically
        // typed Player.
        Player player = resolvePlayer(command);
        // Java evaluates left to right, so the manager is fetched first, then its map, then the
        // player's UUID, and finally the lookup. The cast fails with ClassCastException if the map
        // yields a non-PlayerProfile value, while a null result passes the cast.
        PlayerProfile profile = (PlayerProfile) lookupProfile(profileMap(playerManager()), uniqueId(player));
        // The string produced from the profile is sent back to the same player that resolvePlayer
        // returned.
        sendMessage(player, profileName(profile));
    }
    /**
     * Uses slot 0 of Linkage.cells. The first call links and stores the call site, and every later
     * call skips straight to the invocation.
     */
    private static Player resolvePlayer(Object arg0) {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                // Passes seven values (lookup, name, type, an int and three strings), matching the
                // seven Object parameters in profileLookupType. The third value, playerType(), is
                // args[2], which Linkage.site compares against the linked target's type.
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2007\u2009\u200e\u2006\u2004\u200d\u2006\u200f\u2005", playerType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0466\u046a\u0468\u0468\u0464\u046b\u0461\u042b\u0446\u046a\u0468\u0468\u0464\u046b\u0461\u0444\u0477\u0462\u0476", "\u0791\u0793\u0782\u07a6\u079a\u0797\u078f\u0793\u0784", "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07fc\u07e1\u07fc\u07f1\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07b3"), null);
            } catch (LinkageError error) {
                // Caching the error means later calls rethrow it from linkage.get() instead of
                // retrying the link.
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact takes its expected type from this call expression. The (Player) cast and
            // the Object argument together form (Object)Player, which equals playerType().
            // Dropping the cast would change that type and make the invocation throw
            // WrongMethodTypeException.
            return (Player) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            // Checked throwables from invokeExact leave unchanged and unwrapped. The throw keyword
            // only satisfies the compiler, because pass itself never returns.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 1 stores the bootstrap MethodHandle itself, not a call site. Every other helper calls
     * this method inside its own try block. A LinkageError raised here is therefore caught there
     * and cached in that helper's slot as well.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(PlayerProfile.class, "___________27", profileLookupType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic reports problems as checked reflective exceptions, so they are
                // converted to a LinkageError that the Linkage cell can hold and rethrow.
                linkage = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType profileLookupType() {
        // Seven parameters, because every site call passes exactly seven arguments through
        // invokeWithArguments.
        Class<?>[] parameterTypes = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    private static MethodType playerType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(Player.class, parameterTypes);
    }

    private static Object lookupProfile(Object arg0, Object arg1) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2005\u2001\u200b\u2004\u200b\u2003\u200a\u2006\u200d", lookupProfileType(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044d\u0464\u0476\u046d\u0448\u0464\u0475", "\u0791\u0793\u0782", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            // The return type is Object, so no cast is needed for the symbolic type
            // (Object,Object)Object to match lookupProfileType.
            return ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType lookupProfileType() {
        Class<?>[] parameterTypes = {Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    private static HashMap profileMap(Object arg0) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2004\u200e\u200e\u2001\u2001\u2007\u200a\u200c\u2003", profileMapType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07a6\u079a\u0797\u078f\u0793\u0784\u07a6\u0784\u0799\u0790\u079f\u079a\u0793\u07bb\u0797\u0786", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c0\u07e9\u07fb\u07e0\u07c5\u07e9\u07f8\u07b3"), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            // The HashMap cast is part of the exact type and must stay equal to profileMapType's
            // return type.
            return (java.util.HashMap) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType profileMapType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(java.util.HashMap.class, parameterTypes);
    }

    private static PlayerManager playerManager() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                // This is the only site built with a zero-parameter type. Its int argument is 0,
                // whereas the other sites pass 1.
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200c\u2009\u200a\u2000\u200c\u2000\u200f\u2000\u200e", playerManagerType(), 0, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07bf\u0798\u0785\u0782\u0797\u0798\u0795\u0793", "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07e5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07c5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07b3"), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            // An empty argument list plus the PlayerManager cast gives ()PlayerManager, matching
            // playerManagerType.
            return (PlayerManager) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType playerManagerType() {
        Class<?>[] parameterTypes = {};
        return MethodType.methodType(PlayerManager.class, parameterTypes);
    }

    private static UUID uniqueId(Object arg0) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200d\u2003\u200a\u2003\u2008\u2001\u2001\u2006\u2000", uniqueIdType(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0460\u046b\u0471\u046c\u0471\u047c\u042b\u0455\u0469\u0464\u047c\u0460\u0477", "\u0791\u0793\u0782\u07a3\u0798\u079f\u0787\u0783\u0793\u07bf\u0792", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07dd\u07dd\u07c1\u07cc\u07b3"), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            // The UUID cast keeps the exact type equal to uniqueIdType.
            return (java.util.UUID) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType uniqueIdType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(UUID.class, parameterTypes);
    }

    private static void sendMessage(Object arg0, String arg1) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2007\u2006\u2002\u200c\u200f\u2007\u2008\u2005\u2009", sendMessageType(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0460\u046b\u0471\u046c\u0471\u047c\u042b\u0455\u0469\u0464\u047c\u0460\u0477", "\u0785\u0793\u0798\u0792\u07bb\u0793\u0785\u0785\u0797\u0791\u0793", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        // The call stands as a statement with no cast, so its symbolic return type is void, which
        // matches Void.TYPE in sendMessageType.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType sendMessageType() {
        Class<?>[] parameterTypes = {Object.class, String.class};
        return MethodType.methodType(Void.TYPE, parameterTypes);
    }

    private static String profileName(Object arg0) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u200a\u2003\u2009\u2008\u200a\u2000\u2009\u2003\u200e", profileNameType(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0455\u0477\u046a\u0463\u046c\u0469\u0460", "\u0791\u0793\u0782\u07bd\u079f\u079a\u079a\u0793\u0790\u0790\u0793\u0795\u0782", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            // The String cast keeps the exact type equal to profileNameType.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(arg0);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType profileNameType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    // Caches each resolved call site, or the linkage error raised while resolving it.
    private static final class Linkage {
        /**
         * There are eight slots, indices 0 to 7, one per helper. Adding a helper requires a new
         * index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first writer for an index wins, because compareAndSet succeeds only while the
         * slot is null. Reading the slot back afterwards means every racing thread ends up with
         * the same stored Linkage, even if its own result was discarded.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * An entry holds either a value or an error. A stored error is thrown again on each call,
         * so a failed link stays failed for the life of the class.
         */
        Object get() {
            if (this.error != null) throw this.error;
            return this.value;
        }

        /**
         * Runs the bootstrap with the given arguments and checks the result before it is cached.
         * It must be a CallSite whose target type equals args[2], the MethodType the caller will
         * use with invokeExact.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // invokeWithArguments adapts the argument array to the handle's type, here the
                // seven Object parameters.
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) value).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                // Errors such as the WrongMethodTypeException check failure above pass through
                // unchanged. Any other throwable is wrapped, so callers only have to catch
                // LinkageError.
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Rejects bootstrap handles with fewer than two parameters or without a Lookup first.
         * Otherwise it runs the bootstrap and returns its result without caching.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // identity on the class in args[2], invoked with invoke rather than invokeExact,
                // converts or casts the bootstrap's result to that class. A mismatched reference
                // type raises ClassCastException, which the catch below wraps.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Maps a reflective exception to the matching LinkageError. A cause that is already a
         * LinkageError is returned as is. For example, a NoSuchMethodException with message "m"
         * and no cause becomes a NoSuchMethodError with message "m", with the original exception
         * as its cause.
         */
        static LinkageError failure(ReflectiveOperationException reflectionError) {
            if (reflectionError.getCause() instanceof LinkageError) return (LinkageError) reflectionError.getCause();
            // IncompatibleClassChangeError is the fallback for reflective exceptions that match
            // none of the three checks below.
            LinkageError result = new IncompatibleClassChangeError(reflectionError.getMessage());
            if (reflectionError instanceof IllegalAccessException) result = new IllegalAccessError(reflectionError.getMessage());
            if (reflectionError instanceof NoSuchMethodException) result = new NoSuchMethodError(reflectionError.getMessage());
            if (reflectionError instanceof NoSuchFieldException) result = new NoSuchFieldError(reflectionError.getMessage());
            // The cause is the exception's own cause when one exists, otherwise the reflective
            // exception itself, so the underlying failure stays visible.
            result.initCause(reflectionError.getCause() == null ? reflectionError : reflectionError.getCause());
            return result;
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            // The RuntimeException return type lets callers write "throw Linkage.pass(t)". That
            // makes the compiler treat the call as ending the method, even though this line always
            // throws before returning.
            throw (T) throwable;
        }
    }
}
