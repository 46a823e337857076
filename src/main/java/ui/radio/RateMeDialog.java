package ui.radio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylerex.esradio.R;

import utils.AlarmUtils;
import analytics.Analytics;
import analytics.AnalyticsFactory;
import dialogs.AppDialog;
import ui.DialogBuilder;

/**
 * Pop up dialog explaining the rate function in a friendly way and asking the user to rate the
 * application.
 */
public class RateMeDialog {

    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;

    private ImageView badge;

    private Button actionButton;

    private TextView titleView;
    private TextView descView;

    /**
     * Created only by create(); the listener setters need create() first.
     */
    private DialogBuilder builder;
    private final Context context;
    private Analytics analytics;

    /**
     * @param context The activity context where the dialog is built
     */
    public RateMeDialog(Context context) {
        this.context = context;
    }

    private Analytics getAnalytics() {
        if (analytics == null) {
            analytics = new AnalyticsFactory().createService(context);
        }
        return analytics;
    }

    /**
     * Button callback when the user selects one star
     *
     * @param view The star image view element
     */
    private void onStar1Click(View view) {
        setRating(1);
    }
    /**
     * Button callback when the user selects two stars
     *
     * @param view The star image view element
     */
    private void onStar2Click(View view) {
        setRating(2);
    }
    /**
     * Button callback when the user selects three stars
     *
     * @param view The star image view element
     */
    private void onStar3Click(View view) {
        setRating(3);
    }
    /**
     * Button callback when the user selects four stars
     *
     * @param view The star image view element
     */
    private void onStar4Click(View view) {
        setRating(4);
    }
    /**
     * Button callback when the user selects five stars
     *
     * @param view The star image view element
     */
    private void onStar5Click(View view) {
        setRating(5);
    }

    /**
     * Button callback for the positive action button. Redirect the user the the store app.
     *
     * @param view The button view element
     */
    private void onRateStoreClick(View view) {
        getAnalytics().logEvent(context, "rateme_store_click");
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AlarmUtils.getStoreUrl(context)));
        context.startActivity(i);
    }

    /**
     * Button callback for the negative action button. Opens a new e-mail with the contact.
     *
     * @param view The button view element
     */
    private void onFeedbackClick(View view) {
        getAnalytics().logEvent(context, "rateme_feedback_click");
        AlarmUtils.sendEmail(context, context.getString(R.string.feedback_subject, "7.8.2.11"),"",context.getString(R.string.send_via_email));
    }

    /**
     * Create the dialog and return this object so that the listeners can be set.
     */
    public RateMeDialog create() {
        // Inflated without a parent because the dialog builder hosts the view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rate_me, null);

        star1 = view.findViewById(R.id.iv_star1);
        star2 = view.findViewById(R.id.iv_star2);
        star3 = view.findViewById(R.id.iv_star3);
        star4 = view.findViewById(R.id.iv_star4);
        star5 = view.findViewById(R.id.iv_star5);

        star1.setOnClickListener(this::onStar1Click);
        star2.setOnClickListener(this::onStar2Click);
        star3.setOnClickListener(this::onStar3Click);
        star4.setOnClickListener(this::onStar4Click);
        star5.setOnClickListener(this::onStar5Click);

        actionButton = view.findViewById(R.id.b_action);
        titleView = view.findViewById(R.id.tv_rateme_title);
        descView = view.findViewById(R.id.tv_rateme_desc);
        badge = view.findViewById(R.id.iv_badge);

        // Star clicks are wired before the dialog is built, so a rating can be given as soon as
        // the dialog appears.
        builder = new DialogBuilder(context)
                .setCustomView(view, true)
                .setPositiveText(R.string.close)
                .setNeutralText(R.string.close_forever)
                .setNeutralColor(ContextCompat.getColor(context,R.color.daynight_title_text));

        return this;
    }

    public DialogBuilder getBuilder() {
        return builder;
    }

    /**
     * Change the visuals for a given rating selection. Top rating is 5 stars.
     *
     * @param rating The number of stars selected. Value should be between 1 and 5 but just in case
     *               is not we default it to 5.
     */
    public void setRating(int rating) {
        // Out-of-range ratings count as 5 stars.
        if (rating < 1 || rating > 5) {
            rating = 5;
        }
        // 4 and 5 stars send the user to the store; 1 to 3 ask for feedback by e-mail.
        boolean good = rating < 4 ? false : true;
        getAnalytics().logEventWithNumber(context, good ? "rateme_good" : "rateme_bad", "stars",rating);
        // In landscape the title and badge are hidden to make room for the action text.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && titleView != null && badge != null) {
            titleView.setVisibility(View.GONE);
            badge.setVisibility(View.GONE);
        }
        // The null checks let setRating run before create() and log the event without touching
        // views.
        if (actionButton != null && descView != null) {
            actionButton.setVisibility(View.VISIBLE);
            if (rating < 4) {
                descView.setText(R.string.rate_negative);
                actionButton.setText(R.string.rate_button_negative);
                actionButton.setOnClickListener(this::onFeedbackClick);
            } else {
                actionButton.setOnClickListener(this::onRateStoreClick);
                descView.setText(context.getString(R.string.rate_positive, AlarmUtils.getStoreName(context)));
                actionButton.setText(context.getString(R.string.rate_button_positive, AlarmUtils.getStoreName(context)));
            }
        }
        if (star1 != null && star2 != null && star3 != null && star4 != null && star5 != null) {
            Drawable emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_o);
            Drawable starDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star);
            // Star 1 is never reset, as every valid rating fills it.
            star2.setImageDrawable(emptyDrawable);
            star3.setImageDrawable(emptyDrawable);
            star4.setImageDrawable(emptyDrawable);
            star5.setImageDrawable(emptyDrawable);
            // Cases fall through on purpose: rating n fills stars n down to 1, e.g. 3 fills stars
            // 3, 2 and 1.
            switch (rating) {
                case 5:
                    star5.setImageDrawable(starDrawable);
                case 4:
                    star4.setImageDrawable(starDrawable);
                case 3:
                    star3.setImageDrawable(starDrawable);
                case 2:
                    star2.setImageDrawable(starDrawable);
                case 1:
                    star1.setImageDrawable(starDrawable);
                    break;
            }
        }
    }

    /**
     * Set the listener of the close button (the positive button) of the dialog
     *
     * @param listener The close listener
     * @return A reference to this object to interlace calls
     */
    public RateMeDialog setOnClose(AppDialog.SingleButtonCallback listener) {
        builder.onPositive(listener);
        return this;
    }
    /**
     * Set the listener of the close forever button (the neutral button) of the dialog
     *
     * @param listener The close forever listener
     * @return A reference to this object to interlace calls
     */
    public RateMeDialog setOnCloseForever(AppDialog.SingleButtonCallback listener) {
        builder.onNeutral(listener);
        return this;
    }
}
