/*
 * Retrofit declaration of one POST request to radio_times that sends the times body as JSON.
 */
package api;

import com.cylerex.skradio.Network.RequestPOJO.RadioTimesPOJO;

import dto.RadioTimesResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Uploads the listening times of the stations.
 */
public interface RadioTimesApi {
    /**
     * The key travels in the Api-Key header.
     */
    @POST("radio_times")
    Call<RadioTimesResponse> sendRadioTimes(@Header("Api-Key") String apiKey, @Body RadioTimesPOJO body);
}
