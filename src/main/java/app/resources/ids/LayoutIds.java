/*
 * Two fixed int constants, assigned once when the class initializes.
 */
package app.resources.ids;

public final class LayoutIds {  
    public final static int layoutAlpha;
    public final static int layoutBeta;
    
    static {
        layoutAlpha = 2131427330;
        layoutBeta = 2131427356;
    }
}
