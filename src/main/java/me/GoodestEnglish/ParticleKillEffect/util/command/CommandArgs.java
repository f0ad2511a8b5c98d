/*
 * Wraps one command call: the sender, the command, a label and the arguments left after the first
 * subCommand entries are consumed. The constructor passes the label, then each consumed argument
 * together with ".", through private helpers into a buffer, and keeps the buffer's final text as
 * the label. Each helper links its call target lazily through a bootstrap method handle found on
 * PlayerProfile. It caches either the CallSite or the linkage error in one of seven Linkage slots,
 * so the first call per slot does the lookup and later calls reuse the result.
 */
package me.GoodestEnglish.ParticleKillEffect.util.command;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandArgs {

	private CommandSender sender;
	private org.bukkit.command.Command command;
	private String label;
	private String args[];

	protected CommandArgs(CommandSender sender, org.bukkit.command.Command command,
			String label, String args[], int subCommand) {
		// Drops the first subCommand entries: args {"a","b","c"} with subCommand 1 gives
		// {"b","c"}. subCommand must lie in 0..args.length, or the array size is negative and
		// construction throws.
		String modArgs[] = new String[args.length - subCommand];
		for (int i = 0; i < args.length - subCommand; i++) {
			modArgs[i] = args[i + subCommand];
		}
		StringBuffer buffer = new StringBuffer();
		
		callBufferA(buffer, label);
		
		// Each consumed argument is handled in order: it goes through the builder helpers with "."
		// and a fresh StringBuilder, and their text is handed to the buffer. With subCommand 0 the
		// buffer receives only the label.
		for (int i = 0; i < subCommand; i++) {
			callBufferB(buffer, callTextA(callBuilderA(callBuilderB(new StringBuilder(), "."), args[i])));
		}
		this.sender = sender;
		this.command = command;
		// The field holds the buffer's text as returned by callTextB, not the raw label parameter.
		this.label = callTextB(buffer);
		this.args = modArgs;
	}

	public CommandSender getSender() {
		return this.sender;
	}

	public org.bukkit.command.Command getCommand() {
		return this.command;
	}

	public String getLabel() {
		return this.label;
	}

	/**
	 * Returns the stored array itself, so changes made by the caller show up in later getArgs and
	 * length calls.
	 */
	public String[] getArgs() {
		return this.args;
	}

	/**
	 * Indexes count from the first argument after the consumed subcommands; an index outside
	 * 0..length()-1 throws ArrayIndexOutOfBoundsException.
	 */
	public String getArgs(int index) {
		return this.args[index];
	}

	public int length() {
		return this.args.length;
	}

	public boolean isPlayer() {
		return this.sender instanceof Player;
	}

	/**
	 * Yields null for any sender that is not a Player, so callers must check isPlayer first or
	 * handle null.
	 */
	public Player getPlayer() {
		return this.sender instanceof Player ? (Player) this.sender : null;
	}

	/* synthetic helpers emitted by invokedynamic references */

	private static java.lang.StringBuffer callBufferA(java.lang.Object receiver, java.lang.String argument) {
		// Slot 0 is empty until the first call. Linking then stores either the CallSite or the
		// LinkageError, so a failed link fails the same way on every later call.
		Linkage CS = Linkage.cells.get(0);
		if (CS == null) {
			try {
				// The seven values after the handle match bootstrapType: lookup, name, call type,
				// the int 1 and three strings.
				CS = Linkage.keep(0, Linkage.site(
						bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(),
						"\u2006\u200a\u2009\u2002\u2005\u2002\u200a\u2002\u2005\u2008",
						bufferCallType(), 1,
						"\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u0463\u0463\u0460\u0477",
						"\u0797\u0786\u0786\u0793\u0798\u0792",
						"\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07ee\u07ee\u07ed\u07fa\u07b3"),
						null);
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the static types here, (Object,String)StringBuffer, to equal the
			// target type exactly. Linkage.site checks that equality when linking, and the cast
			// fixes the return type.
			return (java.lang.StringBuffer) ((java.lang.invoke.CallSite) CS.get()).getTarget().invokeExact(receiver, argument);
		} catch (java.lang.Throwable t) {
			// pass rethrows the target's exception unchanged, checked or not, so callers see it
			// without wrapping.
			throw Linkage.pass(t);
		}
	}

	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		// Slot 1 caches the bootstrap handle itself, shared by all six call helpers.
		Linkage CS = Linkage.cells.get(1);
		if (CS == null) {
			try {
				CS = Linkage.keep(1,
						java.lang.invoke.MethodHandles.lookup().findStatic(
								me.GoodestEnglish.ParticleKillEffect.util.PlayerProfile.class,
								"___________27", bootstrapType()), null);
			} catch (java.lang.ReflectiveOperationException roe) {
				// Reflective lookup failures become the matching LinkageError, so they are cached
				// like the other failures.
				CS = Linkage.keep(1, null, Linkage.failure(roe));
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(1, null, error);
			}
		}
		return (java.lang.invoke.MethodHandle) CS.get();
	}

	private static java.lang.invoke.MethodType bootstrapType() {
		// Seven Object parameters and an Object result, matching the seven values each helper
		// passes to Linkage.site.
		java.lang.Class<?>[] types = {java.lang.Object.class,
				java.lang.Object.class, java.lang.Object.class,
				java.lang.Object.class, java.lang.Object.class,
				java.lang.Object.class, java.lang.Object.class};
		return java.lang.invoke.MethodType.methodType(java.lang.Object.class, types);
	}

	private static java.lang.invoke.MethodType bufferCallType() {
		java.lang.Class<?>[] types = {java.lang.Object.class,
				java.lang.String.class};
		return java.lang.invoke.MethodType.methodType(java.lang.StringBuffer.class, types);
	}

	private static java.lang.StringBuffer callBufferB(java.lang.Object receiver, java.lang.String argument) {
		// Links like callBufferA, with the same call type and the same arguments except the name
		// string, but in slot 2.
		Linkage CS = Linkage.cells.get(2);
		if (CS == null) {
			try {
				CS = Linkage.keep(2, Linkage.site(
						bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(),
						"\u2009\u2003\u200c\u200c\u2000\u2005\u2007\u200c\u2008\u2003",
						bufferCallType(), 1,
						"\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u0463\u0463\u0460\u0477",
						"\u0797\u0786\u0786\u0793\u0798\u0792",
						"\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07ee\u07ee\u07ed\u07fa\u07b3"),
						null);
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(2, null, error);
			}
		}
		try {
			return (java.lang.StringBuffer) ((java.lang.invoke.CallSite) CS.get()).getTarget().invokeExact(receiver, argument);
		} catch (java.lang.Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.String callTextA(java.lang.Object receiver) {
		// Uses textCallType, (Object)String, so the target takes only a receiver; cached in slot
		// 3.
		Linkage CS = Linkage.cells.get(3);
		if (CS == null) {
			try {
				CS = Linkage.keep(3, Linkage.site(
						bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(),
						"\u200b\u2000\u2006\u2000\u2003\u200b\u2006\u2004\u2006\u2002",
						textCallType(), 1,
						"\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477",
						"\u0782\u0799\u07a5\u0782\u0784\u079f\u0798\u0791",
						"\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
						null);
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(3, null, error);
			}
		}
		try {
			// Only the receiver is passed, matching the (Object)String type that site verified.
			return (java.lang.String) ((java.lang.invoke.CallSite) CS.get()).getTarget().invokeExact(receiver);
		} catch (java.lang.Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.invoke.MethodType textCallType() {
		java.lang.Class<?>[] types = {java.lang.Object.class};
		return java.lang.invoke.MethodType.methodType(java.lang.String.class, types);
	}

	private static java.lang.StringBuilder callBuilderA(java.lang.Object receiver, java.lang.String argument) {
		// Uses builderCallType, (Object,String)StringBuilder, and caches its call site in slot 4.
		Linkage CS = Linkage.cells.get(4);
		if (CS == null) {
			try {
				CS = Linkage.keep(4, Linkage.site(
						bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(),
						"\u200a\u200d\u2003\u2000\u200f\u200d\u200d\u2006\u2001\u200b",
						builderCallType(), 1,
						"\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477",
						"\u0797\u0786\u0786\u0793\u0798\u0792",
						"\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"),
						null);
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(4, null, error);
			}
		}
		try {
			return (java.lang.StringBuilder) ((java.lang.invoke.CallSite) CS.get()).getTarget().invokeExact(receiver, argument);
		} catch (java.lang.Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.invoke.MethodType builderCallType() {
		java.lang.Class<?>[] types = {java.lang.Object.class,
				java.lang.String.class};
		return java.lang.invoke.MethodType.methodType(java.lang.StringBuilder.class, types);
	}

	private static java.lang.StringBuilder callBuilderB(java.lang.Object receiver, java.lang.String argument) {
		// Links like callBuilderA, with the same arguments except the name string, but in slot 5.
		Linkage CS = Linkage.cells.get(5);
		if (CS == null) {
			try {
				CS = Linkage.keep(5, Linkage.site(
						bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(),
						"\u200e\u200c\u200a\u200e\u2000\u2007\u2008\u200d\u2004\u2003",
						builderCallType(), 1,
						"\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u046c\u0469\u0461\u0460\u0477",
						"\u0797\u0786\u0786\u0793\u0798\u0792",
						"\u07a0\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07ca\u07fd\u07e1\u07e4\u07ec\u07ed\u07fa\u07b3"),
						null);
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(5, null, error);
			}
		}
		try {
			return (java.lang.StringBuilder) ((java.lang.invoke.CallSite) CS.get()).getTarget().invokeExact(receiver, argument);
		} catch (java.lang.Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static java.lang.String callTextB(java.lang.Object receiver) {
		// Same call type as callTextA, with its own strings, cached in slot 6.
		Linkage CS = Linkage.cells.get(6);
		if (CS == null) {
			try {
				CS = Linkage.keep(6, Linkage.site(
						bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(),
						"\u2008\u2006\u200d\u200d\u200a\u2008\u2007\u2003\u200f\u2001",
						textCallType(), 1,
						"\u046f\u0464\u0473\u0464\u042b\u0469\u0464\u046b\u0462\u042b\u0456\u0471\u0477\u046c\u046b\u0462\u0447\u0470\u0463\u0463\u0460\u0477",
						"\u0782\u0799\u07a5\u0782\u0784\u079f\u0798\u0791",
						"\u07a0\u07a1\u07c4\u07e2\u07e9\u07fe\u07e9\u07a7\u07e4\u07e9\u07e6\u07ef\u07a7\u07db\u07fc\u07fa\u07e1\u07e6\u07ef\u07b3"),
						null);
			} catch (java.lang.LinkageError error) {
				CS = Linkage.keep(6, null, error);
			}
		}
		try {
			return (java.lang.String) ((java.lang.invoke.CallSite) CS.get()).getTarget().invokeExact(receiver);
		} catch (java.lang.Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Holds one linking outcome, a value or an error, per slot of cells. Slots 0 and 2 to 6 hold
	 * call sites, and slot 1 holds the bootstrap handle.
	 */
	private static final class Linkage {

		static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
			new java.util.concurrent.atomic.AtomicReferenceArray<>(7);

		final Object value;
		final java.lang.LinkageError error;

		Linkage(Object value, java.lang.LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int index, Object value, java.lang.LinkageError error) {
			// compareAndSet keeps only the first outcome stored in a slot. A thread that loses the
			// race gets the winner's entry back, so every caller uses the same call site.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		Object get() {
			// A stored error is thrown again on each get rather than retrying the link.
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(java.lang.invoke.MethodHandle bootstrap, Object... info) {
			try {
				Object result = bootstrap.invokeWithArguments(info);
				if (!(result instanceof java.lang.invoke.CallSite)) {
					throw new ClassCastException();
				}
				// info[2] is the call type the helper passed, so a call site whose target type
				// differs fails here instead of at invokeExact.
				if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(info[2])) {
					throw new java.lang.invoke.WrongMethodTypeException();
				}
				return result;
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
		}

		static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... info) {
			try {
				// Requires a bootstrap with at least two parameters and a Lookup first. Its result
				// then goes through identity on the class in info[2], which throws if the value
				// does not fit that type.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
					throw new java.lang.BootstrapMethodError();
				}
				return java.lang.invoke.MethodHandles.identity((Class<?>) info[2]).invoke(bootstrap.invokeWithArguments(info));
			} catch (java.lang.Error e) {
				throw e;
			} catch (java.lang.Throwable t) {
				throw new java.lang.BootstrapMethodError(t);
			}
		}

		static java.lang.LinkageError failure(java.lang.ReflectiveOperationException roe) {
			// A LinkageError cause is returned as is. Otherwise the exception kind picks the
			// error, with IncompatibleClassChangeError for kinds not listed.
			if (roe.getCause() instanceof java.lang.LinkageError) {
				return (java.lang.LinkageError) roe.getCause();
			}
			java.lang.LinkageError error = new java.lang.IncompatibleClassChangeError(roe.getMessage());
			if (roe instanceof java.lang.IllegalAccessException) {
				error = new java.lang.IllegalAccessError(roe.getMessage());
			}
			if (roe instanceof java.lang.NoSuchMethodException) {
				error = new java.lang.NoSuchMethodError(roe.getMessage());
			}
			if (roe instanceof java.lang.NoSuchFieldException) {
				error = new java.lang.NoSuchFieldError(roe.getMessage());
			}
			// The new error's cause is the original cause when there is one, else the exception
			// itself.
			error.initCause(roe.getCause() == null ? roe : roe.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(java.lang.Throwable t) throws T {
			throw (T) t;
		}
	}
}
