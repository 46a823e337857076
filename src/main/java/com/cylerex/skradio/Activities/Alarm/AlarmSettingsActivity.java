/*
 * Lists the stored alarms and routes to the add and edit screens. Both screens are launched
 * through one ActivityResultLauncher; when either returns RESULT_OK the view model reloads and a
 * fresh adapter is bound to the list. Long-pressing a row opens a context menu whose delete entry
 * removes that row through the view model. An ad banner is loaded only when the view model allows
 * ads.
 */
package com.cylerex.skradio.Activities.Alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.esradio.R;

import androidx.appcompat.app.AppCompatActivity;

import helpers.AlarmListAdapter;
import utils.AppThemeHelper;
import utils.WindowHelper;

import ads.AdManager;

import app.binding.AlarmSettingsBinding;

import app.radio.Alarm;

import toast.ToastFactory;

import com.cylerex.skradio.ViewModel.RadioListViewModel;

public class AlarmSettingsActivity extends AppCompatActivity {

    private AlarmSettingsBinding binding;
    private AlarmListAdapter adapter;
    private RadioListViewModel viewModel;
    private ActivityResultLauncher<Intent> resultLauncher;
    private final AdManager adManager = new AdManager();

    /**
     * Created lazily on first call, so every caller shares the one view model the provider keeps
     * for this activity.
     */
    private RadioListViewModel getViewModel(){
        if (viewModel == null){
            viewModel = new ViewModelProvider(this).get(RadioListViewModel.class);
        }
        return viewModel;
    }

    private void setupList(){
        // A new adapter is built on each call, so after a reload the list shows whatever getItems
        // returns at that moment.
        adapter = new AlarmListAdapter(this, getViewModel().getItems(), R.layout.item_alarm);
        // Registering the list view is what lets a long press reach onCreateContextMenu.
        registerForContextMenu(binding.lvAlarms);
        binding.lvAlarms.setAdapter(adapter);
    }

    private void setupClickListeners(){
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivAdd.setOnClickListener(this::onClickStartAlarmAddActivity);
    }

    private void onBackClicked(View v){
        finish();
    }

    private void onResultReceived(ActivityResult result) {
        // A form closed without saving returns a different code, so the list is left as it is.
        if (result.getResultCode() == RESULT_OK){
            getViewModel().reload();
            setupList();
        }
    }

    private void registerResultLauncher(){
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReceived);
    }

    public void openEditAlarm(Alarm alarm){
        Intent i = new Intent(this, AlarmEditActivity.class);
        i.putExtra("idAlarm", alarm.getId());
        // The null check skips the launch if registerResultLauncher has not run yet.
        if (resultLauncher != null){
            resultLauncher.launch(i);
        }
    }

    public void showToast(String text){
        ToastFactory.createToast(this, text).show();
    }

    public void onClickStartAlarmAddActivity(View v){
        Intent i = new Intent(this, AlarmAddActivity.class);
        // The add screen is given id 0, the same value the edit screen falls back to when the
        // extra is missing.
        i.putExtra("idAlarm", 0);
        if (resultLauncher != null){
            resultLauncher.launch(i);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item){
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (item.getItemId() == R.id.action_alarm_delete){
            // info.position is the index of the long-pressed row and is used directly as the index
            // into the view model's items; the adapter is then told to redraw.
            getViewModel().removeItem(info.position);
            adapter.notifyDataSetChanged();
            showToast(getString(R.string.alarm_deleted_toast));
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        binding = AlarmSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowHelper.setupWindow(getWindow(), getApplicationContext());
        setupList();
        setupClickListeners();
        // registerForActivityResult has to be called before the activity is started, which is why
        // it happens here in onCreate.
        registerResultLauncher();

        if (getViewModel().displayAds()) adManager.create(this).loadAds(this, binding.llAdLayout);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // Checked by view id, so the delete entry appears only for long presses on the alarm list.
        if (v.getId() == R.id.lv_alarms){
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.alarm_context_menu, menu);
        }
    }

}
