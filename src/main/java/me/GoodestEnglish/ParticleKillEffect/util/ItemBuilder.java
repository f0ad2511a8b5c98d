/*
 * Builds and edits one Bukkit ItemStack through chained calls, where every public method returns
 * this and toItemStack hands back the same stack object. Each step that touches the stack, its
 * ItemMeta, a lore list or color data goes through a private static wrapper that invokes a lazily
 * linked CallSite instead of calling the API directly. Each wrapper owns one slot of the shared
 * Linkage.cells array. On first use it asks the bootstrap handle cached in slot 1 for a call site
 * of the wrapper's exact MethodType, then stores that site or the LinkageError for every later
 * call. Meta edits follow a fixed order: one wrapper fetches an ItemMeta from the stack, a second
 * receives it with the new value, and a third receives the stack and the meta again.
 */
package me.GoodestEnglish.ParticleKillEffect.util;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builder instances hold no lock, so two threads using one builder can interleave the fetch, set
 * and write-back steps of different methods. The static Linkage cache below is shared by every
 * instance and is written only through compare-and-set.
 */
@SuppressWarnings("deprecation")
public class ItemBuilder {
    /**
     * The stack every method edits in place. Only the constructors assign it and nothing replaces
     * it later, so toItemStack, copy and clone all start from this one reference.
     */
    private ItemStack is;

    /**
     * Delegates with an amount of 1, so new ItemBuilder(m) builds the same stack as new
     * ItemBuilder(m, 1).
     */
    public ItemBuilder(final Material material) {
        this(material, 1);
    }

    /**
     * Keeps the caller's stack instead of a copy, so every later builder call changes an object
     * the caller already holds. No null check is done here; a null stack fails only when a later
     * method uses it.
     */
    public ItemBuilder(final ItemStack is) {
        this.is = is;
    }

    /**
     * The amount goes to the ItemStack constructor without any range check in this class, so zero
     * or negative values are handled, or rejected, by that constructor alone.
     */
    public ItemBuilder(final Material m, final int amount) {
        this.is = new ItemStack(m, amount);
    }

    /**
     * The data value is handed on unchanged as the third constructor argument; this class stores
     * no separate copy of it.
     */
    public ItemBuilder(final Material m, final int amount, final byte data) {
        this.is = new ItemStack(m, amount, data);
    }

    /**
     * The new builder gets a clone of this.is, because the ItemStack constructor keeps the
     * reference it is given. Edits through either builder leave the other's stack alone.
     */
    public ItemBuilder copy() {
        // is.clone() runs on the field directly, so a builder made from a null stack throws
        // NullPointerException here rather than returning a builder.
        return new ItemBuilder(is.clone());
    }

    public ItemBuilder setDurability(final short dur) {
        // The short overload goes through cell 0 and the int overload through cell 2. Both link an
        // (Object, short) to void call site, but each is cached in its own slot, so each pays its
        // own first-call linking.
        applyDurability(this.is, dur);
        return this;
    }

    public ItemBuilder setDurability(final int dur) {
        // The int is narrowed with a plain cast that keeps only its low 16 bits: 100 stays 100,
        // 40000 becomes -25536 and 70000 becomes 4464. No range check or error marks the overflow.
        setItemDurabilityFromInt(this.is, (short) dur);
        return this;
    }

    public ItemBuilder setName(final String name) {
        // Uses cells 3, 4 and 6 in that order. The name first passes through colorize in cell 5,
        // so the value given to cell 4 is colorize's result, not the raw argument.
        final ItemMeta im = getItemMeta(this.is);
        setMetaDisplayName(im, colorize(name));
        // The boolean from the write-back wrapper is dropped, so this method returns this whatever
        // that call reports.
        setItemMeta(this.is, im);
        return this;
    }

    public ItemBuilder setUnColoredName(final String name) {
        // Uses cells 7, 8 and 9, the same shape as setName but with no text step in between, so
        // name reaches cell 8 exactly as the caller gave it.
        final ItemMeta im = getItemMetaForName(this.is);
        setUncoloredDisplayName(im, name);
        setItemMetaForName(this.is, im);
        return this;
	}
	
    public ItemBuilder setUnTranslatedName(final String name) {
        final ItemMeta im = getItemMetaForTranslated(this.is);
        // The '&' is the alternate code character handed to cell 12 along with name. Cell 11
        // receives the string cell 12 returns, never the raw name.
        setTranslatedDisplayName(im, translateColorCodes('&', name));
        setItemMetaForTranslated(this.is, im);
        return this;
	}	

    public ItemBuilder addUnsafeEnchantment(final Enchantment ench, final int level) {
        // Levels below 1 are dropped before any linking happens. A level of 0 or -3 returns with
        // the stack untouched, while 1 and any larger int go to cell 14 unchanged, with no upper
        // limit checked here.
        if (level < 1) {
            return this;
        }
        // This resolves to the private static overload with three parameters (Object, Enchantment,
        // int), not back to this two-parameter public method, so the call does not recurse.
        addUnsafeEnchantment(this.is, ench, level);
        return this;
    }

    public ItemBuilder removeEnchantment(final Enchantment ench) {
        // The int returned by cell 15 is discarded, so removing an enchantment the stack does not
        // have still just returns this.
        removeEnchant(this.is, ench);
        return this;
    }

    public ItemBuilder setSkullOwner(final String owner) {
        // The try block spans fetch, cast and write-back. A ClassCastException from any of them,
        // the SkullMeta cast included, ends the method with the same result as success. When the
        // cast fails, cells 17 and 18 are not reached on that call.
        try {
            final SkullMeta im = (SkullMeta) getItemMetaForSkull(this.is);
            setSkullOwnerName(im, owner);
            setItemMetaForSkull(this.is, im);
        } catch (final ClassCastException e) {
            // Returning here instead of rethrowing makes setSkullOwner a silent no-op on a stack
            // whose meta is not a SkullMeta. Other exceptions from the wrappers are not caught and
            // still propagate.
            return this;
        }
        return this;
    }

    public ItemBuilder addEnchant(final Enchantment ench, final int level) {
        // Same level rule as addUnsafeEnchantment: anything below 1 returns before cell 19 is
        // linked or called.
        if (level < 1) {
            return this;
        }
        final ItemMeta im = getItemMetaForEnchant(this.is);
        // The fourth argument is always true here, so callers of this builder cannot pass false
        // for ignoreLevel. The boolean result of cell 20 is dropped.
        addMetaEnchant(im, ench, level, true);
        setItemMetaForEnchant(this.is, im);
        return this;
    }

    public ItemBuilder addEnchantments(final Map<Enchantment, Integer> enchantments) {
        // The map goes on as given, raw-typed in the wrapper. No level filtering happens in this
        // class, so unlike addEnchant a 0 or negative level in the map is not skipped here.
        addEnchantmentMap(this.is, enchantments);
        return this;
    }

