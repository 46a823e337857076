/*
 * Constant holder with an array of 27 int ids and four int constants, and no methods. Nothing in
 * this class links the mode constants to positions in the array.
 */
package app.cast.framework;

public final class CastStyleables {
    public static final int modeEnd = 20;
    public static final int modeLast = 23;
    public static final int modeNone = 0;
    public static final int modeStart = 18;
    public static final int[] styleables = {
            2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968736,
            2130968739, 2130968740, 2130968741, 2130968742, 2130968746, 2130968751, 2130968754, 2130968755,
            2130968756, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764,
            2130968766, 2130968767, 2130968768
    };
}
