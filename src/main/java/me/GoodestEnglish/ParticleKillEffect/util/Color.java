/*
 * Turns a string into another string by calling a target method that is resolved on first use
 * rather than named in the code. translate fixes the code character to '&' and hands off to
 * translateCall. translateCall gets the bootstrap handle from bootstrapHandle, uses the bootstrap
 * in PlayerProfile to build a call site, and invokes that site's target. Resolved values and
 * resolution failures sit in Linkage's two atomic cells, and only the first result stored in each
 * cell is kept.
 */
package me.GoodestEnglish.ParticleKillEffect.util;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class Color {
    /**
     * The code character is always '&'. The text is passed as it is to the linked target, which
     * produces the result.
     */
    public static String translate(String in) {
        return translateCall('&', in);
    }

    // Resolves the target lazily through the bootstrap in PlayerProfile and caches the call site.
    private static String translateCall(char code, String text) {
        // Cell 0 caches the call site. A null entry means nothing has been stored yet, neither a
        // success nor a failure.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // After the lookup, the arguments follow the bootstrap's order: site name, the
                // expected call type, kind 0 for a static target, and then the encoded owner,
                // method name and descriptor strings that the bootstrap decodes.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2000\u2000\u2006\u200e\u2008\u200d\u200e\u2009\u2009", translateType(), 0,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0446\u046d\u0464\u0471\u0446\u046a\u0469\u046a\u0477",
                        "\u0782\u0784\u0797\u0798\u0785\u079a\u0797\u0782\u0793\u07b7\u079a\u0782\u0793\u0784\u0798\u0797\u0782\u0793\u07b5\u0799\u079a\u0799\u0784\u07b5\u0799\u0792\u0793\u0785",
                        "\u07a0\u07cb\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
                        null);
            } catch (LinkageError error) {
                // A failed resolution is stored as well, so every later call rethrows the same
                // error from linked.get() instead of running the bootstrap again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static types to match the target exactly, (char,
            // String)String, so the String cast belongs to the call expression. site has already
            // checked that the target has this type.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(code, text);
        } catch (Throwable thrown) {
            // Whatever the target threw, checked exceptions included, is rethrown without
            // wrapping.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 caches the bootstrap handle once it has been looked up, and later resolutions
        // reuse it.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic matches the signature exactly: seven Object parameters returning
                // Object, which bootstrapType builds to match the bootstrap's declaration.
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(PlayerProfile.class, "___________27", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is converted to the matching LinkageError so it can be
                // cached the same way as other linkage errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Rethrows the cached error if the lookup failed.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType translateType() {
        // The shape of the linked call is a char and a String in and a String out. site compares
        // the target's type against it.
        Class<?>[] parameters = {char.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    // Holds a resolved value or the linkage error raised while resolving it.
    private static final class Linkage {
        /**
         * Two slots: 0 for the call site and 1 for the bootstrap handle. Atomic access lets
         * concurrent first calls settle on one stored entry.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // Only the first entry stored in a cell sticks. A thread that loses the race gets the
            // winner's entry back, so every caller sees the same result.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // A stored failure is thrown on every access and is never replaced.
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the given arguments and accepts only a CallSite whose target
         * type equals arguments[2], the expected MethodType. Errors pass through unchanged.
         * Anything else is wrapped in BootstrapMethodError, a LinkageError that callers store in
         * their cell.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already carried as the cause is returned as it is. Otherwise the
            // default is IncompatibleClassChangeError, replaced by the matching subclass. For
            // example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast lets T be inferred as RuntimeException where this is called, so
            // any Throwable escapes without being declared. The method never returns, and its
            // return type only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }
}
