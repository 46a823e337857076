package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

/**
 * A dialog on AppCompat's AlertDialog, made by {@link ui.DialogBuilder}. Each button calls its
 * {@link SingleButtonCallback}; with auto-dismiss off a button press leaves the dialog open.
 */
public class AppDialog extends AlertDialog {

    /**
     * Called when a button of the dialog is pressed.
     */
    public interface SingleButtonCallback {
        void onClick(@NonNull AppDialog dialog, @NonNull DialogAction which);
    }

    private final View customView;
    private final boolean autoDismiss;
    /**
     * One slot per DialogAction, indexed by ordinal and sized from values(), so adding a constant
     * needs no change here.
     */
    private final SingleButtonCallback[] callbacks = new SingleButtonCallback[DialogAction.values().length];
    private Integer neutralColor;

    public AppDialog(@NonNull Context context, @Nullable View customView, boolean autoDismiss) {
        super(context);
        this.customView = customView;
        this.autoDismiss = autoDismiss;
    }

    /**
     * Adds a button; the callback may be null (the button then only dismisses, if auto-dismiss is on).
     */
    public void setButton(@NonNull DialogAction which, @NonNull CharSequence text, @Nullable SingleButtonCallback callback) {
        callbacks[which.ordinal()] = callback;
        // The cast picks AlertDialog's listener overload. Through it AlertDialog dismisses after
        // the click; show replaces it when auto-dismiss is off.
        setButton(toButtonId(which), text, (DialogInterface.OnClickListener) (d, id) -> onButtonClicked(which));
    }

    /**
     * Sets the text colour of the neutral button.
     */
    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    /**
     * The view given to the builder as the custom view (not its scroll wrapper), or null.
     */
    @Nullable
    public View getCustomView() {
        return customView;
    }

    @Override
    public void show() {
        super.show();
        // The buttons exist once shown: with auto-dismiss off they call back without dismissing.
        for (DialogAction which : DialogAction.values()) {
            // Null for a button that was never added.
            Button button = getButton(toButtonId(which));
            if (button == null) {
                continue;
            }
            if (!autoDismiss) {
                // Replacing the view's listener bypasses AlertDialog's own handler, and with it
                // the dismiss; the callback still runs.
                button.setOnClickListener(v -> onButtonClicked(which));
            }
            // The colour is applied only here, so setNeutralColor after show takes effect at the
            // next show.
            if (which == DialogAction.NEUTRAL && neutralColor != null) {
                button.setTextColor(neutralColor);
            }
        }
    }

    private void onButtonClicked(DialogAction which) {
        SingleButtonCallback callback = callbacks[which.ordinal()];
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    private static int toButtonId(DialogAction which) {
        switch (which) {
            case POSITIVE:
                return BUTTON_POSITIVE;
            case NEGATIVE:
                return BUTTON_NEGATIVE;
            // NEUTRAL is the only action left.
            default:
                return BUTTON_NEUTRAL;
        }
    }
}
