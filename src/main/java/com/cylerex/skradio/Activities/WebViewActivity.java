/*
 * In-app browser with a small playback bar. The WebView loads the URL from "extra_url", keeps link
 * navigation inside itself and reports each page start to WebViewModel, whose LiveData updates the
 * URL label. A MediaManager, connected in onStart and disconnected in onStop, feeds MediaCallback,
 * which tracks isPlaying and updates the title and the play/pause icon; the three buttons send
 * transport commands through it. WebView history is saved and restored on recreation, while intent
 * extras are read only on first creation.
 */
package com.cylerex.skradio.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Services.MusicService;
import com.cylerex.skradio.ViewModel.WebViewModel;

import androidx.appcompat.app.AppCompatActivity;

import utils.AlarmUtils;
import utils.AppThemeHelper;
import utils.WindowHelper;

import ads.AdManager;

import media.MediaManager;

import app.binding.WebViewBinding;

import toast.ToastFactory;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Only the factory is built here; create(this) runs in onCreate and only when ads are
     * displayed.
     */
    private final AdManager adLoader = new AdManager();
    private MediaManager mediaBrowser;
    /**
     * Written only by MediaCallback; onPlayPauseClicked reads it to choose between pause and play.
     */
    private boolean isPlaying;
    private WebViewBinding binding;
    /**
     * The last toast shown, kept so the next call to showToast can cancel it before showing a new
     * one.
     */
    private Toast toast;

    /**
     * Custom WebViewClient for our WebView
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start, whether from a link, a redirect or history navigation, goes through
            // the view model, whose observer updates the URL label.
            getWebViewModel().updateSiteUrl(url);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every URL in this same WebView and returns true, so no link is handed off to
            // another app.
            view.loadUrl(url);
            return true;
        }
    }
    

    private void setupToolbar() {
        // Set toolbar with the close button
        final Toolbar toolbar = findViewById(R.id.t_main_toolbar);
        toolbar.setLogo(R.drawable.ic_clear_white);
        // Wire toolbar logo to close
        toolbar.getChildAt(1).setOnClickListener(view -> onCloseClicked(view));
        toolbar.setFocusable(true);
        // Use Toolbar as ActionBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Apply window preferences
        WindowHelper.setupWindow(getWindow(), getApplicationContext());
    }

    private WebViewModel getWebViewModel() {
        if (webViewModel == null) {
            webViewModel = new ViewModelProvider(this).get(WebViewModel.class);
        }

        return webViewModel;
    }


    private WebViewModel webViewModel;

    /**
     * Runs only while the button has no tag, so it sets the starting icon once. The tag then holds
     * the other drawable's id, and in this code it serves only as the "already set" marker.
     */
    private void setInitialPlayIcon(boolean isPlaying) {
        if (binding.playPauseButton.getTag() == null) {
            binding.playPauseButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
            binding.playPauseButton.setTag(Integer.valueOf(!isPlaying ? R.drawable.ic_pause : R.drawable.ic_play_arrow));
        }
    }

    private void setupButtons() {
        // Wire up the playback controls
        binding.ivPrevious.setOnClickListener((view -> onPreviousClicked(view)));
        binding.playPauseButton.setOnClickListener(view -> onPlayPauseClicked(view));
        binding.ivNext.setOnClickListener(view -> onNextClicked(view));
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void onPreviousClicked(View v) {
        try {
            // IllegalStateException from the transport controls is swallowed, so a tap that cannot
            // be delivered simply does nothing; next and play/pause do the same.
            mediaBrowser.getTransportControls().skipToPrevious();
        } catch (IllegalStateException ignored) {

        }
    }

    private void onPlayPauseClicked(View v) {
        // With no connection, no command is sent and a toast is shown instead; otherwise isPlaying
        // decides between pause and play.
        if (AlarmUtils.isOnline(this)) {
            try {
                if (isPlaying) {
                    mediaBrowser.getTransportControls().pause();
                } else {
                    mediaBrowser.getTransportControls().play();
                }
            } catch (IllegalStateException ignored) {

            }
        } else {
            showToast(getString(R.string.no_connection));
        }
    }

    private void onNextClicked(View v) {
        try {
            mediaBrowser.getTransportControls().skipToNext();
        } catch (IllegalStateException ignored) {

        }
    }

    private void setSiteUrl(final String url) {
        final TextView tvSiteUrl = findViewById(R.id.tv_site_url);
        tvSiteUrl.setText(url);
    }

    private class MediaCallback extends MediaControllerCompat.Callback {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Metadata can arrive while binding is null, so the title is set only when both are
            // present.
            if (metadata != null && binding != null) {
                binding.titleText.setText(metadata.getString("android.media.metadata.TITLE"));
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state counts as not playing. The first state received also sets the starting
            // icon through setInitialPlayIcon.
            WebViewActivity.this.isPlaying = (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING);
            // We need to ensure dynamic play / pause icon changing as well as the default state
            WebViewActivity.this.setInitialPlayIcon(isPlaying);
            // STATE_NONE returns after the starting icon is set, leaving the button's icon and
            // description unchanged; for example, STATE_PAUSED falls through to the play arrow
            // with the play description.
            if (state != null && state.getState() == PlaybackStateCompat.STATE_NONE) {
                return;
            }

            if (isPlaying) {
                binding.playPauseButton.setImageResource(R.drawable.ic_pause);
                binding.playPauseButton.setContentDescription(getString(R.string.accessibility_stop));
            } else {
                binding.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                binding.playPauseButton.setContentDescription(getString(R.string.accessibility_play));
            }
        }
    }
    
    public void showToast(String message) {
        // Cancelling the previous toast means quick repeated messages replace each other instead
        // of queuing.
        if (toast != null) {
            toast.cancel();
        }
        toast = ToastFactory.createToast(this, message);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history first; only when there is no history left does the
        // default behaviour close the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            // Update the shown URL to reflect back / forward navigation
            final TextView tvSiteUrl = findViewById(R.id.tv_site_url);
            tvSiteUrl.setText(binding.webView.getUrl());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Initialize the media browser and register a callback to listen for playback state changes
        mediaBrowser = new MediaManager(this, MusicService.class);
        // The callback is registered here, but updates flow only between connect in onStart and
        // disconnect in onStop.
        mediaBrowser.registerCallback(new WebViewActivity.MediaCallback());

        setupToolbar();
        setupButtons();
        getWebViewModel().getSiteUrl().observe(this, s -> {
            setSiteUrl(s);
        });

        // We want to show any links inside the app
        binding.webView.setWebViewClient(new WebViewActivity.PageWebViewClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        // Pages are refused any mixed content, so a secure page does not load insecure
        // subresources.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // If we already created the activity before (i.e. likely it was rotated) - we shouldn't parse intent again
        if (savedInstanceState == null) {
            final String extraRadioName = getIntent().getStringExtra("extra_radio_name");
            // The radio name from the intent is used only while the title is still empty, so
            // metadata already delivered by MediaCallback wins.
            if (TextUtils.isEmpty(binding.titleText.getText()) && !TextUtils.isEmpty(extraRadioName)) {
                binding.titleText.setText(extraRadioName);
            }
            final String extraUrl = getIntent().getStringExtra("extra_url");
            // isNetworkUrl rejects null, empty and non-http(s) values, so a missing or unusable
            // "extra_url" leaves the page blank and the label unset.
            if (URLUtil.isNetworkUrl(extraUrl)) {
                getWebViewModel().updateSiteUrl(extraUrl);
                // On the first creating - load the url
                binding.webView.loadUrl(extraUrl);
            }
        }

        if(getWebViewModel().displayAds()) {
            adLoader.create(this).loadAds(this, binding.llAdLayout);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Back and forward move only when the history allows, and the label is refreshed from
            // the WebView's current URL; the item is consumed either way.
            case R.id.action_back:
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    // Update the shown URL to reflect back / forward navigation
                    final TextView tvSiteUrl = findViewById(R.id.tv_site_url);
                    tvSiteUrl.setText(binding.webView.getUrl());
                }
                return true;
            case R.id.action_forward:
                if (binding.webView.canGoForward()) {
                    binding.webView.goForward();
                    // Update the shown URL to reflect back / forward navigation
                    final TextView tvSiteUrl = findViewById(R.id.tv_site_url);
                    tvSiteUrl.setText(binding.webView.getUrl());
                }
                return true;
            case R.id.action_reload:
                binding.webView.reload();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView history saved in onSaveInstanceState, which is why onCreate skips
        // reloading the intent URL when there is saved state.
        binding.webView.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with disconnect in onStop, so playback updates and transport controls are live
        // only while the screen is started.
        mediaBrowser.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        mediaBrowser.disconnect();
    }
}
