package de.selrelia.fzplus;

/**
 * Starter module: holds no process globals of its own; main runs _process_globals once per
 * process with the other modules.
 */
public class starter {
	private static starter mostCurrent = new starter();

	/**
	 * Always throws, since a code module has no instance object.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

/**
 * Empty, so there is nothing to set.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
