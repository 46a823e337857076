package com.cylerex.skradio.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylerex.esradio.R;

import app.binding.AboutBinding;

import utils.AlarmUtils;
import utils.AppThemeHelper;
import utils.WindowHelper;

/**
 * The about screen: the app's version and its links (feedback e-mail, store page, Facebook page
 * and sharing the app).
 */
public class AboutActivity extends AppCompatActivity {

    private AboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before inflating so the views take its attributes.
        AppThemeHelper.applyTheme(this);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowHelper.setupWindow(getWindow(), getApplicationContext());

        binding.tvAppVersion.setText(getString(R.string.about_version, getVersionName()));
        binding.ivIconEmail.setOnClickListener(this::onEmailClicked);
        binding.ivIconGplay.setOnClickListener(this::onStoreClicked);
        binding.ivIconShare.setOnClickListener(this::onShareClicked);
        // As with the main menu's "like us", the Facebook link shows only when there is a page.
        binding.ivIconFb.setVisibility(TextUtils.isEmpty(getString(R.string.fb_link)) ? View.GONE : View.VISIBLE);
        // The listener is set even when the icon is hidden, since a hidden view receives no
        // clicks.
        binding.ivIconFb.setOnClickListener(this::onFacebookClicked);
    }

    /**
     * The version name of the installed package, or an empty string when it can't be read.
     */
    private String getVersionName() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none.
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void onEmailClicked(View v) {
        // The subject carries the version, which is empty when it can't be read. The body is
        // empty.
        AlarmUtils.sendEmail(this, getString(R.string.feedback_subject, getVersionName()), "", getString(R.string.send_via_email));
    }

    private void onStoreClicked(View v) {
        openLink(AlarmUtils.getStoreUrl(this));
    }

    private void onFacebookClicked(View v) {
        openLink(getString(R.string.fb_link));
    }

    private void onShareClicked(View v) {
        // The share text is the app's link, and the app name is the subject.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, AlarmUtils.getShareLink(this));
        // The chooser asks which app to share with each time.
        startActivity(Intent.createChooser(share, getString(R.string.share_via)));
    }

    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
