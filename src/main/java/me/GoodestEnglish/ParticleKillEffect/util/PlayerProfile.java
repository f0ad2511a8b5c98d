/*
 * Holds one player's Player object and kill-effect string, and passes that player to a method on a
 * data manager. The constructor and saveData reach their targets only through call sites built on
 * first use by the static bootstrap in this class. That bootstrap, which Color also uses, decodes
 * owner, method and descriptor strings and binds a static or virtual handle. findPlayer,
 * getDataManager and callSave each resolve their site into their own cell of the nested Linkage
 * array, next to the cached bootstrap handle, and then invoke the target with exact types.
 * saveData calls getDataManager first, because its result is the receiver of the save call.
 */
package me.GoodestEnglish.ParticleKillEffect.util;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import me.GoodestEnglish.ParticleKillEffect.manager.DataManager;

import org.bukkit.entity.Player;

public class PlayerProfile {
    /**
     * Set from the UUID lookup in the constructor and replaceable through setPlayer. saveData
     * passes whatever player this holds at the time.
     */
    private Player player;
    /**
     * Starts as an empty string, and only setKilleffect changes it.
     */
    private String killeffect;
    /**
     * This constant is true, so every if (!ALWAYS_TRUE) branch in the bootstrap is skipped.
     */
    public static final boolean ALWAYS_TRUE = true;

    public PlayerProfile(UUID uuid) {
        // Resolves the Player through the linked static call in cell 0, passing the UUID straight
        // through.
        this.player = findPlayer(uuid);
        this.killeffect = "";
    }

    public void saveData() {
        // getDataManager runs first, and its result becomes the receiver of the virtual call in
        // callSave. The stored player is the only argument.
        callSave(getDataManager(), player);
    }

