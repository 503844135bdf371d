/*
 * Looks up a WorkSpec by id in the WorkDatabase. When the spec exists and its b() check holds, it
 * is recorded on the tracker: put into y under its id, added to z, and z is passed to A.b. All
 * three steps happen while holding the tracker's c lock.
 */
package work.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpecDao_Impl;

public final class WorkSpecCheckRunnable implements Runnable {
    public final androidx.work.impl.foreground.a_2 tracker;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public WorkSpecCheckRunnable(androidx.work.impl.foreground.a_2 repository, WorkDatabase database, String workSpecId) {
        this.tracker = repository;
        this.workDatabase = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkDatabase database = this.workDatabase;
        String workSpecId = this.workSpecId;
        WorkSpecDao workSpecRepository = database.workSpecDao();
        // The cast requires the DAO to be WorkSpecDao_Impl; any other implementation fails here
        // with ClassCastException.
        WorkSpecDao_Impl repositoryImpl = (WorkSpecDao_Impl) workSpecRepository;
        WorkSpec workSpec = repositoryImpl.getWorkSpec(workSpecId);
        // A missing spec returns null and ends the run without touching the tracker.
        if (workSpec != null && workSpec.b()) {
            androidx.work.impl.foreground.a_2 context = this.tracker;
            String workSpecId2 = this.workSpecId;
            // Holding c across the put, the add and the A.b call keeps these three updates from
            // interleaving with other code that locks the same object.
            synchronized (context.c) {
                context.y.put(workSpecId2, workSpec);
                context.z.add(workSpec);
                context.A.b(context.z);
            }
        }
    }
}