    /**
     * Short.MAX_VALUE is the largest value the short parameter can carry.
     */
    public ItemBuilder setInfinityDurability() {
        // Uses its own cell 23 instead of reusing setDurability's cell 0, though both call sites
        // are linked with the same (Object, short) to void type.
        setInfinityItemDurability(this.is, Short.MAX_VALUE);
        return this;
    }

    public ItemBuilder setLore(final String... lore) {
        // The varargs array goes to asLoreList in cell 26 first, and cell 25 receives the list
        // that comes back. A call with no arguments hands on a zero-length array, not null.
        final ItemMeta im = getItemMetaForLore(this.is);
        setLoreList(im, asLoreList(lore));
        setItemMetaForLore(this.is, im);
        return this;
    }

    public ItemBuilder setLore(final List<String> lore) {
        // The caller's list is passed straight to cell 29 without a copy or colorize step, unlike
        // addLoreLine, which colorizes each new line and builds its own ArrayList.
        final ItemMeta im = getItemMetaForLoreList(this.is);
        setLoreLines(im, lore);
        setItemMetaForLoreList(this.is, im);
        return this;
    }

    /**
     * The lore is copied into a new ArrayList so the edit works on a list owned by this method. An
     * item without lore is left as it is. The lookup uses line exactly as given, so it must match
     * the stored form, for example after the colorize step that addLoreLine applies.
     */
    public ItemBuilder removeLoreLine(final String line) {
        // Cells 31 and 32 fetch the meta and its lore. The null test right after is the only
        // emptiness guard; an empty but non-null list passes it and is then turned away by the
        // contains check.
        final ItemMeta im = getItemMetaForRemoveLore(this.is);
        final List<String> current = getLoreOfMeta(im);
        if (current == null) {
            return this;
        }
        // Copying first means the list from cell 32 is never changed by this method; only the copy
        // is edited and handed to setLoreForRemove.
        final List<String> lore = new ArrayList<>(current);
        // When line is absent the method returns before any write-back, so cells 34 to 36 are
        // linked only after a matching line has been seen at least once.
        if (!listContains(lore, line)) {
            return this;
        }
        // The boolean from listRemove is ignored, since the contains check just before has already
        // settled that a matching line exists.
        listRemove(lore, line);
        setLoreForRemove(im, lore);
        setItemMetaForRemoveLore(this.is, im);
        return this;
    }

    /**
     * Valid indexes run from 0 to size - 1. With three lines, both -1 and 3 return without any
     * change, and so does an item without lore, as in removeLoreLine(String).
     */
    public ItemBuilder removeLoreLine(final int index) {
        // Cells 37 and 38 mirror the fetch of the string overload, and the copy made next keeps
        // the fetched list unchanged.
        final ItemMeta im = getItemMetaForRemoveLoreIndex(this.is);
        final List<String> current = getLoreOfIndexMeta(im);
        if (current == null) {
            return this;
        }
        final List<String> lore = new ArrayList<>(current);
        // The size comes from the copy, which has the same length as the fetched list. With three
        // lines, index 2 is removed while 3 and -1 return early; with an empty list every index
        // returns early.
        if (index < 0 || index >= listSize(lore)) {
            return this;
        }
        // The removed element that cell 40 returns is discarded; the edited copy is what moves on
        // to cell 41.
        listRemoveAt(lore, index);
        setLoreForRemoveIndex(im, lore);
        setItemMetaForRemoveIndex(this.is, im);
        return this;
    }

    public ItemBuilder addLoreLine(final String line) {
        // Instead of a null check, this path asks metaHasLore in cell 44. When that reports false
        // the method starts from an empty list, so the first line added becomes the only lore
        // line.
        final ItemMeta im = getItemMetaForAddLore(this.is);
        List<String> lore = new ArrayList<>();
        if (metaHasLore(im)) {
            // Copying makes lore a list this method owns even though cell 45 returns a list taken
            // from the meta. Existing lines keep their order and the new one is appended after
            // them.
            lore = new ArrayList<>(getLoreOfAddMeta(im));
        }
        // colorizeAdd runs in cell 47, a cache slot separate from setName's colorize cell 5,
        // although both are linked with the same (String) to String type and flag 0. Only the
        // colorized text is stored.
        listAdd(lore, colorizeAdd(line));
        setLoreForAdd(im, lore);
        setItemMetaForAdd(this.is, im);
        return this;
    }

    public ItemBuilder addUnTranslatedLoreLine(final String line) {
        // Same three-step shape as addLoreLine, using cells 50 to 56, except that the new line
        // goes through translateAddLine with '&' instead of through colorizeAdd.
        final ItemMeta im = getItemMetaForAddUntranslated(this.is);
        List<String> lore = new ArrayList<>();
        if (metaHasLoreUntranslated(im)) {
            lore = new ArrayList<>(getLoreOfAddUntranslatedMeta(im));
        }
        // translateAddLine runs first and only its result is appended, so the raw line is never
        // stored in the lore.
        listAddUntranslated(lore, translateAddLine('&', line));
        setLoreForAddUntranslated(im, lore);
        setItemMetaForAddUntranslated(this.is, im);
        return this;
	}	

    /**
     * There is no bounds check and no colorize step here: pos and the raw line go straight to
     * listInsert on the copied list. The copy needs existing lore, because no metaHasLore check
     * guards it.
     */
    public ItemBuilder addLoreLine(final String line, final int pos) {
        final ItemMeta im = getItemMetaForAddLoreIndex(this.is);
        // When cell 58 returns null, the ArrayList copy constructor throws NullPointerException
        // here, before listInsert runs, and nothing is written back to the stack.
        final List<String> lore = new ArrayList<>(getLoreOfAddIndexMeta(im));
        // The Object returned by listInsert is discarded. An exception from it propagates through
        // rethrow, so cells 60 and 61 are not reached on that path.
        listInsert(lore, pos, line);
        setLoreForAddIndex(im, lore);
        setItemMetaForAddIndex(this.is, im);
        return this;
    }

    public ItemBuilder setDyeColor(final DyeColor color) {
        // dyeColorData returns a byte, which Java widens with its sign to setDyeData's short
        // parameter, so a byte of -1 arrives as short -1, not 255.
        setDyeData(this.is, dyeColorData(color));
        return this;
    }

    @Deprecated
    public ItemBuilder setWoolColor(final DyeColor color) {
        // This is the only material check in the class. setWoolColor changes nothing unless
        // isSameMaterial in cell 64 reports true for the stack's type from cell 65 and
        // Material.WOOL, while setDyeColor passes its data on for any material.
        if (!isSameMaterial(getItemType(this.is), Material.WOOL)) {
            return this;
        }
        // woolColorData in cell 67 and dyeColorData in cell 63 are separate wrappers of the same
        // (Object) to byte type. This method uses cell 67 and then cell 66.
        setWoolData(this.is, woolColorData(color));
        return this;
    }

