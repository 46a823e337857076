/*
 * Builds a settings row with icon, title, caption and a toggle switch, whose labels and starting
 * state come from XML attributes read in the constructor and applied in onFinishInflate. Clicking
 * anywhere on the row flips the switch, and the checked field tracks the switch state after each
 * toggle or default assignment. Listeners given to setOnCheckedChangeListener go straight to the
 * switch.
 */
package com.cylerex.skradio.UI.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cylerex.esradio.R;

import attrs.Styleable;
import app.binding.SettingSwitchBinding;

public class SettingWithSwitchView extends LinearLayout

        implements View.OnClickListener {

    private final SettingSwitchBinding binding;
    private final int iconRes;
    private final int titleRes;
    private final String description;
    private final boolean hideIcon;
    /**
     * Mirror of the switch state: set from the settingChecked attribute, updated by toggleSwitch,
     * and set at once by setDefaultValue even though the switch itself changes 100 ms later.
     */
    private boolean checked;

    public SettingWithSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingWithSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.item_settings_background);
        binding = SettingSwitchBinding.inflate(LayoutInflater.from(getContext()), this);
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.SETTING_WITH_SWITCH_VIEW);
        iconRes = a.getResourceId(R.styleable.SettingWithSwitchView_settingIcon, 0);
        titleRes = a.getResourceId(R.styleable.SettingWithSwitchView_settingTitle, 0);
        description = a.getString(R.styleable.SettingWithSwitchView_settingCaption);
        checked = a.getBoolean(R.styleable.SettingWithSwitchView_settingChecked, false);
        hideIcon = a.getBoolean(R.styleable.SettingWithSwitchView_settingIconHidden, false);
        a.recycle();
    }

    private void applyChecked(boolean value) {
        binding.sToggle.setCheckedImmediately(value);
    }

    public void toggleSwitch() {
        binding.sToggle.toggle();
        // Reads the state back from the switch rather than negating the field, so the two stay in
        // step.
        checked = binding.sToggle.isChecked();
    }

    @Override
    protected void onFinishInflate() {
        binding.ivIcon.setImageResource(iconRes);
        binding.tvTitle.setText(titleRes);
        binding.tvCaption.setText(description);
        if (TextUtils.isEmpty(description))
            binding.tvCaption.setVisibility(GONE);
        if (iconRes == 0 && hideIcon)
            binding.ivIcon.setVisibility(GONE);
        binding.sToggle.setCheckedImmediately(checked);
        // Registers the row itself as its click listener, so a tap anywhere on it reaches onClick
        // and toggles the switch.
        super.setOnClickListener(this);
        super.onFinishInflate();
    }

    public void setCaption(String caption) {
        // Visibility is left as is, so a caption hidden at inflation for being empty stays hidden.
        binding.tvCaption.setText(caption);
    }

    public void setDefaultValue(boolean defaultValue) {
        checked = defaultValue;
        Handler handler = new Handler();
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, usually the main thread.
        handler.postDelayed(() -> applyChecked(defaultValue), 100);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        binding.sToggle.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void onClick(View v) {
        toggleSwitch();
    }
}
