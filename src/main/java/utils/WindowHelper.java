package utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.skradio.UI.ThemeColor;

import ui.radio.DividerDecoration;
import ui.radio.RadioListAdapter;

/**
 * Window, keyboard and list set-up shared by the screens.
 */
public class WindowHelper {

    /**
     * The least time between two rate-me prompts: three days, in ms.
     */
    public static long rateMeInterval = 3L * 24 * 60 * 60 * 1000;

    /**
     * Colours the status and navigation bars with the theme's dark colour.
     */
    public static void setupWindow(Window window, Context context) {
        // The colour comes from the chosen theme preference, not from the activity's theme
        // attributes.
        int color = ContextCompat.getColor(context, AppThemeHelper.getColorResId(ThemeColor.primary_dark_color.toString()));
        // The bar colours below take effect only with this flag set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    /**
     * Whether the app is in night mode (the chosen theme sets it, see AppThemeHelper.applyNightMode).
     */
    public static boolean isDarkMode(Context context) {
        // uiMode carries other bits as well. Only the night bits are compared, and UNDEFINED
        // counts as not dark.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Focuses the field and opens the soft keyboard for it.
     */
    public static void showKeyboard(EditText editText, Context context) {
        // showSoftInput acts only on the focused view, so focus is requested first.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A vertical list with a divider under each row.
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RadioListAdapter adapter, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each call adds one more decoration, so call this only once per RecyclerView or dividers
        // stack.
        recyclerView.addItemDecoration(new DividerDecoration(context));
        recyclerView.setAdapter(adapter);
    }
}
