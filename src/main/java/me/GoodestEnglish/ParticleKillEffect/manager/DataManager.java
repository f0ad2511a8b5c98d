/*
 * Keeps one YAML file per player, named from the player's unique id plus ".yml", in a "Player
 * Data" folder under a directory obtained from the plugin, and moves a single "kill-effect" string
 * between that file and the player's profile. The profile is looked up by unique id in a HashMap
 * reached through a player manager. loadData fills the profile from the file, or seeds a new file
 * with an empty value when none exists; saveData writes the profile's value back; saveAllData
 * rewrites every file in the folder and then every online player's file. Every outside call goes
 * through a private static helper that links a CallSite once through a bootstrap method on
 * PlayerProfile, caches it in its own slot of a shared array, and calls its target with
 * invokeExact. Nothing happens for a player until a profile for that player is in the map.
 */
package me.GoodestEnglish.ParticleKillEffect.manager;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import me.GoodestEnglish.ParticleKillEffect.ParticleKillEffect;
import me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class DataManager
{
    /**
     * Public and mutable. The initializer below sets it to each new DataManager, so the most
     * recently built object wins. It stays null until the first one is built.
     */
    public static DataManager instance;
    /**
     * Base directory for every per-player file path built in loadData and saveData. The setter can
     * replace it, and later calls then use the new directory.
     */
    private File playerDataDirectory;

    {
        // This is an instance initializer, so it runs for every constructor before the constructor
        // body. The static instance is assigned first, so it already points at this object even if
        // a later step here throws.
        instance = this;
        // getPlugin and getDataFolder each link their call site on first use. A linkage failure
        // therefore surfaces here as an Error thrown out of construction.
        this.playerDataDirectory = new File(getDataFolder(getPlugin()), "Player Data");

        // The existence check and the mkdirs call run only here, for the directory chosen at
        // construction. A directory set later through setPlayerDataDirectory gets neither step,
        // and the boolean that mkdirs returns is ignored.
        if (!(exists(this.playerDataDirectory)))
        {
            mkdirs(this.playerDataDirectory);
        }
    }

    /**
     * Loads the stored kill effect into the player's profile, or creates the player's file when it
     * is absent. It does nothing at all for a player with no profile in the map, so the profile
     * must be registered before this call.
     */
    public void loadData(Player player)
    {
        // The path is the directory plus a name built in one chain: a new StringBuilder receives
        // the unique id through appendObject, then ".yml" through appendString, and buildString
        // turns the result into a String. saveData builds the same path through its own helpers.
        File playerDataFile = (new File(this.playerDataDirectory, (buildString(appendString(appendObject(new StringBuilder(), getUniqueId(player)), ".yml")))));

        // getMapValue returns a raw Object, and the cast throws ClassCastException if the map
        // holds anything other than a PlayerProfile under this key. The key comes from a second
        // unique-id helper, separate from the one used for the file name.
        PlayerProfile profile = (PlayerProfile)getMapValue(getProfiles(getPlayerManager()), getUniqueId2(player));
        // Returning here means no file is created or read, so a player without a profile leaves no
        // trace on disk.
        if (profile == null)
        {
            return;
        }

        // Both branches end with the profile and the file agreeing only in the else branch. In the
        // creation branch the profile is left untouched by this method itself.
        if (!(exists2(playerDataFile)))
        {
            try
            {
                // The boolean that createNewFile returns is ignored. If it throws an IOException,
                // the loading, seeding and saving steps below are all skipped.
                createNewFile(playerDataFile);

                YamlConfiguration playerDataFileConfiguration = loadConfiguration(playerDataFile);
                set(playerDataFileConfiguration, "kill-effect", "");
                // This writes the seeded configuration, which was just loaded from the new file,
                // so the file holds the "kill-effect" key set to an empty string.
                save(playerDataFileConfiguration, playerDataFile);

                // Java resolves this call to the private static two-argument saveData helper, not
                // to the instance method saveData(Player). It passes this manager and the player
                // through call-site slot 18, and the linked target determines what follows.
                saveData(this, player);
            }
            catch (IOException ex)
            {
                // The exception is printed and swallowed, so callers can't tell that creation
                // failed. If the failure came after createNewFile, a created but unseeded file can
                // remain and will take the else branch on the next load.
                printStackTrace(ex);
            }
        }
        else
        {
            // This branch uses its own loader helper (slot 20), distinct from the one in the
            // creation branch, although both have the site type (File)YamlConfiguration.
            YamlConfiguration playerDataFileConfiguration = loadConfiguration2(playerDataFile);
            // Whatever getString yields for "kill-effect" is handed straight to the profile, with
            // no check for null or for an empty string.
            setKillEffect(profile, getString(playerDataFileConfiguration, "kill-effect"));
        }
    }

    /**
     * Returns a new list on each call. It holds every entry of the player data directory in the
     * order the listing gives them, with no filtering by name or type. It is empty when the
     * directory can't be listed, for example when it doesn't exist.
     */
    public List<File> getDataFiles()
    {
        List<File> ret = new ArrayList<>();
        // The listing comes through the listFiles call-site helper. The null check below is the
        // only guard before the array is iterated.
        File[] playerDataFiles = listFiles(this.playerDataDirectory);
        if (playerDataFiles == null)
        {
            return ret;
        }

        for (File playerDataFile : playerDataFiles)
        {
            // add's boolean result is ignored, and each entry is appended as-is, so directories or
            // non-YAML files in the folder are included.
            add(ret, playerDataFile);
        }

        return ret;
    }

    /**
     * Runs two passes in a fixed order. The first loads and re-saves every file in the folder; the
     * second writes each online player's profile value into that player's file. Because the second
     * pass runs last, online players' files end up holding their in-memory values.
     */
    public void saveAllData()
    {
        // The call getDataFiles(this) resolves to the static one-argument helper (slot 26), not
        // the instance method, which takes no arguments. Both the list and its iterator are raw,
        // so each element is cast to File.
        for (Iterator fileIterator = iterator(getDataFiles(this)); hasNext(fileIterator);)
        {
            File playerDataFile = (File)next(fileIterator);
            // The file is loaded and then saved back without any change between the two steps. A
            // file that fails to load or save still doesn't stop the loop.
            YamlConfiguration configuration = loadConfiguration3(playerDataFile);
            try
            {
                save2(configuration, playerDataFile);
            }
            catch (IOException ex)
            {
                // A failure on one file is printed and the loop moves on, so the second pass still
                // runs for online players.
                printStackTrace2(ex);
            }
        }

        // getServer takes no receiver, and the collection it returns is walked through a separate
        // iterator helper from the first pass, again without generics.
        for (Iterator playerIterator = iterator2(getOnlinePlayers(getServer())); hasNext2(playerIterator);)
        {
            // The raw iterator yields Object, and this cast throws ClassCastException if the
            // collection holds anything other than a Player.
            Player player = (Player)next2(playerIterator);
            // Writes the profile over the file, so the profile wins.
            saveData(player);
        }
    }

    /**
     * Writes the profile's kill effect into the player's file and keeps the other keys already in
     * that file. It returns without writing when the player has no profile.
     */
    public void saveData(Player player)
    {
        // The path chain mirrors loadData's but goes through a second set of helpers (slots 38 to
        // 41), so it links separately.
        File playerDataFile = (new File(this.playerDataDirectory, (buildString2(appendString2(appendObject2(new StringBuilder(), getUniqueId3(player)), ".yml")))));
        // The file is loaded before the profile lookup, so this load happens even when the method
        // then returns without saving.
        YamlConfiguration configuration = loadConfiguration4(playerDataFile);

        // The lookup matches loadData's: map from the player manager, unique id as key, cast to
        // PlayerProfile.
        PlayerProfile profile = (PlayerProfile)getMapValue2(getProfiles2(getPlayerManager2()), getUniqueId4(player));
        if (profile == null)
        {
            // No profile means nothing is saved; an existing file stays as it was, and a missing
            // file is not created here.
            return;
        }

        // Only the "kill-effect" key is replaced. Other keys loaded on the line above are kept in
        // the configuration that gets saved.
        set2(configuration, "kill-effect", getKillEffect(profile));

        try
        {
            save3(configuration, playerDataFile);
        }
        catch (IOException ex)
        {
            // A failed save is printed and swallowed, and the profile keeps its value, so the next
            // save simply tries again.
            printStackTrace3(ex);
        }
    }

    /**
     * Returns the directory currently in use, which is the one from construction unless the setter
     * has replaced it.
     */
    public File getPlayerDataDirectory()
    {
        return this.playerDataDirectory;
    }

    /**
     * Changes where later loads and saves look. It neither creates the new directory nor moves
     * existing files.
     */
    public void setPlayerDataDirectory(File playerDataDirectory)
    {
        this.playerDataDirectory = playerDataDirectory;
    }

    /**
     * Returns the most recently constructed manager, or null if none has been built yet.
     */
    public static DataManager getInstance()
    {
        return instance;
    }
/**
 * Holds the result of linking one call site: a CallSite or MethodHandle, or the LinkageError that
 * linking raised. Its static methods run the bootstrap, cache results per slot, and turn failures
 * into Errors. An entry is immutable once stored, and a slot never changes after its first entry.
 */
private static final class Linkage {
  /**
   * Slots 0 to 50 are each owned by exactly one helper below, and slot 1 holds the shared
   * bootstrap handle. A slot is null until its helper first runs.
   */
  static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(51);
  /**
   * Set on success; error is then null.
   */
  final Object value;
  /**
   * Set on failure; value is then null, and get() rethrows this error.
   */
  final LinkageError error;
  Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
  /**
   * compareAndSet keeps only the first entry stored in a slot. If two threads link slot 5 at the
   * same moment, both build an entry but only one is kept, and both callers get that stored one
   * back. This is why the method returns cells.get(k) rather than its own new entry.
   */
  static Linkage keep(int k, Object value, LinkageError error) { cells.compareAndSet(k, null, new Linkage(value, error)); return cells.get(k); }
  /**
   * A cached failure is rethrown on every call, so a helper whose link failed keeps failing the
   * same way without trying to link again.
   */
  Object get() { if (error != null) throw error; return value; }
  /**
   * Invokes the bootstrap with the lookup, a name string, the expected MethodType at args[2], an
   * int flag and three more strings. It accepts the result only if it is a CallSite whose target
   * type equals args[2], because the helpers' invokeExact calls depend on that exact type. Errors
   * pass through unchanged; anything else, including the ClassCastException and
   * WrongMethodTypeException from the checks, is wrapped in BootstrapMethodError. That is itself a
   * LinkageError, so the caller's catch caches it.
   */
  static Object site(MethodHandle bm, Object... args) {
    try {
      Object cs = bm.invokeWithArguments(args);
      if (!(cs instanceof CallSite)) throw new ClassCastException();
      // Checking here makes a type mismatch fail once, at link time, and get cached, rather than
      // failing as a WrongMethodTypeException on every invokeExact.
      if (!((CallSite) cs).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
      return cs;
    } catch (Error e) { throw e; }
    catch (Throwable e) { throw new BootstrapMethodError(e); }
  }
  static Object constant(MethodHandle bm, Object... args) {
    try {
      if (bm.type().parameterCount() < 2 || bm.type().parameterType(0) != MethodHandles.Lookup.class)
        throw new BootstrapMethodError();
      return MethodHandles.identity((Class<?>) args[2]).invoke(bm.invokeWithArguments(args));
    } catch (Error e) { throw e; }
    catch (Throwable e) { throw new BootstrapMethodError(e); }
  }
  /**
   * Converts a reflective lookup failure into a LinkageError that can be cached and thrown. A
   * cause that is already a LinkageError is returned as is. Otherwise the default
   * IncompatibleClassChangeError is replaced by the matching subtype for the three listed
   * exception kinds. For example, a NoSuchMethodException with no cause becomes a
   * NoSuchMethodError carrying the same message, with the exception itself as its cause.
   */
  static LinkageError failure(ReflectiveOperationException e) {
    if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
    LinkageError err = new IncompatibleClassChangeError(e.getMessage());
    if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
    if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
    if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
    // When the exception has its own cause, that cause is attached instead of the wrapper, so the
    // stack trace points at the underlying problem.
    err.initCause(e.getCause() == null ? e : e.getCause());
    return err;
  }
  /**
   * The unchecked generic cast is erased, so the Throwable is rethrown exactly as it is, checked
   * or not. The RuntimeException return type exists only so callers can write throw before the
   * call. This is how an IOException from a save target reaches the catch blocks in the public
   * methods.
   */
  static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
}
/**
 * Every helper below follows this pattern. It reads its slot; if the slot is empty, it links
 * through site with the shared bootstrap handle and the string arguments, and stores either the
 * CallSite or the LinkageError with keep. It then calls the target with invokeExact. This one uses
 * slot 0, type (Object)File and flag 1, and gives the initializer its base directory.
 */
private static File getDataFolder(Object self) {
  Linkage linked = Linkage.cells.get(0);
  File result;
  if (linked == null) {
    // The null error argument marks a successful link. Only a LinkageError is caught here, so any
    // other exception from linking would propagate without being cached.
    try { linked = Linkage.keep(0, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2004\u200b\u2009\u200d\u200d\u2007\u2003\u2005\u2004\u2001", siteType1(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u0791\u0793\u0782\u07b2\u0797\u0782\u0797\u07b0\u0799\u079a\u0792\u0793\u0784", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(0, null, __e); }
  }
  // invokeExact requires the call's static types to equal siteType1 exactly. self is declared
  // Object and the result is cast to File, which gives (Object)File. Changing either the parameter
  // type or the cast without also changing the site type makes the call throw
  // WrongMethodTypeException.
  try { result = (File) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Supplies the bootstrap method every site links through. It finds a static method on
 * PlayerProfile with the given name and siteType0, caching it in slot 1. A failed lookup is
 * converted by Linkage.failure and cached, so every helper's first call then fails with that same
 * Error.
 */
private static MethodHandle bootstrapHandle0() {
  Linkage linked = Linkage.cells.get(1);
  MethodHandle result;
  if (linked == null) {
    try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(PlayerProfile.class, "___________27", siteType0()), null); }
    catch (ReflectiveOperationException __e) { linked = Linkage.keep(1, null, Linkage.failure(__e)); }
    catch (LinkageError __e) { linked = Linkage.keep(1, null, __e); }
  }
  result = (MethodHandle) linked.get();
  return result;
}
private static MethodType siteType0() {
  // Seven Object parameters match the seven values each site passes to site(): the lookup, the
  // name, the MethodType, the flag and three strings. invokeWithArguments boxes the int flag to
  // fit.
  Class<?>[] __p = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
  return MethodType.methodType(Object.class, __p);
}
private static MethodType siteType1() {
  // One Object receiver and a File result, matching getDataFolder's call.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(File.class, __p);
}
/**
 * Slot 2, flag 0 and no receiver: the target takes no arguments and returns ParticleKillEffect.
 * Only the initializer uses it, to locate the base folder.
 */
private static ParticleKillEffect getPlugin() {
  Linkage linked = Linkage.cells.get(2);
  ParticleKillEffect result;
  if (linked == null) {
    try { linked = Linkage.keep(2, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200e\u2009\u200c\u2006\u2009\u200a\u2007\u200d\u200a\u2004", siteType2(), 0, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471", "\u0791\u0793\u0782\u07bf\u0798\u0785\u0782\u0797\u0798\u0795\u0793", "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(2, null, __e); }
  }
  try { result = (ParticleKillEffect) ((CallSite) linked.get()).getTarget().invokeExact(); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType2() {
  // An empty parameter list, so the target is called with no arguments at all.
  Class<?>[] __p = {  };
  return MethodType.methodType(ParticleKillEffect.class, __p);
}
/**
 * Slot 3, type (Object)boolean, flag 1. Used once, in the initializer, on the player data
 * directory.
 */
private static boolean exists(Object self) {
  Linkage linked = Linkage.cells.get(3);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(3, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200f\u2002\u2000\u2007\u2000\u2009\u2008\u2003\u2002\u2008", siteType3(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u0443\u046c\u0469\u0460", "\u0793\u078e\u079f\u0785\u0782\u0785", "\u07a0\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(3, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType3() {
  // Shared by every helper that takes one receiver and returns boolean: exists, mkdirs, exists2,
  // createNewFile, hasNext and hasNext2. Each of them still links its own slot.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(boolean.class, __p);
}
/**
 * Slot 4. The initializer calls it only when the existence check returned false, and ignores its
 * result.
 */
private static boolean mkdirs(Object self) {
  Linkage linked = Linkage.cells.get(4);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(4, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2005\u200e\u200f\u2003\u2006\u2006\u2006\u2008\u2009\u200a", siteType3(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u0443\u046c\u0469\u0460", "\u079b\u079d\u0792\u079f\u0784", "\u07a0\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(4, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 5, type (Object)String. The last step of loadData's file-name chain, receiving the builder
 * typed as Object.
 */
private static String buildString(Object self) {
  Linkage linked = Linkage.cells.get(5);
  String result;
  if (linked == null) {
    try { linked = Linkage.keep(5, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2008\u2004\u2006\u200d\u2006\u2008\u2004\u200e\u2002\u2004", siteType4(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0782\u0799\u07a5\u0782\u0784\u079f\u0798\u0791", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(5, null, __e); }
  }
  try { result = (String) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType4() {
  // Also used by buildString2 and getKillEffect.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(String.class, __p);
}
/**
 * Slot 6, type (Object,String)StringBuilder. In loadData the text is ".yml", appended after the
 * unique id. The returned builder feeds buildString.
 */
private static StringBuilder appendString(Object self, String text) {
  Linkage linked = Linkage.cells.get(6);
  StringBuilder result;
  if (linked == null) {
    try { linked = Linkage.keep(6, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200c\u2003\u2008\u2003\u2000\u200c\u2008\u2007\u2005\u200b", siteType5(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0797\u0786\u0786\u0793\u0798\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(6, null, __e); }
  }
  try { result = (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(self, text); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType5() {
  // An Object receiver plus a String argument; appendString2 shares it.
  Class<?>[] __p = { Object.class, String.class };
  return MethodType.methodType(StringBuilder.class, __p);
}
/**
 * Slot 7, type (Object,Object)StringBuilder. It receives the fresh StringBuilder and the unique
 * id, and returns the builder that the rest of the chain continues from.
 */
private static StringBuilder appendObject(Object self, Object obj) {
  Linkage linked = Linkage.cells.get(7);
  StringBuilder result;
  if (linked == null) {
    try { linked = Linkage.keep(7, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2008\u200b\u2002\u200d\u2004\u200c\u2002\u200b\u2004\u2000", siteType6(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0797\u0786\u0786\u0793\u0798\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(7, null, __e); }
  }
  try { result = (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(self, obj); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType6() {
  // Two Object parameters, so the UUID argument matches the type exactly without a cast.
  Class<?>[] __p = { Object.class, Object.class };
  return MethodType.methodType(StringBuilder.class, __p);
}
/**
 * Slot 8, type (Object)UUID. Supplies the id for loadData's file name. The map key in the same
 * method comes from getUniqueId2, so each of the four unique-id uses in this class links a slot of
 * its own.
 */
private static UUID getUniqueId(Object self) {
  Linkage linked = Linkage.cells.get(8);
  UUID result;
  if (linked == null) {
    try { linked = Linkage.keep(8, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2000\u200e\u2001\u2000\u200e\u200b\u200a\u2006\u200f\u2000", siteType7(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0460\u046b\u0471\u046c\u0471\u047c\u042b\u0455\u0469\u0464\u047c\u0460\u0477", "\u0791\u0793\u0782\u07a3\u0798\u079f\u0787\u0783\u0793\u07bf\u0792", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07dd\u07dd\u07c1\u07cc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(8, null, __e); }
  }
  try { result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType7() {
  // Shared by getUniqueId through getUniqueId4.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(UUID.class, __p);
}
/**
 * Slot 9, type (Object,Object)Object. The raw result is cast to PlayerProfile by loadData, and a
 * missing key leads to that method's early return.
 */
private static Object getMapValue(Object self, Object key) {
  Linkage linked = Linkage.cells.get(9);
  Object result;
  if (linked == null) {
    try { linked = Linkage.keep(9, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2009\u2009\u200e\u2005\u200c\u2007\u2005\u200a\u2004\u2007", siteType8(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044d\u0464\u0476\u046d\u0448\u0464\u0475", "\u0791\u0793\u0782", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(9, null, __e); }
  }
  try { result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, key); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType8() {
  // The same shape as siteType19 except for the Object result; the two are not interchangeable
  // under invokeExact.
  Class<?>[] __p = { Object.class, Object.class };
  return MethodType.methodType(Object.class, __p);
}
/**
 * Slot 10. Returns the raw HashMap that loadData searches for the player's profile, with the
 * player manager as the receiver.
 */
private static HashMap getProfiles(Object self) {
  Linkage linked = Linkage.cells.get(10);
  HashMap result;
  if (linked == null) {
    try { linked = Linkage.keep(10, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2000\u2000\u200d\u200c\u200c\u2000\u200b\u2004\u2003\u200b", siteType9(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07a6\u079a\u0797\u078f\u0793\u0784\u07a6\u0784\u0799\u0790\u079f\u079a\u0793\u07bb\u0797\u0786", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c0\u07e9\u07fb\u07e0\u07c5\u07e9\u07f8\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(10, null, __e); }
  }
  try { result = (HashMap) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType9() {
  // A raw HashMap result, so callers must cast the looked-up values themselves.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(HashMap.class, __p);
}
/**
 * Slot 11, flag 0 and no arguments. Returns the PlayerManager whose map loadData reads.
 */
private static PlayerManager getPlayerManager() {
  Linkage linked = Linkage.cells.get(11);
  PlayerManager result;
  if (linked == null) {
    try { linked = Linkage.keep(11, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200e\u2002\u200a\u2001\u200a\u2004\u2009\u200f\u2003\u2002", siteType10(), 0, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07bf\u0798\u0785\u0782\u0797\u0798\u0795\u0793", "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07e5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07c5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(11, null, __e); }
  }
  try { result = (PlayerManager) ((CallSite) linked.get()).getTarget().invokeExact(); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType10() {
  // No parameters, and the result is typed PlayerManager.
  Class<?>[] __p = {  };
  return MethodType.methodType(PlayerManager.class, __p);
}
/**
 * Slot 12. Gives the key for loadData's profile lookup, linked separately from slot 8 even though
 * its type is the same.
 */
private static UUID getUniqueId2(Object self) {
  Linkage linked = Linkage.cells.get(12);
  UUID result;
  if (linked == null) {
    try { linked = Linkage.keep(12, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2004\u2004\u2001\u2009\u2006\u2008\u200a\u200a\u2002\u2002", siteType7(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0460\u046b\u0471\u046c\u0471\u047c\u042b\u0455\u0469\u0464\u047c\u0460\u0477", "\u0791\u0793\u0782\u07a3\u0798\u079f\u0787\u0783\u0793\u07bf\u0792", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07dd\u07dd\u07c1\u07cc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(12, null, __e); }
  }
  try { result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 13. Tests the per-player file in loadData and chooses between the creation branch and the
 * loading branch.
 */
private static boolean exists2(Object self) {
  Linkage linked = Linkage.cells.get(13);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(13, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2009\u200a\u200f\u200e\u2000\u2006\u2006\u2007\u2006\u2007", siteType3(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u0443\u046c\u0469\u0460", "\u0793\u078e\u079f\u0785\u0782\u0785", "\u07a0\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(13, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 14. It declares IOException so that loadData's try block compiles; the exception itself
 * arrives from the target through pass, unchanged.
 */
private static boolean createNewFile(Object self) throws IOException {
  Linkage linked = Linkage.cells.get(14);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(14, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2002\u2009\u200c\u2000\u2000\u200b\u200e\u200e\u2000\u200d", siteType3(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u0443\u046c\u0469\u0460", "\u0795\u0784\u0793\u0797\u0782\u0793\u07b8\u0793\u0781\u07b0\u079f\u079a\u0793", "\u07a0\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(14, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 15, flag 0. Its parameter is typed File rather than Object, so the site type is
 * (File)YamlConfiguration with no receiver. Used in loadData's creation branch.
 */
private static YamlConfiguration loadConfiguration(File file) {
  Linkage linked = Linkage.cells.get(15);
  YamlConfiguration result;
  if (linked == null) {
    try { linked = Linkage.keep(15, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200c\u200a\u2009\u2000\u200e\u2009\u2005\u200c\u2006\u200f", siteType11(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u079a\u0799\u0797\u0792\u07b5\u0799\u0798\u0790\u079f\u0791\u0783\u0784\u0797\u0782\u079f\u0799\u0798", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07eb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07a7\u07ee\u07e1\u07e4\u07ed\u07a7\u07d1\u07e9\u07e5\u07e4\u07cb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(15, null, __e); }
  }
  try { result = (YamlConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType11() {
  // Shared by all four configuration loaders, in slots 15, 20, 29 and 42.
  Class<?>[] __p = { File.class };
  return MethodType.methodType(YamlConfiguration.class, __p);
}
/**
 * Slot 16, a void site, so the invokeExact call carries no result cast. loadData uses it to seed
 * the "kill-effect" key with an empty string.
 */
private static void set(Object self, String path, Object value) {
  Linkage linked = Linkage.cells.get(16);
  if (linked == null) {
    try { linked = Linkage.keep(16, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2007\u200e\u2003\u2009\u2002\u200e\u200a\u2002\u200f\u200a", siteType12(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u0785\u0793\u0782", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(16, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, path, value); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
private static MethodType siteType12() {
  // A receiver, a String path and an Object value, returning void; set2 shares it.
  Class<?>[] __p = { Object.class, String.class, Object.class };
  return MethodType.methodType(void.class, __p);
}
/**
 * Slot 17. Writes the seeded configuration in loadData, and declares IOException for that method's
 * catch.
 */
private static void save(Object self, File file) throws IOException {
  Linkage linked = Linkage.cells.get(17);
  if (linked == null) {
    try { linked = Linkage.keep(17, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2002\u2000\u2000\u200b\u200d\u200e\u200b\u200c\u2003\u2008", siteType13(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u0785\u0797\u0780\u0793", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(17, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
private static MethodType siteType13() {
  // Shared by save, save2 and save3: an Object receiver and a File, returning void.
  Class<?>[] __p = { Object.class, File.class };
  return MethodType.methodType(void.class, __p);
}
/**
 * Slot 18, type (Object,Player)void. It is a static overload of the instance saveData, and
 * loadData's call with this and the player resolves here.
 */
private static void saveData(Object self, Player player) {
  Linkage linked = Linkage.cells.get(18);
  if (linked == null) {
    try { linked = Linkage.keep(18, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2003\u2005\u2002\u2000\u2006\u200a\u200c\u2003\u2004\u200c", siteType14(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0441\u0464\u0471\u0464\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u079a\u0799\u0797\u0792\u07b2\u0797\u0782\u0797", "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07fc\u07e1\u07fc\u07f1\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(18, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, player); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
private static MethodType siteType14() {
  // Player is kept as Player rather than widened to Object, so callers must pass a value
  // statically typed Player.
  Class<?>[] __p = { Object.class, Player.class };
  return MethodType.methodType(void.class, __p);
}
/**
 * Slot 19. Handles the IOException caught in loadData.
 */
private static void printStackTrace(Object self) {
  Linkage linked = Linkage.cells.get(19);
  if (linked == null) {
    try { linked = Linkage.keep(19, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200c\u2004\u2003\u2003\u200a\u200d\u200a\u200d\u2006\u200a", siteType15(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u044c\u044a\u0440\u047d\u0466\u0460\u0475\u0471\u046c\u046a\u046b", "\u0786\u0784\u079f\u0798\u0782\u07a5\u0782\u0797\u0795\u079d\u07a2\u0784\u0797\u0795\u0793", "\u07a0\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(19, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
private static MethodType siteType15() {
  // Shared by all three printStackTrace helpers: one receiver, void result.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(void.class, __p);
}
/**
 * Slot 20. Loads the existing file in loadData's else branch, with the same type as slot 15.
 */
private static YamlConfiguration loadConfiguration2(File file) {
  Linkage linked = Linkage.cells.get(20);
  YamlConfiguration result;
  if (linked == null) {
    try { linked = Linkage.keep(20, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2004\u200e\u2000\u2009\u200a\u2001\u200f\u2004\u200e\u2004", siteType11(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u079a\u0799\u0797\u0792\u07b5\u0799\u0798\u0790\u079f\u0791\u0783\u0784\u0797\u0782\u079f\u0799\u0798", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07eb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07a7\u07ee\u07e1\u07e4\u07ed\u07a7\u07d1\u07e9\u07e5\u07e4\u07cb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(20, null, __e); }
  }
  try { result = (YamlConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 21, type (Object,String)void. Passes the stored string to the profile, with the profile as
 * the receiver.
 */
private static void setKillEffect(Object self, String effect) {
  Linkage linked = Linkage.cells.get(21);
  if (linked == null) {
    try { linked = Linkage.keep(21, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2009\u2001\u2001\u2008\u2003\u200a\u200a\u2001\u200b\u200d", siteType16(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0455\u0477\u046a\u0463\u046c\u0469\u0460", "\u0785\u0793\u0782\u07bd\u079f\u079a\u079a\u0793\u0790\u0790\u0793\u0795\u0782", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(21, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, effect); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
private static MethodType siteType16() {
  // The same parameters as siteType17 but a void result.
  Class<?>[] __p = { Object.class, String.class };
  return MethodType.methodType(void.class, __p);
}
/**
 * Slot 22, type (Object,String)String. Reads the "kill-effect" value from the loaded configuration
 * in loadData.
 */
private static String getString(Object self, String path) {
  Linkage linked = Linkage.cells.get(22);
  String result;
  if (linked == null) {
    try { linked = Linkage.keep(22, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2002\u2000\u2003\u2005\u200b\u200f\u2001\u2009\u2004\u200e", siteType17(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u0791\u0793\u0782\u07a5\u0782\u0784\u079f\u0798\u0791", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(22, null, __e); }
  }
  try { result = (String) ((CallSite) linked.get()).getTarget().invokeExact(self, path); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType17() {
  // String parameters and a String result, so the path argument and the cast must both stay
  // String.
  Class<?>[] __p = { Object.class, String.class };
  return MethodType.methodType(String.class, __p);
}
/**
 * Slot 23, type (Object)File[]. The array it returns may be null, which getDataFiles checks for.
 */
private static File[] listFiles(Object self) {
  Linkage linked = Linkage.cells.get(23);
  File[] result;
  if (linked == null) {
    try { linked = Linkage.keep(23, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200e\u2004\u2007\u2004\u200e\u2001\u200b\u200d\u2001\u200d", siteType18(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u0443\u046c\u0469\u0460", "\u079a\u079f\u0785\u0782\u07b0\u079f\u079a\u0793\u0785", "\u07a0\u07a1\u07d3\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(23, null, __e); }
  }
  try { result = (File[]) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType18() {
  // An array result, File[], rather than a collection.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(File[].class, __p);
}
/**
 * Slot 24, type (Object,Object)boolean. Appends one listing entry to the result list in
 * getDataFiles.
 */
private static boolean add(Object self, Object obj) {
  Linkage linked = Linkage.cells.get(24);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(24, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200b\u2003\u2001\u2007\u200d\u2003\u2005\u2006\u2000\u2001", siteType19(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471", "\u0797\u0792\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(24, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self, obj); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType19() {
  // The same parameters as siteType8 with a boolean result.
  Class<?>[] __p = { Object.class, Object.class };
  return MethodType.methodType(boolean.class, __p);
}
/**
 * Slot 25. Returns a raw Iterator over the file list in saveAllData's first loop.
 */
private static Iterator iterator(Object self) {
  Linkage linked = Linkage.cells.get(25);
  Iterator result;
  if (linked == null) {
    try { linked = Linkage.keep(25, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2000\u2006\u200b\u2009\u2009\u200d\u200f\u2003\u200d\u200b", siteType20(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471", "\u079f\u0782\u0793\u0784\u0797\u0782\u0799\u0784", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c1\u07fc\u07ed\u07fa\u07e9\u07fc\u07e7\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(25, null, __e); }
  }
  try { result = (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType20() {
  // Shared by iterator and iterator2.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(Iterator.class, __p);
}
/**
 * Slot 26, a static overload taking an Object receiver. It returns the raw List that saveAllData
 * walks; its target is whatever the bootstrap linked for this slot.
 */
private static List getDataFiles(Object self) {
  Linkage linked = Linkage.cells.get(26);
  List result;
  if (linked == null) {
    try { linked = Linkage.keep(26, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2005\u200c\u200f\u2005\u2007\u2004\u200f\u2002\u2008\u2003", siteType21(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0441\u0464\u0471\u0464\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07b2\u0797\u0782\u0797\u07b0\u079f\u079a\u0793\u0785", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(26, null, __e); }
  }
  try { result = (List) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType21() {
  // A raw List result, matching the cast in the helper.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(List.class, __p);
}
/**
 * Slot 27. The loop condition of saveAllData's first pass.
 */
private static boolean hasNext(Object self) {
  Linkage linked = Linkage.cells.get(27);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(27, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200d\u200d\u2000\u2001\u2005\u200e\u2002\u2005\u200b\u2000", siteType3(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044c\u0471\u0460\u0477\u0464\u0471\u046a\u0477", "\u079e\u0797\u0785\u07b8\u0793\u078e\u0782", "\u07a0\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(27, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 28, type (Object)Object. Yields the next file entry, which saveAllData casts to File.
 */
private static Object next(Object self) {
  Linkage linked = Linkage.cells.get(28);
  Object result;
  if (linked == null) {
    try { linked = Linkage.keep(28, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2001\u200b\u2007\u2003\u200c\u2000\u200c\u2008\u200c\u2008", siteType22(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044c\u0471\u0460\u0477\u0464\u0471\u046a\u0477", "\u0798\u0793\u078e\u0782", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(28, null, __e); }
  }
  try { result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType22() {
  // Shared by next and next2.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(Object.class, __p);
}
/**
 * Slot 29. Loads each listed file in saveAllData's first pass, with the same type as slot 15.
 */
private static YamlConfiguration loadConfiguration3(File file) {
  Linkage linked = Linkage.cells.get(29);
  YamlConfiguration result;
  if (linked == null) {
    try { linked = Linkage.keep(29, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200f\u200e\u200f\u2006\u2004\u2005\u200d\u200b\u2004\u200f", siteType11(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u079a\u0799\u0797\u0792\u07b5\u0799\u0798\u0790\u079f\u0791\u0783\u0784\u0797\u0782\u079f\u0799\u0798", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07eb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07a7\u07ee\u07e1\u07e4\u07ed\u07a7\u07d1\u07e9\u07e5\u07e4\u07cb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(29, null, __e); }
  }
  try { result = (YamlConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 30. Writes each file back in saveAllData; its IOException is caught per file.
 */
private static void save2(Object self, File file) throws IOException {
  Linkage linked = Linkage.cells.get(30);
  if (linked == null) {
    try { linked = Linkage.keep(30, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2007\u200a\u2004\u2005\u2004\u2000\u2009\u200f\u2003\u2005", siteType13(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u0785\u0797\u0780\u0793", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(30, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
/**
 * Slot 31. Handles a per-file save failure in saveAllData without stopping the loop.
 */
private static void printStackTrace2(Object self) {
  Linkage linked = Linkage.cells.get(31);
  if (linked == null) {
    try { linked = Linkage.keep(31, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2007\u200c\u200e\u2009\u2001\u2004\u200b\u2000\u200d\u200d", siteType15(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u044c\u044a\u0440\u047d\u0466\u0460\u0475\u0471\u046c\u046a\u046b", "\u0786\u0784\u079f\u0798\u0782\u07a5\u0782\u0797\u0795\u079d\u07a2\u0784\u0797\u0795\u0793", "\u07a0\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(31, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
/**
 * Slot 32. Walks the collection of online players in saveAllData's second pass, with the
 * Collection passed as the receiver.
 */
private static Iterator iterator2(Object self) {
  Linkage linked = Linkage.cells.get(32);
  Iterator result;
  if (linked == null) {
    try { linked = Linkage.keep(32, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2002\u200a\u2002\u200c\u2003\u200a\u200b\u2001\u2005\u2005", siteType20(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0446\u046a\u0469\u0469\u0460\u0466\u0471\u046c\u046a\u046b", "\u079f\u0782\u0793\u0784\u0797\u0782\u0799\u0784", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c1\u07fc\u07ed\u07fa\u07e9\u07fc\u07e7\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(32, null, __e); }
  }
  try { result = (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 33, type (Object)Collection. Called on the Server from getServer, and returns a raw
 * Collection.
 */
private static Collection getOnlinePlayers(Object self) {
  Linkage linked = Linkage.cells.get(33);
  Collection result;
  if (linked == null) {
    try { linked = Linkage.keep(33, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200a\u200a\u2009\u2002\u2006\u2000\u200b\u200e\u2001\u2002", siteType23(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0456\u0460\u0477\u0473\u0460\u0477", "\u0791\u0793\u0782\u07b9\u0798\u079a\u079f\u0798\u0793\u07a6\u079a\u0797\u078f\u0793\u0784\u0785", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07cb\u07e7\u07e4\u07e4\u07ed\u07eb\u07fc\u07e1\u07e7\u07e6\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(33, null, __e); }
  }
  try { result = (Collection) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType23() {
  // A raw Collection result, so iteration yields Object values.
  Class<?>[] __p = { Object.class };
  return MethodType.methodType(Collection.class, __p);
}
/**
 * Slot 34, flag 0 and no arguments. Returns the Server used for the online-player pass.
 */
private static Server getServer() {
  Linkage linked = Linkage.cells.get(34);
  Server result;
  if (linked == null) {
    try { linked = Linkage.keep(34, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2002\u200f\u200d\u2003\u2005\u2004\u2004\u2003\u2002\u2002", siteType24(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0447\u0470\u046e\u046e\u046c\u0471", "\u0791\u0793\u0782\u07a5\u0793\u0784\u0780\u0793\u0784", "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07db\u07ed\u07fa\u07fe\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(34, null, __e); }
  }
  try { result = (Server) ((CallSite) linked.get()).getTarget().invokeExact(); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static MethodType siteType24() {
  // No parameters and a Server result.
  Class<?>[] __p = {  };
  return MethodType.methodType(Server.class, __p);
}
/**
 * Slot 35. The loop condition of saveAllData's second pass.
 */
private static boolean hasNext2(Object self) {
  Linkage linked = Linkage.cells.get(35);
  boolean result;
  if (linked == null) {
    try { linked = Linkage.keep(35, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2003\u200c\u200c\u2009\u200c\u200d\u2009\u2000\u200f\u200b", siteType3(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044c\u0471\u0460\u0477\u0464\u0471\u046a\u0477", "\u079e\u0797\u0785\u07b8\u0793\u078e\u0782", "\u07a0\u07a1\u07d2"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(35, null, __e); }
  }
  try { result = (boolean) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 36. Yields each online player, which saveAllData casts to Player.
 */
private static Object next2(Object self) {
  Linkage linked = Linkage.cells.get(36);
  Object result;
  if (linked == null) {
    try { linked = Linkage.keep(36, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2004\u2001\u200f\u2000\u2001\u200e\u2008\u200b\u2007\u2000", siteType22(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044c\u0471\u0460\u0477\u0464\u0471\u046a\u0477", "\u0798\u0793\u078e\u0782", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(36, null, __e); }
  }
  try { result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
private static void saveData2(Object self, Player player) {
  Linkage linked = Linkage.cells.get(37);
  if (linked == null) {
    try { linked = Linkage.keep(37, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2005\u2006\u2000\u200b\u2001\u2007\u200d\u2004\u2009\u2006", siteType14(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0441\u0464\u0471\u0464\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u079a\u0799\u0797\u0792\u07b2\u0797\u0782\u0797", "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07fc\u07e1\u07fc\u07f1\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(37, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, player); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
/**
 * Slot 38. The last step of saveData's file-name chain, with the same type as slot 5.
 */
private static String buildString2(Object self) {
  Linkage linked = Linkage.cells.get(38);
  String result;
  if (linked == null) {
    try { linked = Linkage.keep(38, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2001\u2002\u2008\u200f\u2004\u2000\u2003\u200d\u200f\u2001", siteType4(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0782\u0799\u07a5\u0782\u0784\u079f\u0798\u0791", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(38, null, __e); }
  }
  try { result = (String) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 39. Appends ".yml" in saveData's chain.
 */
private static StringBuilder appendString2(Object self, String text) {
  Linkage linked = Linkage.cells.get(39);
  StringBuilder result;
  if (linked == null) {
    try { linked = Linkage.keep(39, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2009\u2007\u2008\u2002\u2007\u2003\u2008\u2001\u2001\u2005", siteType5(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0797\u0786\u0786\u0793\u0798\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(39, null, __e); }
  }
  try { result = (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(self, text); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 40. Appends the unique id to a fresh builder, starting saveData's chain.
 */
private static StringBuilder appendObject2(Object self, Object obj) {
  Linkage linked = Linkage.cells.get(40);
  StringBuilder result;
  if (linked == null) {
    try { linked = Linkage.keep(40, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200a\u200a\u200e\u2007\u2006\u2004\u2009\u200c\u2005\u2004", siteType6(), 1, "\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477", "\u0797\u0786\u0786\u0793\u0798\u0792", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(40, null, __e); }
  }
  try { result = (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(self, obj); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 41. Gives the id for saveData's file name.
 */
private static UUID getUniqueId3(Object self) {
  Linkage linked = Linkage.cells.get(41);
  UUID result;
  if (linked == null) {
    try { linked = Linkage.keep(41, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2003\u2009\u2003\u2002\u2006\u200f\u200c\u2009\u2001\u2009", siteType7(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0460\u046b\u0471\u046c\u0471\u047c\u042b\u0455\u0469\u0464\u047c\u0460\u0477", "\u0791\u0793\u0782\u07a3\u0798\u079f\u0787\u0783\u0793\u07bf\u0792", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07dd\u07dd\u07c1\u07cc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(41, null, __e); }
  }
  try { result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 42. Loads the current file in saveData before the profile check, so the keys already in the
 * file survive the later save.
 */
private static YamlConfiguration loadConfiguration4(File file) {
  Linkage linked = Linkage.cells.get(42);
  YamlConfiguration result;
  if (linked == null) {
    try { linked = Linkage.keep(42, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200c\u2002\u2003\u200b\u2000\u2007\u200d\u2000\u2005\u200d", siteType11(), 0, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u079a\u0799\u0797\u0792\u07b5\u0799\u0798\u0790\u079f\u0791\u0783\u0784\u0797\u0782\u079f\u0799\u0798", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07eb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07a7\u07ee\u07e1\u07e4\u07ed\u07a7\u07d1\u07e9\u07e5\u07e4\u07cb\u07e7\u07e6\u07ee\u07e1\u07ef\u07fd\u07fa\u07e9\u07fc\u07e1\u07e7\u07e6\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(42, null, __e); }
  }
  try { result = (YamlConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 43. Finds the profile in saveData, and its raw result is cast the same way as in loadData.
 */
private static Object getMapValue2(Object self, Object key) {
  Linkage linked = Linkage.cells.get(43);
  Object result;
  if (linked == null) {
    try { linked = Linkage.keep(43, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200a\u2001\u2005\u2005\u200c\u2002\u2003\u2003\u2007\u200c", siteType8(), 1, "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u044d\u0464\u0476\u046d\u0448\u0464\u0475", "\u0791\u0793\u0782", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(43, null, __e); }
  }
  try { result = (Object) ((CallSite) linked.get()).getTarget().invokeExact(self, key); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 44. Returns the map that saveData searches.
 */
private static HashMap getProfiles2(Object self) {
  Linkage linked = Linkage.cells.get(44);
  HashMap result;
  if (linked == null) {
    try { linked = Linkage.keep(44, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2000\u2008\u2002\u2006\u2008\u2008\u2009\u2006\u2001\u2006", siteType9(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07a6\u079a\u0797\u078f\u0793\u0784\u07a6\u0784\u0799\u0790\u079f\u079a\u0793\u07bb\u0797\u0786", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c0\u07e9\u07fb\u07e0\u07c5\u07e9\u07f8\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(44, null, __e); }
  }
  try { result = (HashMap) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 45, flag 0. Returns the player manager for saveData.
 */
private static PlayerManager getPlayerManager2() {
  Linkage linked = Linkage.cells.get(45);
  PlayerManager result;
  if (linked == null) {
    try { linked = Linkage.keep(45, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200f\u2005\u200e\u200d\u2006\u200e\u200e\u200f\u200f\u2005", siteType10(), 0, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0468\u0464\u046b\u0464\u0462\u0460\u0477\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0448\u0464\u046b\u0464\u0462\u0460\u0477", "\u0791\u0793\u0782\u07bf\u0798\u0785\u0782\u0797\u0798\u0795\u0793", "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07e5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07a7\u07d8\u07e4\u07e9\u07f1\u07ed\u07fa\u07c5\u07e9\u07e6\u07e9\u07ef\u07ed\u07fa\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(45, null, __e); }
  }
  try { result = (PlayerManager) ((CallSite) linked.get()).getTarget().invokeExact(); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 46. Gives the map key for saveData's lookup.
 */
private static UUID getUniqueId4(Object self) {
  Linkage linked = Linkage.cells.get(46);
  UUID result;
  if (linked == null) {
    try { linked = Linkage.keep(46, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2004\u2005\u2009\u200f\u200b\u2003\u2008\u200a\u2009\u2003", siteType7(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0460\u046b\u0471\u046c\u0471\u047c\u042b\u0455\u0469\u0464\u047c\u0460\u0477", "\u0791\u0793\u0782\u07a3\u0798\u079f\u0787\u0783\u0793\u07bf\u0792", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07dd\u07dd\u07c1\u07cc\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(46, null, __e); }
  }
  try { result = (UUID) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 47. Stores the profile's kill effect under "kill-effect" in saveData, replacing any earlier
 * value.
 */
private static void set2(Object self, String path, Object value) {
  Linkage linked = Linkage.cells.get(47);
  if (linked == null) {
    try { linked = Linkage.keep(47, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2005\u200f\u2007\u2006\u200d\u2002\u200b\u2003\u2009\u200d", siteType12(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u0785\u0793\u0782", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(47, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, path, value); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
/**
 * Slot 48, type (Object)String. Reads the kill effect from the profile so saveData can store it.
 */
private static String getKillEffect(Object self) {
  Linkage linked = Linkage.cells.get(48);
  String result;
  if (linked == null) {
    try { linked = Linkage.keep(48, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2000\u200a\u200e\u2001\u2007\u2009\u200c\u2001\u2005\u200f", siteType4(), 1, "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0455\u0469\u0464\u047c\u0460\u0477\u0455\u0477\u046a\u0463\u046c\u0469\u0460", "\u0791\u0793\u0782\u07bd\u079f\u079a\u079a\u0793\u0790\u0790\u0793\u0795\u0782", "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(48, null, __e); }
  }
  try { result = (String) ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
  return result;
}
/**
 * Slot 49. Writes the updated configuration in saveData, and declares IOException for that
 * method's catch.
 */
private static void save3(Object self, File file) throws IOException {
  Linkage linked = Linkage.cells.get(49);
  if (linked == null) {
    try { linked = Linkage.keep(49, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u200b\u2007\u200f\u2002\u200c\u2000\u2006\u2003\u2004\u2007", siteType13(), 1, "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0466\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b\u042b\u0463\u046c\u0469\u0460\u042b\u045c\u0464\u0468\u0469\u0446\u046a\u046b\u0463\u046c\u0462\u0470\u0477\u0464\u0471\u046c\u046a\u046b", "\u0785\u0797\u0780\u0793", "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e1\u07e7\u07a7\u07ce\u07e1\u07e4\u07ed\u07b3\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(49, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self, file); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
/**
 * Slot 50, the highest index in the 51-slot array. Handles a failed save in saveData.
 */
private static void printStackTrace3(Object self) {
  Linkage linked = Linkage.cells.get(50);
  if (linked == null) {
    try { linked = Linkage.keep(50, Linkage.site(bootstrapHandle0(), MethodHandles.lookup(), "\u2007\u2002\u2001\u2005\u2003\u2001\u2007\u2004\u2006\u2007", siteType15(), 1, "\u046f\u0464\u0473\u0464\u042b\u046c\u046a\u042b\u044c\u044a\u0440\u047d\u0466\u0460\u0475\u0471\u046c\u046a\u046b", "\u0786\u0784\u079f\u0798\u0782\u07a5\u0782\u0797\u0795\u079d\u07a2\u0784\u0797\u0795\u0793", "\u07a0\u07a1\u07de"), null); }
    catch (LinkageError __e) { linked = Linkage.keep(50, null, __e); }
  }
  try { ((CallSite) linked.get()).getTarget().invokeExact(self); }
  catch (Throwable __t) { throw Linkage.<Error>pass(__t); }
}
}
