/*
 * Names five theme colour roles as plain constants without values.
 */
package com.cylerex.skradio.UI;

public enum ThemeColor {

    primary_regular_color,
    text_color,
    main_foreground_color,
    button_secondary_color,
    primary_dark_color
}
