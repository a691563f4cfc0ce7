/*
 * Offers a setup entry point that performs no work.
 */
package mileza;

public final class DarkWands {
	public static void setup() {
	}
}