    public String getKilleffect() {
        return this.killeffect;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setKilleffect(String killeffect) {
        this.killeffect = killeffect;
    }

    public Player getPlayer() {
        return this.player;
    }

    // Bootstrap for the lazily linked calls: decodes owner, method name and descriptor, then binds a static or virtual handle.
    public static Object ___________27(Object lookup, Object siteName, Object type, Object kind, Object owner, Object method, Object descriptor) {
        try {
            char[] ownerChars = owner.toString().toCharArray();
            char[] ownerDecoded = new char[ownerChars.length];
            int i = 0;
            if (!ALWAYS_TRUE) {
                throw null;
            }
            for (; i < ownerChars.length; i++) {
                // Each char is XORed with 0x405. The method name uses 0x7f6 and the descriptor
                // uses 0x788, so each of the three strings needs its own key, and XORing again
                // with the same key restores the input.
                ownerDecoded[i] = (char) (ownerChars[i] ^ 0x405);
            }
            char[] methodChars = method.toString().toCharArray();
            char[] methodDecoded = new char[methodChars.length];
            int j = 0;
            if (!ALWAYS_TRUE) {
                throw null;
            }
            for (; j < methodChars.length; j++) {
                methodDecoded[j] = (char) (methodChars[j] ^ 0x7f6);
            }
            char[] descriptorChars = descriptor.toString().toCharArray();
            char[] descriptorDecoded = new char[descriptorChars.length];
            int k = 0;
            if (!ALWAYS_TRUE) {
                throw null;
            }
            for (; k < descriptorChars.length; k++) {
                descriptorDecoded[k] = (char) (descriptorChars[k] ^ 0x788);
            }
            MethodHandle e;
            // Kind 0 binds a static method and kind 1 a virtual one. Any other value fails with
            // BootstrapMethodError. Callers pass an int, which is boxed, so the Integer cast
            // holds.
            switch ((Integer) kind) {
                case 0: {
                    // The owner class is loaded by name, and the descriptor's types are resolved
                    // against this class's loader. The lookup's access rules decide whether the
                    // member may be bound.
                    e = ((MethodHandles.Lookup) lookup).findStatic(Class.forName(new String(ownerDecoded)), new String(methodDecoded), MethodType.fromMethodDescriptorString(new String(descriptorDecoded), PlayerProfile.class.getClassLoader()));
                    if (!ALWAYS_TRUE) {
                        throw null;
                    }
                    break;
                }
                case 1: {
                    // For a virtual handle the receiver becomes the first parameter, as in
                    // callSave's (Object, Player)void.
                    e = ((MethodHandles.Lookup) lookup).findVirtual(Class.forName(new String(ownerDecoded)), new String(methodDecoded), MethodType.fromMethodDescriptorString(new String(descriptorDecoded), PlayerProfile.class.getClassLoader()));
                    if (!ALWAYS_TRUE) {
                        throw null;
                    }
                    break;
                }
                default: {
                    throw new BootstrapMethodError();
                }
            }
            // asType adapts the bound handle to the requested type, for example widening the
            // receiver to Object. ConstantCallSite fixes that target for good, and Linkage.site
            // then checks that its type equals the requested one.
            return new ConstantCallSite(e.asType((MethodType) type));
        } catch (Exception ex) {
            throw new BootstrapMethodError();
        }
    }

    private static Player findPlayer(UUID uuid) {
        // Cell 0 of this class's Linkage holds the findPlayer site. It is separate from Color's
        // cells.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Kind 0 asks for a static target, whose type must come out as (UUID)Player.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u2002\u200b\u2001\u2005\u200a\u2002\u200e\u2008\u200a", findPlayerType(), 0,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0447\u0470\u046e\u046e\u046c\u0471",
                        "\u0791\u0793\u0782\u07a6\u079a\u0797\u078f\u0793\u0784",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07dd\u07dd\u07c1\u07cc\u07b3\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07fc\u07e1\u07fc\u07f1\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07b3"),
                        null);
            } catch (LinkageError error) {
                // The failure is cached, so every later lookup rethrows the same error.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The Player cast and the single UUID argument give the exact type (UUID)Player that
            // invokeExact requires.
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(uuid);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle, which all three sites in this class share.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(PlayerProfile.class, "___________27", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters returning Object, exactly the bootstrap's declared signature,
        // since findStatic matches types exactly.
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType findPlayerType() {
        Class<?>[] parameters = {UUID.class};
        return MethodType.methodType(Player.class, parameters);
    }

    private static void callSave(Object dataManager, Player player) {
        // Cell 2 holds the save-call site.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Kind 1 binds a virtual method, so the data manager is the receiver and the
                // player is the argument.
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2008\u200f\u200b\u2005\u2009\u2007\u2002\u2005\u200b", callSaveType(), 1,
                        "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0441\u0464\u0471\u0464\u0448\u0464\u046b\u0464\u0462\u0460\u0477",
                        "\u0785\u0797\u0780\u0793\u07b2\u0797\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07fc\u07e1\u07fc\u07f1\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        // Used as a statement, invokeExact has void as its return type, which matches callSaveType
        // exactly. Any mismatch would raise WrongMethodTypeException.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(dataManager, player);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType callSaveType() {
        // The receiver is typed Object here, and the bootstrap's asType adapts the real receiver
        // type to it.
        Class<?>[] parameters = {Object.class, Player.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static DataManager getDataManager() {
        // Cell 3 holds the data-manager site, a static call that takes no arguments.
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u2007\u2008\u2005\u200f\u2000\u2002\u2007\u2003\u200d", getDataManagerType(), 0,
                        "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0441\u0464\u0471\u0464\u0448\u0464\u046b\u0464\u0462\u0460\u0477",
                        "\u0791\u0793\u0782\u07bf\u0798\u0785\u0782\u0797\u0798\u0795\u0793",
                        "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07e5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07a7\u07cc\u07e9\u07fc\u07e9\u07c5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // The DataManager cast gives the exact ()DataManager type that the site was linked
            // with.
            return (DataManager) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getDataManagerType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(DataManager.class, parameters);
    }

    // Holds a resolved value or the linkage error raised while resolving it.
    private static final class Linkage {
        /**
         * Four slots: 0 for the player lookup, 1 for the bootstrap handle, 2 for the save call and
         * 3 for the data-manager lookup. compareAndSet in keep keeps the first entry stored in
         * each slot.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Rejects any bootstrap result that is not a CallSite or whose target type differs from
         * arguments[2]. Failures that are not Errors become BootstrapMethodError, so callers can
         * cache them as a LinkageError.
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

        /**
         * Maps a reflective failure to the linkage error of the same kind, for example
         * IllegalAccessException to IllegalAccessError, and falls back to
         * IncompatibleClassChangeError. A cause that is already a LinkageError is returned
         * directly.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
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
            // The new error's cause is the original cause when there is one, and otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws any Throwable unwrapped. T is inferred as RuntimeException where this is called,
         * so callers need no throws clause.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
