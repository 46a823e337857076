/*
 * Holds one integer string resource id and has no behavior.
 */
package app.cast.framework;

public final class CastStringIds {
    public static final int appNameId = 2131951848;
}
