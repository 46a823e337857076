/*
 * Stand-in for ExoPlayer's okhttp extension, which is not served here: only the factory its
 * callers use. The data sources it makes are ExoPlayer's own DefaultHttpDataSource, which does
 * the HTTP work; the OkHttp call factory given to it is not used.
 */
package com.google.android.exoplayer2.ext.okhttp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import okhttp3.Call;

public final class OkHttpDataSource {

    private OkHttpDataSource() {
    }

    /**
     * Makes HTTP data sources with the user agent set on it.
     */
    public static final class Factory implements DataSource.Factory {

        // OkHttp follows redirects between http and https; the stand-in does the same.
        private final DefaultHttpDataSource.Factory httpFactory =
                new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);

        /**
         * @param callFactory the OkHttp client the real extension would use (not used here)
         */
        public Factory(Call.Factory callFactory) {
        }

        /**
         * @param userAgent the User-Agent header sent with each request
         * @return this factory
         */
        public Factory setUserAgent(String userAgent) {
            httpFactory.setUserAgent(userAgent);
            return this;
        }

        @Override
        public DataSource createDataSource() {
            return httpFactory.createDataSource();
        }
    }
}
