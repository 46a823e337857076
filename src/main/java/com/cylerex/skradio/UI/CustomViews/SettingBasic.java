/*
 * Builds a settings row from inflated icon, title and caption views. The icon, title, caption and
 * icon-hidden flag are read from XML attributes in the constructor and applied once inflation
 * finishes. An empty caption is hidden, the icon is hidden only under a combined condition, and
 * setCaption can show a caption later at runtime.
 */
package com.cylerex.skradio.UI.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cylerex.esradio.R;

import attrs.Styleable;
import app.binding.SettingBasicBinding;

public class SettingBasic extends LinearLayout {
    private final SettingBasicBinding binding;
    private final int iconRes;
    private final int titleRes;
    private final String description;
    private final boolean hideIcon;

    public SettingBasic(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBasic(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.item_settings_background);

        binding = SettingBasicBinding.inflate(LayoutInflater.from(getContext()), this);

        // Values are copied into final fields here and applied in onFinishInflate. A missing
        // resource attribute reads as 0 and a missing caption as null.
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.SETTING_BASIC);
        iconRes = a.getResourceId(R.styleable.SettingBasic_settingIcon, 0);
        titleRes = a.getResourceId(R.styleable.SettingBasic_settingTitle, 0);
        description = a.getString(R.styleable.SettingBasic_settingCaption);
        hideIcon = a.getBoolean(R.styleable.SettingBasic_settingIconHidden, false);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        binding.ivIcon.setImageResource(iconRes);
        binding.tvTitle.setText(titleRes);
        binding.tvCaption.setText(description);
        if (TextUtils.isEmpty(this.description))
            binding.tvCaption.setVisibility(GONE);
        // The icon is hidden only when no icon resource was set and settingIconHidden is true;
        // with an icon set, or the flag false, it stays visible.
        if (this.iconRes == 0 && this.hideIcon)
            binding.ivIcon.setVisibility(GONE);
        super.onFinishInflate();
    }

    public void setCaption(String caption) {
        binding.tvCaption.setText(caption);
        // Forces the caption visible, since onFinishInflate hides it when the XML caption was
        // empty.
        binding.tvCaption.setVisibility(VISIBLE);
    }
}
