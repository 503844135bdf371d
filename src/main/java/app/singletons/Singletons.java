package app.singletons;

import x1.e0_2;

public final class Singletons {

	/**
	 * Created once at class load and shared by every caller in the process.
	 */
	public static final e0_2 instance = new e0_2();
}
