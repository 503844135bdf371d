package app.detailreview2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.tracing.task.BackgroundTask;

/**
 * Reacts to a finished review task by passing the task, the manager and the fragment to a
 * BackgroundTask.
 */
public final class ReviewCompleteListener implements jb.d_2 {

    public final DetailReviewBottomSheet fragment;

    public final com.google.android.play.core.review.b_2 manager;

    public ReviewCompleteListener(DetailReviewBottomSheet fragment, com.google.android.play.core.review.b_2 manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final void c(jb.i_2 task) {
        Fragment fragment = this.fragment;
        com.google.android.play.core.review.b_2 manager = this.manager;
        View view = fragment.X;
        // Handles the finished task on the view's thread, only while the view exists.
        if (view != null) {
            // If the view is already gone, the result is dropped and never retried.
            view.post(new BackgroundTask(task, manager, fragment, 1));
        }
    }
}
