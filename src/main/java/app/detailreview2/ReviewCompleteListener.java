/*
 * Completion listener that, once a task finishes, posts a BackgroundTask built from that task, the
 * review manager and the fragment to the fragment's view, so the follow-up runs after this
 * callback returns.
 */
package app.detailreview2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;

import app.tracing.task.BackgroundTask;

public final class ReviewCompleteListener implements OnCompleteListener {

    public final DetailReviewBottomSheet fragment;

    public final ReviewManager manager;

    public ReviewCompleteListener(DetailReviewBottomSheet fragment, ReviewManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        Fragment fragment = this.fragment;
        ReviewManager manager = this.manager;
        // getView is null before the fragment's view is created and after it is destroyed.
        View view = fragment.getView();
        // Handles the finished task on the view's thread, only while the view exists.
        if (view != null) {
            view.post(new BackgroundTask(task, manager, fragment, 1));
        }
    }
}
