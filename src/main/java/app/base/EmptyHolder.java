/*
 * Final class with no members; it holds no state and offers no behaviour.
 */
package app.base;

public final class EmptyHolder {

}
