package attrs;

import com.cylerex.esradio.R;

/**
 * The attribute arrays of the setting rows (values/attrs.xml); the rows read them by index.
 */
public final class Styleable {
    /**
     * The attribute order in these arrays fixes the indexes the rows read.
     */
    public static final int[] SETTING_BASIC = R.styleable.SettingBasic;
    public static final int[] SETTING_WITH_SWITCH_VIEW = R.styleable.SettingWithSwitchView;

    private Styleable() {
    }
}
