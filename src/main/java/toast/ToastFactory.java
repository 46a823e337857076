package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the app's toasts; the caller shows them.
 */
public class ToastFactory {

    public static Toast createToast(Context context, String message) {
        // Always LENGTH_SHORT, whatever the length of the message.
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
