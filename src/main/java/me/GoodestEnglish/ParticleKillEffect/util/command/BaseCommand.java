/*
 * Builds the base for commands: on construction it resolves a ParticleKillEffect instance, gets a
 * CommandFramework from it, and passes that framework with the new command to a registration call.
 * None of these three calls is made directly. Each is linked on first use by invoking a static
 * method on PlayerProfile, found by reflection, which must return a CallSite whose target is then
 * invoked exactly. The bootstrap handle and each call site, or the LinkageError raised while
 * linking them, are stored once in a shared slot array, and every later call reuses that stored
 * outcome.
 */
package me.GoodestEnglish.ParticleKillEffect.util.command;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import me.GoodestEnglish.ParticleKillEffect.ParticleKillEffect;
import me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile;

/**
 * Subclasses supply onCommand, and simply constructing a subclass registers it.
 */
public abstract class BaseCommand {

public BaseCommand() {
    // Field initializers run before this body, so main has already been resolved here and can be
    // handed to frameworkOf before register runs.
    register(frameworkOf(main), this);
    }

public abstract void onCommand(CommandArgs args);
/**
 * Each instance gets its own reference, but the call site behind resolveMain is linked only once,
 * in slot 0, and then shared.
 */
public ParticleKillEffect main = resolveMain();

    private static ParticleKillEffect resolveMain() {
        Linkage linkage = Linkage.cells.get(0);

        if (linkage == null) {
            try {
                // The arguments reach the bootstrap in order: lookup, name, expected type, an int,
                // then three string constants. site() checks the returned target against the type
                // at position 2.
                linkage = Linkage.keep(0,
                    Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2003\u2006\u2009\u2003\u2001\u2002\u2003\u2004\u2002\u200c",
                        mainType(),
                        0,
"\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471",
        "\u0791\u0793\u0782\u07bf\u0798\u0785\u0782\u0797\u0798\u0795\u0793",
        "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07b3"
                    ),
                    null
                );
            } catch (LinkageError error) {
                // The error is stored rather than rethrown at once, so this and every later call
                // fail the same way through get() instead of retrying the link.
                linkage = Linkage.keep(0, null, error);
            }
        }

        try {

    // invokeExact needs the call's static type to be exactly ()ParticleKillEffect, which the cast
    // supplies. site() has already checked that the target has this type.
    return (ParticleKillEffect)  ((CallSite )        linkage.get()).getTarget().invokeExact();
        } catch (Throwable throwable) {
    // pass always throws, so this throw is never reached. It only lets the compiler accept the
    // method with no return.
    throw Linkage.pass(throwable); }

    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 holds the single bootstrap handle shared by all three call sites.
        Linkage linkage = Linkage.cells.get(1);

