package utils;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatDelegate;

import com.cylerex.esradio.R;
import com.cylerex.skradio.UI.ThemeColor;

import app.radio.Preference;

/**
 * The app's themes: 1 ocean, 2 forest, 3 night AMOLED, 4 night LCD, 5 daylight. The chosen one is
 * the preference key_theme_id.
 */
public class AppThemeHelper {
    private static final String KEY_THEME_ID = "key_theme_id";

    /**
     * These five arrays are parallel and indexed by theme id − 1. A new theme needs an entry in
     * each, at the same position.
     */
    private static final int[] THEMES = {R.style.AppTheme_Ocean, R.style.AppTheme_Forest,
            R.style.AppTheme_NightAmoled, R.style.AppTheme_NightLcd, R.style.AppTheme_Daylight};
    private static final int[] PRIMARY_REGULAR = {R.color.ocean_primary_regular_color, R.color.forest_primary_regular_color,
            R.color.night_amoled_primary_regular_color, R.color.night_lcd_primary_regular_color, R.color.daylight_primary_regular_color};
    private static final int[] TEXT = {R.color.ocean_text_color, R.color.forest_text_color,
            R.color.night_amoled_text_color, R.color.night_lcd_text_color, R.color.daylight_text_color};
    private static final int[] MAIN_FOREGROUND = {R.color.ocean_main_foreground_color, R.color.forest_main_foreground_color,
            R.color.night_amoled_main_foreground_color, R.color.night_lcd_main_foreground_color, R.color.daylight_main_foreground_color};
    private static final int[] BUTTON_SECONDARY = {R.color.ocean_button_secondary_color, R.color.forest_button_secondary_color,
            R.color.night_amoled_button_secondary_color, R.color.night_lcd_button_secondary_color, R.color.daylight_button_secondary_color};
    private static final int[] PRIMARY_DARK = {R.color.ocean_primary_dark_color, R.color.forest_primary_dark_color,
            R.color.night_amoled_primary_dark_color, R.color.night_lcd_primary_dark_color, R.color.daylight_primary_dark_color};

    /**
     * Sets the chosen theme on the activity; call it before setContentView.
     */
    public static void applyTheme(Activity activity) {
        // Views read the activity theme's attributes when they are inflated, so a theme set later
        // does not restyle them.
        activity.setTheme(THEMES[themeIndex()]);
    }

    /**
     * Saves the theme (1..5) the next applyTheme uses, with its night mode.
     */
    public static void setTheme(int themeId) {
        new Preference(KEY_THEME_ID, String.valueOf(themeId)).save();
        applyNightMode();
    }

    /**
     * Night mode follows the chosen theme (day for daylight, night for the dark ones), so the
     * daynight colours and the time picker suit the theme's dialogs; activities created after it take it.
     */
    public static void applyNightMode() {
        // Index 4 is daylight (id 5). Every other theme, ocean and forest included, runs in night
        // mode.
        AppCompatDelegate.setDefaultNightMode(themeIndex() == 4 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * The frequency picture shows on every theme but night AMOLED, which keeps its black clear.
     */
    public static boolean isFrequencyVisible() {
        // Index 2 is night AMOLED (id 3).
        return themeIndex() != 2;
    }

    /**
     * The chosen theme's colour resource for a {@link ThemeColor} name.
     */
    @ColorRes
    public static int getColorResId(String themeColorName) {
        int theme = themeIndex();
        // A name not in ThemeColor throws IllegalArgumentException. Any ThemeColor besides the
        // four listed gets the dark colour.
        switch (ThemeColor.valueOf(themeColorName)) {
            case primary_regular_color:
                return PRIMARY_REGULAR[theme];
            case text_color:
                return TEXT[theme];
            case main_foreground_color:
                return MAIN_FOREGROUND[theme];
            case button_secondary_color:
                return BUTTON_SECONDARY[theme];
            default:
                return PRIMARY_DARK[theme];
        }
    }

    /**
     * The index of the chosen theme; an unknown id falls back to the first theme.
     */
    private static int themeIndex() {
        // The stored value must be numeric, or parseInt throws. For example, "3" gives index 2,
        // while "0" or "7" gives index 0 (ocean).
        int themeId = Integer.parseInt(new Preference(KEY_THEME_ID).getValue());
        return themeId >= 1 && themeId <= THEMES.length ? themeId - 1 : 0;
    }
}
