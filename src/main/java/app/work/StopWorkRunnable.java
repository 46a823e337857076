/*
 * Stops one piece of WorkManager work by its spec id. Inside a single database transaction it
 * moves the spec from RUNNING back to ENQUEUED, then asks the processor to stop it and logs
 * whether that call reported success.
 */
package app.work;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.WorkManagerImpl;

public class StopWorkRunnable implements Runnable {
    private static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");


    private WorkManagerImpl workManagerImpl;
    private String workSpecId;

    public StopWorkRunnable(WorkManagerImpl workManagerImpl, String workSpecId) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        workDatabase.beginTransaction();
        try {
            WorkInfo.State state = workSpecDao.getState(workSpecId);
            // Only a RUNNING spec is reset; a spec in any other state keeps it, and the processor
            // is asked to stop the work either way.
            if (state == WorkInfo.State.RUNNING) {
                workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId);
            }
            boolean stopped = workManagerImpl.getProcessor().stopWork(workSpecId);
            Logger.get().debug(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s",
                    workSpecId, stopped));

            // Skipped if anything above throws, so endTransaction then discards the state change
            // instead of committing it.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
