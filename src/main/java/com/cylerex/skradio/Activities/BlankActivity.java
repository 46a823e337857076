package com.cylerex.skradio.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * An empty screen that closes itself at once. Started in a cleared task, it takes the alarm screen
 * and the rest of the app's task down with it once an alarm is over.
 */
public class BlankActivity extends Activity {

    public static void launch(Context context) {
        Intent i = new Intent(context, BlankActivity.class);
        // CLEAR_TASK only works with NEW_TASK. It empties the task, so finishing this lone
        // activity ends the task; no animation hides the swap.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also takes the task off the recents list.
        finishAndRemoveTask();
    }
}
