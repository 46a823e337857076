/*
 * Integer resource ids for two session layouts, held as plain constants.
 */
package app.cast.framework;

public final class CastLayoutIds {
    public static final int sessionLayoutAltId = 2131361953;

    public static final int sessionLayoutId = 2131361952;
}
