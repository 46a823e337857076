package api;

import com.cylerex.skradio.Network.RequestPOJO.RadiosPOJO;
import com.cylerex.skradio.Network.ResponsePOJO.RadiosToUpdatePOJO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sends the stations the app holds and gets back the ones to add, edit and delete.
 */
public interface RadiosApi {
    /**
     * Relative path: Retrofit requires the base URL to end with a slash for this to resolve.
     */
    @POST("radios")
    Call<RadiosToUpdatePOJO> getRadiosToUpdate(@Body RadiosPOJO body);
}
