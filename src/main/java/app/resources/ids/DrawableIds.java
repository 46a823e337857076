/*
 * Holds fixed int constants, each set once in the static initializer and used as given, not
 * derived.
 */
package app.resources.ids;

public final class DrawableIds {
    public final static int drawableAlpha;
    public final static int drawableBeta;
    public final static int drawableDelta;
    public final static int drawableGamma;

    static {
        drawableAlpha = 2130837505;
        drawableBeta = 2130837506;
        drawableGamma = 2130837528;
        drawableDelta = 2130837529;
    }
}