    public ItemBuilder setLeatherArmorColor(final org.bukkit.Color color) {
        // As in setSkullOwner, a meta that is not a LeatherArmorMeta ends in the catch with this
        // returned, and cells 69 and 70 are then not reached on that call.
        try {
            final LeatherArmorMeta im = (LeatherArmorMeta) getLeatherArmorMeta(this.is);
            setLeatherColor(im, color);
            setItemMetaForLeather(this.is, im);
        } catch (final ClassCastException e) {
            return this;
        }
        return this;
    }

    public ItemStack toItemStack() {
        // Returns the live field, not a copy. Changes made to the returned stack show up in later
        // builder calls, and builder calls made after this one change the stack the caller holds.
        return this.is;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The whole result comes from cell 71, which receives this typed as Object. No throw
        // statement here raises CloneNotSupportedException itself; anything the target throws
        // passes through rethrow unchanged.
        return cloneBuilder(this);
    }

    /**
     * Template for every wrapper below: read the cell, link on a miss, then invoke. Reading cell 0
     * without a lock lets two threads both see null and both link. store keeps whichever entry
     * landed first, and both threads then go on with that stored entry.
     */
    private static void applyDurability(Object target, short value) {
        Linkage linked = Linkage.cells.get(0);
        // A non-null cell never changes again. It holds either a call site or a cached
        // LinkageError, and nothing in this class clears either one.
        if (linked == null) {
            try {
                // After the bootstrap handle, the varargs become the seven arguments the bootstrap
                // type expects: the lookup, a name string, the MethodType, an int flag and three
                // more strings. createCallSite checks that the linked target's type equals the
                // MethodType in position 2.
                linked = Linkage.store(0,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u2005\u2002\u2003\u2004\u2001\u2002\u2003\u2007\u2005", voidObjectShortType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07b2\u0783\u0784\u0797\u0794\u079f\u079a\u079f\u0782\u078f",
                        "\u07a0\u07db\u07a1\u07de"), null);
            } catch (LinkageError error) {
                // Caching the error means a failed link is never retried; every later call finds
                // this entry and get() throws the same LinkageError object again. Errors that are
                // not LinkageErrors skip this catch, leave the cell null, and linking is tried
                // again on the next call.
                linked = Linkage.store(0, null, error);
            }
        }
        // invokeExact takes its symbolic type from the static types of target and value and from
        // the void statement form, and it must equal (Object, short) to void exactly. Declaring
        // target as ItemStack would make every call fail with WrongMethodTypeException.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            // rethrow throws thrown itself, so a cached LinkageError from get(), a
            // WrongMethodTypeException or anything the target throws leaves this method unchanged
            // and unwrapped, checked exceptions included.
            throw Linkage.rethrow(thrown);
        }
    }

    // Bootstrap method shared by every call site of this class
    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle, found once and reused by every wrapper's linking
        // step. Each wrapper calls this method during its own first link, so after one success it
        // costs a single array read.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs a static method on PlayerProfile with exactly this name and
                // bootstrapType's signature of seven Object parameters returning Object. Any
                // difference in name, count or types raises a ReflectiveOperationException.
                linked = Linkage.store(1,
                        MethodHandles.lookup().findStatic(PlayerProfile.class, "___________27", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // toError turns the reflective failure into a LinkageError so it fits the cache.
                // For example, a NoSuchMethodException without a cause is stored as a
                // NoSuchMethodError whose cause is that exception.
                linked = Linkage.store(1, null, Linkage.toError(error));
            } catch (LinkageError error) {
                linked = Linkage.store(1, null, error);
            }
        }
        // If cell 1 holds an error, get() throws it here. Wrappers see it as a LinkageError during
        // their own linking and cache it in their own cell, so one failed lookup makes every
        // wrapper that links afterwards fail the same way.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The bootstrap is called through invokeWithArguments, which adapts the lookup, strings,
        // MethodType and boxed int to these Object parameters. createCallSite then checks the
        // class of the returned Object itself.
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Shared by cells 0, 2, 23, 62 and 66, each taking an Object and a short and returning
     * nothing.
     */
    private static MethodType voidObjectShortType() {
        Class<?>[] parameters = {Object.class, short.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 2 is reached only from setDurability(int). The caller has already narrowed the value,
     * so this wrapper never sees a number outside the short range.
     */
    private static void setItemDurabilityFromInt(Object target, short value) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.store(2,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2006\u200d\u200a\u200f\u200e\u2007\u200a\u2007\u2004\u2000", voidObjectShortType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07b2\u0783\u0784\u0797\u0794\u079f\u079a\u079f\u0782\u078f",
                        "\u07a0\u07db\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 3, the fetch step of setName. Each meta-fetching wrapper here (cells 3, 7, 10, 16, 19,
     * 24, 28, 31, 37, 43, 50, 57 and 68) links its own call site of the same (Object) to ItemMeta
     * type, so each public method pays for its own fetch link on first use.
     */
    private static ItemMeta getItemMeta(Object target) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.store(3,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200d\u200a\u2004\u200d\u2006\u2008\u200e\u200e\u200e", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(3, null, error);
            }
        }
        try {
            // The (ItemMeta) cast is part of the call's symbolic type, not a conversion step done
            // afterwards. Without it the result type would be Object and the exact match would
            // fail.
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by every meta-fetching cell. The result is typed ItemMeta, so setSkullOwner and
     * setLeatherArmorColor cast it further themselves.
     */
    private static MethodType itemMetaObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ItemMeta.class, parameters);
    }

    /**
     * Cell 4 receives the meta, typed Object, and the colorized name from setName. Its (Object,
     * String) to void type also serves cells 8 and 11.
     */
    private static void setMetaDisplayName(Object target, String text) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.store(4,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200e\u200e\u200f\u2006\u200b\u2001\u200a\u2003\u200d", voidObjectStringType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07b2\u079f\u0785\u0786\u079a\u0797\u078f\u07b8\u0797\u079b\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Shared by cells 4, 8 and 11. booleanObjectStringType below differs only in its boolean
     * result and serves cell 17.
     */
    private static MethodType voidObjectStringType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 5 is linked with flag 0 and a (String) to String type that has no leading Object
     * parameter. The five flag-0 sites in this class, cells 5, 12, 26, 47 and 54, are exactly the
     * ones whose types lack such a parameter.
     */
    private static String colorize(String text) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.store(5,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u2002\u200c\u2007\u200a\u200d\u2007\u2007\u2006\u200b", stringStringType(), 0,
                        "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0446\u046a\u0469\u046a\u0477",
                        "\u0782\u0784\u0797\u0798\u0785\u079a\u0797\u0782\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(5, null, error);
            }
        }
        try {
            // A null text is passed on as is. The exact call accepts it because the static type is
            // String; what then happens depends only on the linked target.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by cells 5 and 47 only, colorize and colorizeAdd.
     */
    private static MethodType stringStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6, the write-back step of setName. The exact invocation reads its boolean, but setName
     * drops it.
     */
    private static boolean setItemMeta(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.store(6,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u200a\u2007\u200a\u2006\u2002\u2004\u200c\u2002\u2005", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(6, null, error);
            }
        }
        try {
            // The (boolean) cast fixes the call's return type to primitive boolean. A Boolean cast
            // would change the symbolic type and fail the exact match.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Shared by every write-back wrapper: cells 6, 9, 13, 18, 21, 27, 30, 36, 42, 49, 56, 61 and
     * 70, each taking the stack and an ItemMeta.
     */
    private static MethodType booleanObjectItemMetaType() {
        Class<?>[] parameters = {Object.class, ItemMeta.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 7, the fetch step of setUnColoredName. Its result goes to cell 8 and then back to cell
     * 9 together with the stack.
     */
    private static ItemMeta getItemMetaForName(Object target) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.store(7,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2008\u2004\u2003\u2005\u200f\u2000\u2000\u2004\u2003", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(7, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 8 declares its first parameter as Object, so the caller's ItemMeta is widened before
     * the exact call. Changing this parameter to ItemMeta would no longer match the linked
     * (Object, String) to void type.
     */
    private static void setUncoloredDisplayName(Object target, String text) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.store(8,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u2002\u200a\u200e\u2009\u200a\u2006\u2008\u200d\u2003", voidObjectStringType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07b2\u079f\u0785\u0786\u079a\u0797\u078f\u07b8\u0797\u079b\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(8, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 9 ends setUnColoredName. Nothing in this signature ties im to the meta fetched in cell
     * 7; only the caller's fetch, set, write-back order does.
     */
    private static boolean setItemMetaForName(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.store(9,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u200b\u200e\u2008\u200f\u2008\u2007\u2001\u200e\u2002", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 10, the fetch step of setUnTranslatedName, linked separately from cells 3 and 7
     * although the type is the same.
     */
    private static ItemMeta getItemMetaForTranslated(Object target) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.store(10,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2006\u200a\u2001\u200e\u200f\u2002\u2002\u200a\u2007", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(10, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 11 receives the string cell 12 has already returned, not the caller's raw name.
     */
    private static void setTranslatedDisplayName(Object target, String text) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.store(11,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u2004\u2002\u200a\u2001\u200b\u2003\u2005\u2001\u200a", voidObjectStringType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07b2\u079f\u0785\u0786\u079a\u0797\u078f\u07b8\u0797\u079b\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 12 is linked with flag 0 and a (char, String) to String type. altColorChar must stay a
     * char; an int parameter here would change the symbolic type and break the exact match.
     */
    private static String translateColorCodes(char altColorChar, String textToTranslate) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.store(12,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2004\u2003\u2001\u2006\u200e\u2003\u2004\u200c\u200b", stringCharStringType(), 0,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0446\u046d\u0464\u0471\u0446\u046a\u0469\u046a\u0477",
                        "\u0782\u0784\u0797\u0798\u0785\u079a\u0797\u0782\u0793\u07b7\u079a\u0782\u0793\u0784\u0798\u0797\u0782\u0793\u07b5\u0799\u079a\u0799\u0784\u07b5\u0799\u0792\u0793\u0785",
                        "\u07a0\u07cb\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(altColorChar, textToTranslate);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by cells 12 and 54, both of which setUnTranslatedName and addUnTranslatedLoreLine call
     * with '&'.
     */
    private static MethodType stringCharStringType() {
        Class<?>[] parameters = {char.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 13, the write-back step of setUnTranslatedName; its boolean is dropped by the caller.
     */
    private static boolean setItemMetaForTranslated(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.store(13,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200b\u2004\u200e\u200d\u200b\u200e\u2001\u2001\u200c", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(13, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 14 is reached only after the public method has turned away levels below 1, so the level
     * arrives here as 1 or more, unchanged.
     */
    private static void addUnsafeEnchantment(Object target, Enchantment ench, int level) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.store(14,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2000\u2004\u2001\u2005\u2000\u200c\u2002\u200d\u200e", voidObjectEnchantmentIntType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0797\u0792\u0792\u07a3\u0798\u0785\u0797\u0790\u0793\u07b3\u0798\u0795\u079e\u0797\u0798\u0782\u079b\u0793\u0798\u0782",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07eb\u07e0\u07e9\u07e6\u07fc\u07e5\u07ed\u07e6\u07fc\u07fb\u07a7\u07cd\u07e6\u07eb\u07e0\u07e9\u07e6\u07fc\u07e5\u07ed\u07e6\u07fc\u07b3\u07c1\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, ench, level);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 14. The order Object, Enchantment, int must equal the argument order in
     * the invokeExact call.
     */
    private static MethodType voidObjectEnchantmentIntType() {
        Class<?>[] parameters = {Object.class, Enchantment.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 15 returns an int, read through the (int) cast and then discarded by removeEnchantment.
     */
    private static int removeEnchant(Object target, Enchantment ench) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.store(15,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2001\u200b\u2004\u2007\u2002\u2005\u2002\u2004\u2009", intObjectEnchantmentType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0784\u0793\u079b\u0799\u0780\u0793\u07b3\u0798\u0795\u079e\u0797\u0798\u0782\u079b\u0793\u0798\u0782",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07eb\u07e0\u07e9\u07e6\u07fc\u07e5\u07ed\u07e6\u07fc\u07fb\u07a7\u07cd\u07e6\u07eb\u07e0\u07e9\u07e6\u07fc\u07e5\u07ed\u07e6\u07fc\u07b3\u07a1\u07c1"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(target, ench);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 15, the single wrapper with an (Object, Enchantment) to int type.
     */
    private static MethodType intObjectEnchantmentType() {
        Class<?>[] parameters = {Object.class, Enchantment.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 16. The caller casts its ItemMeta result to SkullMeta, which is where a meta of another
     * kind first fails.
     */
    private static ItemMeta getItemMetaForSkull(Object target) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.store(16,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2005\u2008\u2002\u2009\u200e\u200b\u200a\u2000\u2005", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(16, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 17 takes the cast meta, typed Object, and the owner string, and returns a boolean that
     * setSkullOwner does not read.
     */
    private static boolean setSkullOwnerName(Object target, String name) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.store(17,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u2001\u200a\u200b\u2008\u2000\u200e\u2009\u2001\u200a", booleanObjectStringType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u0456\u046e\u0470\u0469\u0469\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07b9\u0781\u0798\u0793\u0784",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(17, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, name);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 17.
     */
    private static MethodType booleanObjectStringType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 18, the write-back step of setSkullOwner, reached only when the cast and cell 17 have
     * both returned normally.
     */
    private static boolean setItemMetaForSkull(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.store(18,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u2003\u2005\u200a\u200f\u2003\u200f\u2004\u200d\u2001", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(18, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 19, the fetch step of addEnchant, reached only for a level of 1 or more.
     */
    private static ItemMeta getItemMetaForEnchant(Object target) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.store(19,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2000\u2006\u200f\u2007\u200b\u2005\u2009\u200a\u2003", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(19, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 20 takes four arguments. addEnchant passes true for ignoreLevel every time and drops
     * the boolean result.
     */
    private static boolean addMetaEnchant(Object target, Enchantment ench, int level, boolean ignoreLevel) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.store(20,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200e\u200b\u200f\u2004\u2000\u2008\u2002\u2007\u2008", booleanObjectEnchantmentIntBooleanType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0797\u0792\u0792\u07b3\u0798\u0795\u079e\u0797\u0798\u0782",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07ed\u07e6\u07eb\u07e0\u07e9\u07e6\u07fc\u07e5\u07ed\u07e6\u07fc\u07fb\u07a7\u07cd\u07e6\u07eb\u07e0\u07e9\u07e6\u07fc\u07e5\u07ed\u07e6\u07fc\u07b3\u07c1\u07d2\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(20, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, ench, level, ignoreLevel);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 20. The boolean parameter must stay primitive to match the exact type
     * together with ignoreLevel.
     */
    private static MethodType booleanObjectEnchantmentIntBooleanType() {
        Class<?>[] parameters = {Object.class, Enchantment.class, int.class, boolean.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 21, the write-back step of addEnchant.
     */
    private static boolean setItemMetaForEnchant(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.store(21,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200e\u2009\u2009\u2002\u200e\u200a\u2005\u2002\u2008", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(21, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 22 takes a raw Map to match Map.class in voidObjectMapType. The generic type from
     * addEnchantments is erased, so the exact match sees only Map.
     */
    private static void addEnchantmentMap(Object target, Map enchantments) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.store(22,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u200e\u2000\u2007\u2000\u200b\u2008\u2003\u200d\u2002", voidObjectMapType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0797\u0792\u0792\u07b3\u0798\u0795\u079e\u0797\u0798\u0782\u079b\u0793\u0798\u0782\u0785",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c5\u07e9\u07f8\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, enchantments);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 22.
     */
    private static MethodType voidObjectMapType() {
        Class<?>[] parameters = {Object.class, Map.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 23 is reached only from setInfinityDurability and always receives Short.MAX_VALUE,
     * 32767.
     */
    private static void setInfinityItemDurability(Object target, short value) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.store(23,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u200f\u200d\u2004\u2007\u200c\u200b\u2000\u2001\u2007", voidObjectShortType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07b2\u0783\u0784\u0797\u0794\u079f\u079a\u079f\u0782\u078f",
                        "\u07a0\u07db\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(23, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 24, the fetch step of setLore(String...).
     */
    private static ItemMeta getItemMetaForLore(Object target) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.store(24,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200a\u2004\u2000\u2008\u2001\u2003\u2006\u2003\u200d", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(24, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 25 receives the list built by asLoreList. Its parameter is the raw List type so that it
     * matches List.class exactly.
     */
    private static void setLoreList(Object target, List list) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.store(25,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u200e\u2004\u2005\u2002\u200f\u2003\u200b\u200a\u200b", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by cells 25, 29, 35, 41, 48, 55 and 60, every wrapper that takes an Object and a List
     * and returns nothing.
     */
    private static MethodType voidObjectListType() {
        Class<?>[] parameters = {Object.class, List.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 26 is linked with flag 0 and an (Object[]) to List type. setLore's String[] fits
     * because Java treats a String[] as an Object[], so the static type matches without
     * conversion.
     */
    private static List asLoreList(Object[] lines) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.store(26,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2008\u200a\u2008\u200b\u2006\u200e\u2000\u200a\u2005", listObjectArrayType(), 0,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0444\u0477\u0477\u0464\u047c\u0476",
                        "\u0797\u0785\u07ba\u079f\u0785\u0782",
                        "\u07a0\u07d3\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(26, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(lines);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 26.
     */
    private static MethodType listObjectArrayType() {
        Class<?>[] parameters = {Object[].class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Cell 27, the write-back step of setLore(String...).
     */
    private static boolean setItemMetaForLore(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.store(27,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u2009\u200f\u200c\u2006\u2009\u2004\u2008\u2002\u200e", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(27, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 28, the fetch step of setLore(List).
     */
    private static ItemMeta getItemMetaForLoreList(Object target) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.store(28,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2009\u200d\u200c\u2002\u200c\u200d\u2007\u2000\u2007", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(28, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 29 receives the caller's list object itself, not a copy made by this class.
     */
    private static void setLoreLines(Object target, List lines) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.store(29,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u200b\u200f\u2004\u2009\u2001\u200a\u200f\u200d\u2005", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, lines);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 30, the write-back step of setLore(List).
     */
    private static boolean setItemMetaForLoreList(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.store(30,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u2001\u200f\u2008\u2002\u200a\u2002\u2005\u2002\u2005", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(30, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 31, the fetch step of removeLoreLine(String).
     */
    private static ItemMeta getItemMetaForRemoveLore(Object target) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.store(31,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u200b\u2008\u200b\u2008\u2009\u200c\u200c\u2009\u200e", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(31, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 32. A null result here, an item without lore, makes removeLoreLine(String) return.
     */
    private static List getLoreOfMeta(Object target) {
        // Linked with listObjectType, the same type cells 38, 45, 52 and 58 use for the other lore
        // reads, each in its own cell.
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.store(32,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u200c\u2009\u2006\u2000\u200f\u2006\u2005\u200e\u2007", listObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0791\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(32, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by cells 32, 38, 45, 52 and 58.
     */
    private static MethodType listObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Cell 33 takes both arguments as Object. removeLoreLine passes its ArrayList copy and the
     * String line, and the exact (Object, Object) to boolean type accepts them only because these
     * parameters are declared Object.
     */
    private static boolean listContains(Object list, Object o) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.store(33,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200b\u2006\u2009\u2007\u2006\u200f\u2002\u2004\u200e", booleanObjectObjectType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0795\u0799\u0798\u0782\u0797\u079f\u0798\u0785",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(33, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, o);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Shared by cells 33, 34, 46, 53 and 64, each taking two Objects and returning a boolean.
     */
    private static MethodType booleanObjectObjectType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 34 is reached only after cell 33 has returned true; the caller drops its boolean.
     */
    private static boolean listRemove(Object list, Object o) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.store(34,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2008\u200d\u200e\u200c\u2004\u2002\u2007\u200b\u200a", booleanObjectObjectType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0784\u0793\u079b\u0799\u0780\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(34, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, o);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 35 receives the edited copy, never the list fetched from cell 32.
     */
    private static void setLoreForRemove(Object target, List list) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.store(35,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2008\u2009\u200b\u2005\u2006\u2007\u2004\u2001\u200c", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(35, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 36, the last step of removeLoreLine(String), reached only when a line was found.
     */
    private static boolean setItemMetaForRemoveLore(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.store(36,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2005\u2000\u2002\u2007\u2007\u2006\u200b\u200b\u2001", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(36, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 37, the fetch step of removeLoreLine(int).
     */
    private static ItemMeta getItemMetaForRemoveLoreIndex(Object target) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.store(37,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2007\u200f\u2000\u2003\u200d\u2006\u200b\u200e\u2008", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(37, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 38. A null result makes removeLoreLine(int) return before it copies anything.
     */
    private static List getLoreOfIndexMeta(Object target) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.store(38,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u200e\u2006\u2008\u200a\u200b\u2003\u2006\u200f\u200a", listObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0791\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(38, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 39 gives the size used for the upper bound check. It is the only wrapper with an
     * (Object) to int type.
     */
    private static int listSize(Object list) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.store(39,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u200b\u200f\u200c\u2006\u2009\u200f\u2009\u200b\u2009", intObjectType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0785\u079f\u078c\u0793", "\u07a0\u07a1\u07c1"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(39, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 39.
     */
    private static MethodType intObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 40 takes the index as a primitive int, already checked against cell 39's size by the
     * caller, and returns an Object the caller discards.
     */
    private static Object listRemoveAt(Object list, int pos) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.store(40,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u200d\u2001\u200a\u200f\u200c\u2005\u2002\u2000\u2008", objectObjectIntType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0784\u0793\u079b\u0799\u0780\u0793",
                        "\u07a0\u07c1\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(40, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, pos);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 40.
     */
    private static MethodType objectObjectIntType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 41 receives the copy after the removal.
     */
    private static void setLoreForRemoveIndex(Object target, List lore) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.store(41,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2001\u2007\u2005\u2005\u200f\u2001\u2001\u200a\u2005", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(41, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, lore);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 42, the last step of removeLoreLine(int), reached only for an index inside the bounds.
     */
    private static boolean setItemMetaForRemoveIndex(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.store(42,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u2008\u2005\u2006\u2007\u2008\u2003\u2006\u200e\u2000", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 43, the fetch step of addLoreLine(String).
     */
    private static ItemMeta getItemMetaForAddLore(Object target) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.store(43,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2007\u2004\u200f\u2004\u2000\u2004\u2005\u200a\u2002", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(43, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 44 decides whether addLoreLine copies the existing lore or starts from an empty list.
     * Its booleanObjectType is shared only with cell 51.
     */
    private static boolean metaHasLore(Object target) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.store(44,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2004\u2000\u200f\u200b\u2008\u2004\u200d\u200e\u2005", booleanObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u079e\u0797\u0785\u07ba\u0799\u0784\u0793", "\u07a0\u07a1\u07d2"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(44, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by cells 44 and 51.
     */
    private static MethodType booleanObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 45 is reached only when cell 44 returns true. Its result goes straight into an
     * ArrayList copy, so a null here would throw NullPointerException in the caller.
     */
    private static List getLoreOfAddMeta(Object target) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.store(45,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2009\u200c\u200a\u2007\u2001\u2006\u2007\u200b\u200a", listObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0791\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(45, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 46 appends to the caller's own ArrayList; the boolean it returns is dropped.
     */
    private static boolean listAdd(Object list, Object o) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.store(46,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2002\u200c\u2003\u200a\u2009\u200e\u200e\u2008\u200e", booleanObjectObjectType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0797\u0792\u0792",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(46, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, o);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 47, flag 0, receives the raw line. Its output is the text that ends up in the lore.
     */
    private static String colorizeAdd(String text) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.store(47,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2001\u2005\u2002\u200b\u2008\u2005\u2001\u200e\u2009", stringStringType(), 0,
                        "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u0446\u046a\u0469\u046a\u0477",
                        "\u0782\u0784\u0797\u0798\u0785\u079a\u0797\u0782\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(47, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 48 receives the list with the new line appended.
     */
    private static void setLoreForAdd(Object target, List list) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.store(48,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u2005\u2004\u2003\u2007\u200d\u2008\u200f\u2000\u200e", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(48, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 49, the last step of addLoreLine(String).
     */
    private static boolean setItemMetaForAdd(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.store(49,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200c\u200d\u2009\u200f\u2007\u200b\u2008\u2005\u200e", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(49, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 50, the fetch step of addUnTranslatedLoreLine.
     */
    private static ItemMeta getItemMetaForAddUntranslated(Object target) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.store(50,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2002\u200d\u2000\u2000\u2004\u2008\u2000\u200b\u2001", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(50, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 51 plays the same role for addUnTranslatedLoreLine that cell 44 plays for addLoreLine.
     */
    private static boolean metaHasLoreUntranslated(Object target) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.store(51,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u2006\u2005\u2000\u2001\u200e\u2005\u200c\u2009\u2008", booleanObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u079e\u0797\u0785\u07ba\u0799\u0784\u0793", "\u07a0\u07a1\u07d2"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(51, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 52 is read only when cell 51 returns true, and its result is copied at once.
     */
    private static List getLoreOfAddUntranslatedMeta(Object target) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.store(52,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u200f\u200c\u2003\u200d\u200e\u200c\u2004\u2005\u200d", listObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0791\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(52, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 53, the append step of addUnTranslatedLoreLine, kept in its own slot apart from cell
     * 46.
     */
    private static boolean listAddUntranslated(Object list, Object o) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.store(53,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2004\u2006\u2002\u2006\u200e\u2005\u200f\u2005\u2006", booleanObjectObjectType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0797\u0792\u0792",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(53, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, o);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 54, flag 0, receives the '&' character and the raw line from addUnTranslatedLoreLine.
     * It is cached apart from cell 12, which setUnTranslatedName uses.
     */
    private static String translateAddLine(char altColorChar, String textToTranslate) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.store(54,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u200a\u2000\u200d\u2007\u2004\u2006\u2007\u200d\u200d", stringCharStringType(), 0,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0446\u046d\u0464\u0471\u0446\u046a\u0469\u046a\u0477",
                        "\u0782\u0784\u0797\u0798\u0785\u079a\u0797\u0782\u0793\u07b7\u079a\u0782\u0793\u0784\u0798\u0797\u0782\u0793\u07b5\u0799\u079a\u0799\u0784\u07b5\u0799\u0792\u0793\u0785",
                        "\u07a0\u07cb\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(54, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(altColorChar, textToTranslate);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 55 receives the list with the translated line appended.
     */
    private static void setLoreForAddUntranslated(Object target, List list) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.store(55,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200f\u2008\u2005\u2007\u2001\u2008\u2006\u2001\u200c", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(55, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 56, the last step of addUnTranslatedLoreLine.
     */
    private static boolean setItemMetaForAddUntranslated(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.store(56,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2003\u200f\u2005\u2004\u200d\u200d\u200e\u200a\u200f", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(56, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 57, the fetch step of addLoreLine(String, int).
     */
    private static ItemMeta getItemMetaForAddLoreIndex(Object target) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.store(57,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2009\u200f\u2000\u2001\u2008\u200e\u2005\u2001\u200a", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(57, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 58. Unlike cells 32 and 38, the caller does not check its result for null before
     * copying it.
     */
    private static List getLoreOfAddIndexMeta(Object target) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.store(58,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u200e\u2005\u2004\u200f\u200e\u200f\u200d\u200e\u200b", listObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0791\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(58, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 59 takes list, pos and line in the order of objectObjectIntObjectType's (Object, int,
     * Object). Swapping pos and line at the call would fail the exact match.
     */
    private static Object listInsert(Object list, int pos, Object o) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.store(59,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2007\u200b\u2004\u200e\u2005\u200c\u2002\u2005\u200c", objectObjectIntObjectType(), 1,
                        "\u046f\u0464\u0473\u0464\u042b\u0470\u0471\u046c\u0469\u042b\u0449\u046c\u0476\u0471",
                        "\u0785\u0793\u0782",
                        "\u07a0\u07c1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(59, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, pos, o);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 59.
     */
    private static MethodType objectObjectIntObjectType() {
        Class<?>[] parameters = {Object.class, int.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 60 receives the list after the insert.
     */
    private static void setLoreForAddIndex(Object target, List list) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.store(60,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2005\u2006\u200d\u200c\u200e\u200f\u200b\u2002\u200d", voidObjectListType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u044c\u0471\u0460\u0468\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07ba\u0799\u0784\u0793",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c4\u07e1\u07fb\u07fc\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(60, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, list);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 61, the last step of addLoreLine(String, int).
     */
    private static boolean setItemMetaForAddIndex(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.store(61,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2006\u200e\u2008\u2006\u2002\u200e\u200c\u2007\u2001\u200d", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(61, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 62, called by setDyeColor with a byte that has been widened to short.
     */
    private static void setDyeData(Object target, short value) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.store(62,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2007\u2000\u2007\u2002\u2006\u200d\u2002\u200d\u200f", voidObjectShortType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07b2\u0783\u0784\u0797\u0794\u079f\u079a\u079f\u0782\u078f",
                        "\u07a0\u07db\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(62, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 63 returns a primitive byte; the (byte) cast at the call keeps the exact type.
     */
    private static byte dyeColorData(Object color) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.store(63,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2003\u2009\u2005\u2002\u2007\u2003\u2006\u2001\u2009", byteObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0441\u047c\u0460\u0446\u046a\u0469\u046a\u0477",
                        "\u0791\u0793\u0782\u07b2\u078f\u0793\u07b2\u0797\u0782\u0797", "\u07a0\u07a1\u07ca"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(63, null, error);
            }
        }
        try {
            return (byte) ((CallSite) linked.get()).getTarget().invokeExact(color);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used by cells 63 and 67.
     */
    private static MethodType byteObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(byte.class, parameters);
    }

    /**
     * Cell 64, called by setWoolColor with the stack's material from cell 65 and Material.WOOL.
     */
    private static boolean isSameMaterial(Object a, Object b) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.store(64,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2006\u2003\u2008\u200c\u2007\u2001\u200c\u2008\u2007\u2000", booleanObjectObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0448\u0464\u0471\u0460\u0477\u046c\u0464\u0469",
                        "\u0793\u0787\u0783\u0797\u079a\u0785",
                        "\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07c7\u07ea\u07e2\u07ed\u07eb\u07fc\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(64, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 65 returns a Material and is the only wrapper with that result type.
     */
    private static Material getItemType(Object target) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.store(65,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2004\u2009\u2003\u200f\u200c\u2005\u200a\u2009\u2004", materialObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07a2\u078f\u0786\u0793",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07c5\u07e9\u07fc\u07ed\u07fa\u07e1\u07e9\u07e4\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(65, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 65.
     */
    private static MethodType materialObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Cell 66 is called by setWoolColor only after cell 64 has reported true.
     */
    private static void setWoolData(Object target, short value) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.store(66,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2006\u200c\u2007\u2003\u200d\u200b\u2000\u2004\u200d", voidObjectShortType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07b2\u0783\u0784\u0797\u0794\u079f\u079a\u079f\u0782\u078f",
                        "\u07a0\u07db\u07a1\u07de"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(66, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 67 supplies the byte value that setWoolColor passes to cell 66.
     */
    private static byte woolColorData(Object color) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.store(67,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2009\u2006\u200b\u2003\u200b\u200d\u200c\u2006\u2009", byteObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u0441\u047c\u0460\u0446\u046a\u0469\u046a\u0477",
                        "\u0791\u0793\u0782\u07b2\u0797\u0782\u0797", "\u07a0\u07a1\u07ca"), null);
            } catch (LinkageError error) {
                linked = Linkage.store(67, null, error);
            }
        }
        try {
            return (byte) ((CallSite) linked.get()).getTarget().invokeExact(color);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 68. setLeatherArmorColor casts its result to LeatherArmorMeta inside the try.
     */
    private static ItemMeta getLeatherArmorMeta(Object target) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.store(68,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u2002\u2001\u2001\u2009\u200d\u2005\u2007\u200d\u2005", itemMetaObjectType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0791\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07a1\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(68, null, error);
            }
        }
        try {
            return (ItemMeta) ((CallSite) linked.get()).getTarget().invokeExact(target);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 69. Here and in voidObjectColorType the color is typed org.bukkit.Color, so the static
     * and linked types agree.
     */
    private static void setLeatherColor(Object target, org.bukkit.Color color) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.store(69,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u2009\u2006\u2000\u200a\u2002\u2009\u200f\u200a\u2000", voidObjectColorType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u0468\u0460\u0471\u0464\u042b\u0449\u0460\u0464\u0471\u046d\u0460\u0477\u0444\u0477\u0468\u046a\u0477\u0448\u0460\u0471\u0464",
                        "\u0785\u0793\u0782\u07b5\u0799\u079a\u0799\u0784",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07cb\u07e7\u07e4\u07e7\u07fa\u07b3\u07a1\u07de"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(69, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, color);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 69.
     */
    private static MethodType voidObjectColorType() {
        Class<?>[] parameters = {Object.class, org.bukkit.Color.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 70, the write-back step of setLeatherArmorColor.
     */
    private static boolean setItemMetaForLeather(Object target, ItemMeta im) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.store(70,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u2009\u2007\u200a\u2008\u200e\u2000\u2004\u200c\u200a", booleanObjectItemMetaType(), 1,
                        "\u046a\u0477\u0462\u042b\u0467\u0470\u046e\u046e\u046c\u0471\u042b\u046c\u046b\u0473\u0460\u046b\u0471\u046a\u0477\u047c\u042b\u044c\u0471\u0460\u0468\u0456\u0471\u0464\u0466\u046e",
                        "\u0785\u0793\u0782\u07bf\u0782\u0793\u079b\u07bb\u0793\u0782\u0797",
                        "\u07a0\u07c4\u07e7\u07fa\u07ef\u07a7\u07ea\u07fd\u07e3\u07e3\u07e1\u07fc\u07a7\u07e1\u07e6\u07fe\u07ed\u07e6\u07fc\u07e7\u07fa\u07f1\u07a7\u07e5\u07ed\u07fc\u07e9\u07a7\u07c1\u07fc\u07ed\u07e5\u07c5\u07ed\u07fc\u07e9\u07b3\u07a1\u07d2"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(70, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, im);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Cell 71, the highest index in the cache, returning an ItemBuilder that clone() then hands
     * back typed as Object.
     */
    private static ItemBuilder cloneBuilder(Object item) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.store(71,
                        Linkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2007\u2000\u2005\u200c\u2009\u2006\u200c\u200a\u200a", itemBuilderObjectType(), 1,
                        "\u0468\u0460\u042b\u0442\u046a\u046a\u0461\u0460\u0476\u0471\u0440\u046b\u0462\u0469\u046c\u0476\u046d\u042b\u0455\u0464\u0477\u0471\u046c\u0466\u0469\u0460\u044e\u046c\u0469\u0469\u0440\u0463\u0463\u0460\u0466\u0471\u042b\u0470\u0471\u046c\u0469\u042b\u044c\u0471\u0460\u0468\u0447\u0470\u046c\u0469\u0461\u0460\u0477",
                        "\u0795\u079a\u0799\u0798\u0793",
                        "\u07a0\u07a1\u07c4\u07e5\u07ed\u07a7\u07cf\u07e7\u07e7\u07ec\u07ed\u07fb\u07fc\u07cd\u07e6\u07ef\u07e4\u07e1\u07fb\u07e0\u07a7\u07d8\u07e9\u07fa\u07fc\u07e1\u07eb\u07e4\u07ed\u07c3\u07e1\u07e4\u07e4\u07cd\u07ee\u07ee\u07ed\u07eb\u07fc\u07a7\u07fd\u07fc\u07e1\u07e4\u07a7\u07c1\u07fc\u07ed\u07e5\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.store(71, null, error);
            }
        }
        try {
            return (ItemBuilder) ((CallSite) linked.get()).getTarget().invokeExact(item);
        } catch (Throwable thrown) {
            throw Linkage.rethrow(thrown);
        }
    }

    /**
     * Used only by cell 71.
     */
    private static MethodType itemBuilderObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ItemBuilder.class, parameters);
    }

    // Caches each lazily linked call site (or its linkage failure) by index
    private static final class Linkage {
        /**
         * Sized 72 for indices 0 to 71: index 1 holds the bootstrap handle and each other index
         * belongs to exactly one wrapper. A new wrapper needs index 72 and a larger size, or get
         * and compareAndSet throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(72);
        /**
         * The linked object: a CallSite in wrapper cells and a MethodHandle in cell 1. Every store
         * passes null here when it records an error.
         */
        final Object value;
        /**
         * Set only for a cached failure. get() checks it before looking at value.
         */
        final LinkageError error;

        /**
         * Wrappers pass either a linked value with a null error or a null value with an error;
         * both fields are final once built.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills only an empty cell, so the first store for an index wins and later
         * ones are dropped. Returning cells.get(idx) instead of the new entry gives every racing
         * thread the winner, so all threads share one call site per index.
         */
        static Linkage store(final int idx, 
                             final Object value, 
                             final LinkageError error) {
           cells.compareAndSet(idx, null, new Linkage(value, error));
           return cells.get(idx);
        }

        /**
         * Throws the stored error instead of returning, so a failed link keeps failing the same
         * way on every call.
         */
        Object get() { if (error != null) throw error; return value; }

        /**
         * Links one call site: calls the bootstrap with the given arguments, then checks the
         * result's class and the target's type before handing it back for caching.
         */
        static Object createCallSite(final MethodHandle bootstrapper, Object... args) {
            try {
                // invokeWithArguments spreads args over the bootstrap's seven parameters. With the
                // wrappers' calls these are lookup, name, type, flag and three strings, in that
                // order.
                Object callSite = bootstrapper.invokeWithArguments(args);
                // A result that is not a CallSite, null included, raises ClassCastException. That
                // is not an Error, so the last catch wraps it in BootstrapMethodError and the
                // wrapper caches it.
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType the wrapper passed. A site whose target type differs
                // in even one parameter is rejected here, at link time, instead of failing later
                // in invokeExact.
                if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error error) {
                // Errors pass through unwrapped, so a LinkageError keeps its own type for the
                // wrapper's cache, and other Errors skip the cache and are retried on the next
                // call.
                throw error;
            } catch (Throwable error) {
                // Wrapping every other failure in BootstrapMethodError turns it into a
                // LinkageError, which the wrapper's catch then stores.
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Accepts only a bootstrap that has at least two parameters and whose first parameter type
         * is MethodHandles.Lookup; otherwise it throws a BootstrapMethodError without calling it.
         */
        static Object constant(final MethodHandle bootstrapper, Object... args) {
            try {
                if (bootstrapper.type().parameterCount() < 2 ||
                    bootstrapper.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // The bootstrap's result is passed through an identity handle for the class at
                // args[2], so invoke converts or casts it to that class and a result of the wrong
                // type fails here.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrapper.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Turns a reflective failure into a LinkageError the cache can hold, keeping the failure's
         * detail reachable through the cause chain.
         */
        static LinkageError toError(final ReflectiveOperationException ex) {
           // When the reflective failure was itself caused by a LinkageError, that cause is
           // returned as is, with no new error built.
           if (ex.getCause() instanceof LinkageError) return (LinkageError)ex.getCause();
           // IncompatibleClassChangeError is the fallback. The three checks below replace it for
           // their exception types, and since those types do not extend each other, at most one
           // applies.
           LinkageError out = new IncompatibleClassChangeError(ex.getMessage());
           if (ex instanceof IllegalAccessException)
               out = new IllegalAccessError(ex.getMessage());
           if (ex instanceof NoSuchMethodException)
               out = new NoSuchMethodError(ex.getMessage());
           if (ex instanceof NoSuchFieldException)
               out = new NoSuchFieldError(ex.getMessage());
           // The cause becomes ex's own cause when it has one, otherwise ex itself, so the error
           // always links back to the reflective failure or to what caused it.
           out.initCause(ex.getCause() == null ? ex : ex.getCause());
           return out;
        }
    
        /**
         * Nothing at the wrappers' throw statements fixes T, so Java infers RuntimeException, and
         * the unchecked cast lets any Throwable, checked ones included, leave unchanged. The
         * RuntimeException return type exists only so callers can write throw in front of the
         * call.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T { throw (T) error; }
    }
}
