/*
 * Declares a class with no members and no behaviour.
 */
package mileza;

public final class SinEvents {
}
