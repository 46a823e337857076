/*
 * Collects a dialog's title, message, optional custom view, up to one button per DialogAction with
 * its callback, and dismiss and cancel settings, then applies them in one pass in build(). Button
 * texts and callbacks sit in two parallel arrays indexed by the action's ordinal, so a later
 * setter for the same action replaces the earlier value. Every setter returns the builder so calls
 * chain, and nothing reaches the dialog until build() runs. A new dialog is made on each build()
 * call.
 */
package ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import dialogs.AppDialog;
import dialogs.DialogAction;

/**
 * Collects the parts of an {@link AppDialog}; {@link #build()} makes the dialog without showing it.
 */
public class DialogBuilder {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private View customView;
    private boolean wrapInScroll;
    /**
     * Sized from DialogAction.values(), so each action gets its own slot. For example, the neutral
     * button's text is stored at NEUTRAL.ordinal().
     */
    private final CharSequence[] buttonTexts = new CharSequence[DialogAction.values().length];
    private final AppDialog.SingleButtonCallback[] callbacks = new AppDialog.SingleButtonCallback[DialogAction.values().length];
    /**
     * Boxed so that null means no colour was chosen; build() applies a colour only when one was
     * set.
     */
    private Integer neutralColor;
    private boolean autoDismiss = true;
    private boolean cancelable = true;
    /**
     * Null keeps the dialog's default behaviour for outside touches; only an explicit call to the
     * setter changes it.
     */
    private Boolean canceledOnTouchOutside;
    private DialogInterface.OnShowListener showListener;

    public DialogBuilder(@NonNull Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(@StringRes int titleRes) {
        // The resource is resolved here through the builder's context, so the text is fixed at the
        // time of the call.
        return setTitle(context.getText(titleRes));
    }

    public DialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setContent(@StringRes int contentRes) {
        return setContent(context.getText(contentRes));
    }

    public DialogBuilder setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /**
     * @param wrapInScroll put the view in a ScrollView
     */
    public DialogBuilder setCustomView(View view, boolean wrapInScroll) {
        this.customView = view;
        this.wrapInScroll = wrapInScroll;
        return this;
    }

    public DialogBuilder setCustomView(@LayoutRes int layoutRes, boolean wrapInScroll) {
        // Inflated with no parent, so the view is free to be added to the dialog or to the
        // ScrollView in build().
        return setCustomView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScroll);
    }

    public DialogBuilder setPositiveText(@StringRes int textRes) {
        buttonTexts[DialogAction.POSITIVE.ordinal()] = context.getText(textRes);
        return this;
    }

    public DialogBuilder setNegativeText(@StringRes int textRes) {
        buttonTexts[DialogAction.NEGATIVE.ordinal()] = context.getText(textRes);
        return this;
    }

    public DialogBuilder setNeutralText(@StringRes int textRes) {
        buttonTexts[DialogAction.NEUTRAL.ordinal()] = context.getText(textRes);
        return this;
    }

    public DialogBuilder setNeutralColor(@ColorInt int color) {
        this.neutralColor = color;
        return this;
    }

    public DialogBuilder onPositive(AppDialog.SingleButtonCallback callback) {
        callbacks[DialogAction.POSITIVE.ordinal()] = callback;
        return this;
    }

    public DialogBuilder onNegative(AppDialog.SingleButtonCallback callback) {
        callbacks[DialogAction.NEGATIVE.ordinal()] = callback;
        return this;
    }

    public DialogBuilder onNeutral(AppDialog.SingleButtonCallback callback) {
        callbacks[DialogAction.NEUTRAL.ordinal()] = callback;
        return this;
    }

    /**
     * With false, pressing a button only calls its callback and the dialog stays open.
     */
    public DialogBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
        this.showListener = listener;
        return this;
    }

    /**
     * Makes the dialog, with its views in place (so findViewById works), but does not show it.
     */
    public AppDialog build() {
        // customView and autoDismiss go into the constructor, before any other setting is applied.
        AppDialog dialog = new AppDialog(context, customView, autoDismiss);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (content != null) {
            dialog.setMessage(content);
        }
        if (customView != null) {
            if (wrapInScroll) {
                ScrollView scrollView = new ScrollView(context);
                // addView throws if the view already has a parent, so the view passed in must be
                // detached.
                scrollView.addView(customView);
                dialog.setView(scrollView);
            } else {
                dialog.setView(customView);
            }
        }
        // Buttons are added in enum order. An action whose text was never set is skipped, and so
        // is any callback given for it. A text with no callback is passed with a null callback.
        for (DialogAction which : DialogAction.values()) {
            if (buttonTexts[which.ordinal()] != null) {
                dialog.setButton(which, buttonTexts[which.ordinal()], callbacks[which.ordinal()]);
            }
        }
        if (neutralColor != null) {
            dialog.setNeutralColor(neutralColor);
        }
        // Always applied, so the default of true holds unless setCancelable(false) was called.
        dialog.setCancelable(cancelable);
        if (canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        if (showListener != null) {
            dialog.setOnShowListener(showListener);
        }
        // create() builds the views now, but the caller must still show the dialog.
        dialog.create();
        return dialog;
    }
}
