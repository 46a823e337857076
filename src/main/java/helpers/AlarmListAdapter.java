package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.Alarm.AlarmSettingsActivity;
import com.kyleduo.switchbutton.SwitchButton;

import app.radio.Alarm;
import app.radio.RadioStation;

import java.util.List;

/**
 * The rows of the alarm list: time, name, days, station and time left, with a switch that turns the
 * alarm on or off. A tap opens the alarm for editing; a long press opens the list's context menu.
 */
public class AlarmListAdapter extends ArrayAdapter<Alarm> {

    private final AlarmSettingsActivity activity;
    private final int layoutRes;

    public AlarmListAdapter(AlarmSettingsActivity activity, List<Alarm> alarms, @LayoutRes int layoutRes) {
        super(activity, layoutRes, alarms);
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A reused row gets every field set again below, so nothing of its old alarm shows.
        View row = convertView != null ? convertView : LayoutInflater.from(activity).inflate(layoutRes, parent, false);
        Alarm alarm = getItem(position);

        ((TextView) row.findViewById(R.id.tv_item_alarm_time)).setText(alarm.getTimeText());
        ((TextView) row.findViewById(R.id.tv_item_alarm_name)).setText(alarm.getName());
        ((TextView) row.findViewById(R.id.tv_item_alarm_days)).setText(alarm.getDaysText());
        RadioStation station = alarm.getRadioSource();
        ((TextView) row.findViewById(R.id.tv_item_alarm_station)).setText(station != null ? station.getName() : "");
        ((TextView) row.findViewById(R.id.tv_item_alarm_remaining)).setText(alarm.isActive() ? alarm.getRemainingTimeText(activity) : "");

        SwitchButton active = row.findViewById(R.id.sb_item_alarm_active);
        // Set without an event, so a recycled row's old listener does not fire.
        active.setCheckedImmediatelyNoEvent(alarm.isActive());
        // Replaced on every bind, so the switch acts on this row's alarm, not the one the row
        // showed before.
        active.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                alarm.activate();
            } else {
                alarm.deactivate();
            }
            // Redraws the list so the time-left text follows the new state.
            notifyDataSetChanged();
        });

        // The activity opens this alarm for editing.
        row.setOnClickListener(v -> activity.openEditAlarm(alarm));
        // Long-clickable, the row hands a long press to the list, which shows its context menu.
        row.setLongClickable(true);
        return row;
    }
}
