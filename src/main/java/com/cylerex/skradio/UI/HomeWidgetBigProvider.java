/*
 * Forwards every broadcast and update request for the large home-screen widget to a lazily built
 * WidgetHelper. The helper is configured with this class name, the big layout, a true flag, and
 * whether the full-widget purchase preference equals 1.
 */
package com.cylerex.skradio.UI;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.cylerex.esradio.R;

import app.radio.Preference;
import ui.radio.WidgetHelper;

/**
 * Homescreen widget
 */
public class HomeWidgetBigProvider extends AppWidgetProvider {
    private WidgetHelper widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        ensureWidget();
        widget.handleReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ensureWidget();
        widget.updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    private void ensureWidget() {
        // Built once per provider instance; the preference value is parsed as an int, so a
        // non-numeric value throws NumberFormatException.
        if (widget == null)
            widget = new WidgetHelper(HomeWidgetBigProvider.class.getName(),
                    true, R.layout.widget_home_big,
                    Integer.parseInt(new Preference("key_inapp_full_widget").getValue()) == 1);
    }

}
