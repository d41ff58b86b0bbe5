package zendetec.it.config;

import java.util.Random;

/**
 * Where the remote data lies, and random picks.
 */
public class Config {

	private static final Random random = new Random();

	/**
	 * The remote folder that data file names are appended to. The project names one folder, the
	 * one Constant.url lies in, so every index gives it.
	 */
	public static String getRF(int index) {
		return Constant.url.substring(0, Constant.url.lastIndexOf('/') + 1);
	}

	/**
	 * A random whole number from min to max, both included.
	 */
	public static int getRandomIndex(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
