package dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an upload of listening times: whether it was stored, and how many
 * entries it took.
 */
public class RadioTimesResponse {
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("saved")
    private int saved;
}