        if (linkage == null) {
            try {
                // The target must be a static method on PlayerProfile taking seven Object
                // parameters and returning Object, and it must be accessible to this class's
                // lookup.
                MethodHandle handle = MethodHandles
                        .lookup()
                        .findStatic(
                                PlayerProfile.class,
                                "___________27",
                                profileMethodType()
                        );

                linkage = Linkage.keep(1, handle, null);
            } catch (ReflectiveOperationException e) {
                // Reflective exceptions are checked exceptions, so they are turned into the
                // matching LinkageError subclass before being cached.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }

        return (MethodHandle) linkage.get();
    }

    /**
     * Seven parameters match the seven arguments passed at each site. invokeWithArguments boxes
     * the int and widens everything to Object.
     */
    private static MethodType profileMethodType() {
        Class<?>[] params = new Class<?>[] {
                Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class,
                Object.class
        };

        return MethodType.methodType(Object.class, params);
    }

    private static MethodType mainType() {
        Class<?>[] params = new Class<?>[] {};

        return MethodType.methodType(ParticleKillEffect.class, params);
    }

    /**
     * The parameters are declared as Object because the exact (Object,Object)void invocation below
     * requires those static types.
     */
    private static void register(Object commandManager, Object baseCommand) {
        Linkage linkage = Linkage.cells.get(2);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,
                    Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2006\u200d\u200d\u200a\u2009\u2003\u2004\u200a\u2000\u2008",
                        registerType(),
                        1,
"\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0466\u046a\u0468\u0468\u0464\u046b\u0461\u042b\u0446\u046a\u0468\u0468\u0464\u046b\u0461\u0443\u0477\u0464\u0468\u0460\u0472\u046a\u0477\u046e",
        "\u0784\u0793\u0791\u079f\u0785\u0782\u0793\u0784\u07b5\u0799\u079b\u079b\u0797\u0798\u0792\u0785",
        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07de"
                    ),
                    null
                );
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }

        // A failure here is not cached: only linking failures are stored, so a throwing target
        // throws again on each call.
        try {
            ((CallSite) linkage.get()).getTarget()
                    .invokeExact(commandManager, baseCommand);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType registerType() {
        return MethodType.methodType(
                void.class,
                Object.class,
                Object.class
        );
    }

    private static CommandFramework frameworkOf(Object main) {
        Linkage linkage = Linkage.cells.get(3);

        if (linkage == null) {
            try {
                linkage = Linkage.keep(3,
                    Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2005\u2005\u2004\u2006\u2002\u200b\u2009\u2006\u2008\u2003",
                        frameworkType(),
                        1,
"\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471",
        "\u0791\u0793\u0782\u07b0\u0784\u0797\u079b\u0793\u0781\u0799\u0784\u079d",
        "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07eb\u07e7\u07e5\u07e5\u07e9\u07e6\u07ec\u07a7\u07cb\u07e7\u07e5\u07e5\u07e9\u07e6\u07ec\u07ce\u07fa\u07e9\u07e5\u07ed\u07ff\u07e7\u07fa\u07e3\u07b3"
                    ),
                    null
                );
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }

        try {

    // The cast sets the return type used by invokeExact, and it must match the type checked in
    // site().
    return (CommandFramework)
        ((CallSite)
        linkage.get()
        )
        .getTarget()
        .invokeExact(main);
        } catch (Throwable throwable) {
    throw Linkage.pass(throwable);
        }
    }

    private static MethodType frameworkType() {
        return MethodType.methodType(CommandFramework.class, Object.class);
    }

// Lazily links and caches the call sites and the bootstrap handle used above.
private static final class Linkage {
    /**
     * Four slots: 0 for main, 1 for the bootstrap handle, 2 for register and 3 for the framework
     * lookup.
     */
    static final AtomicReferenceArray<Linkage> cells =
            new AtomicReferenceArray<>(4);

    /**
     * Only one of value and error is set on success or failure, so get() either returns the value
     * or throws the error.
     */
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
        this.value = value;
        this.error = error;
    }

    static Linkage keep(int slot, Object value, LinkageError error) {
        // When two threads link the same slot, compareAndSet keeps only the first result, and both
        // then return that stored entry.
        cells.compareAndSet(slot, null, new Linkage(value, error));
        return cells.get(slot);
    }

    Object get() {
        if (error != null) {
            throw error;
        }

        return value;
    }

    /**
     * The result must be a CallSite whose target type equals args[2]. Any other result, including
     * null, raises an exception, which is wrapped in BootstrapMethodError. Errors pass through
     * unchanged.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
        try {
            Object result = bootstrap.invokeWithArguments(args);

            if (!(result instanceof CallSite)) {
                throw new ClassCastException();
            }

            if (!((CallSite) result).getTarget().type().equals(args[2])) {
                throw new WrongMethodTypeException();
            }

            return result;
        } catch (Error error) {
            throw error;
        } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
        }
    }

    /**
     * The bootstrap must take at least two parameters, with a Lookup first. Its result is then
     * cast or unboxed to the class in args[2] through an identity handle.
     */
    static Object constant(MethodHandle bootstrap, Object... args) {
        try {
            if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                throw new BootstrapMethodError();
            }

            Object result = bootstrap.invokeWithArguments(args);

            return MethodHandles.identity((Class<?>) args[2]).invoke(result);
        } catch (Error error) {
            throw error;
        } catch (Throwable throwable) {
            throw new BootstrapMethodError(throwable);
        }
    }

    /**
     * An existing LinkageError cause is returned as is. Otherwise the exception type picks the
     * error: for example, NoSuchMethodException gives NoSuchMethodError, and unmatched types give
     * IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException exception) {
        if (exception.getCause() instanceof LinkageError) {
            return (LinkageError) exception.getCause();
        }

        LinkageError error = new IncompatibleClassChangeError(exception.getMessage());

        if (exception instanceof IllegalAccessException) {
            error = new IllegalAccessError(exception.getMessage());
        }

        if (exception instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(exception.getMessage());
        }

        if (exception instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(exception.getMessage());
        }

        // The new error has no cause yet, so initCause succeeds. It links to the original cause
        // when there is one, else to the exception itself.
        error.initCause(exception.getCause() == null ? exception : exception.getCause());
        return error;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
     * unchanged without being declared, and the method never returns.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
}
