/*
 * Exposes R.string.permission_write_storage to Java callers as a static field.
 */
package app.base;

public final class StringIds {

    public static final int permission_write_storage = R.string.permission_write_storage;

}
