package api;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's server. The base URL is the string resource
 * api_base_url; only fields marked with @Expose travel as JSON.
 */
public final class ApiClient {
    private static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * Returns the shared client; with fresh true a new one is built from the current setting.
     */
    public static synchronized Retrofit getClient(boolean fresh) {
        // fresh rebuilds from the current api_base_url and replaces the client for every later
        // caller; synchronized keeps concurrent first calls to one build.
        if (retrofit == null || fresh) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.getAppContext().getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create(
                            new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .build();
        }
        return retrofit;
    }
}
