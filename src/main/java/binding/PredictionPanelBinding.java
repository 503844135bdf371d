/*
 * Binds a prediction panel rooted in a ConstraintLayout. bind resolves each child id from a fixed
 * array, stops at the first one that is missing, then casts the found views into the constructor's
 * typed parameters. The constructor's parameter names differ from the fields they fill, so the id
 * a view came from matches the field name, not the parameter name.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.prediction.DecisionView;
import live.sollevel.commonui.prediction.PredictionResult;

public final class PredictionPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView awaitResults;

    public final ImageView iconView;

    public final TextView descriptionView;

    public final DecisionView firstDecision;

    public final RecyclerView moreDecisionRecycler;

    public final ImageView moreDetailsBack;

    public final PredictionResult predictionResultsLayout;

    public final LinearProgressIndicator progressIndicator;

    public final DecisionView secondDecision;

    public final TextView footerText;

    public final LinearLayout twoDecisionLayout;

    /**
     * Parameters map to fields by position: titleView fills awaitResults, decisionView
     * firstDecision, listView moreDecisionRecycler, imageView moreDetailsBack, predictionResult
     * predictionResultsLayout, secondDecisionView secondDecision and footerLayout
     * twoDecisionLayout.
     */
    public PredictionPanelBinding(
            ConstraintLayout root,
            TextView titleView,
            ImageView iconView,
            TextView descriptionView,
            DecisionView decisionView,
            RecyclerView listView,
            ImageView imageView,
            PredictionResult predictionResult,
            LinearProgressIndicator progressIndicator,
            DecisionView secondDecisionView,
            TextView footerText,
            LinearLayout footerLayout) {
        this.root = root;
        this.awaitResults = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.firstDecision = decisionView;
        this.moreDecisionRecycler = listView;
        this.moreDetailsBack = imageView;
        this.predictionResultsLayout = predictionResult;
        this.progressIndicator = progressIndicator;
        this.secondDecision = secondDecisionView;
        this.footerText = footerText;
        this.twoDecisionLayout = footerLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Looks the eleven views up by id (fields named after the ids); a missing one throws.
     */
    public static PredictionPanelBinding bind(View rootView) {
        // The array order must match the constructor's parameter order, since views[i] is cast by
        // index below; adding a view means changing both together.
        int[] ids = {R.id.await_results, R.id.icon_view, R.id.description_view, R.id.first_decision,
                R.id.more_decision_recycler, R.id.more_details_back, R.id.prediction_results_layout, R.id.progress_indicator,
                R.id.second_decision, R.id.footer_text, R.id.two_decision_layout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // A failed lookup at index i names ids[i] in the message, and the views after it are
            // never searched.
            if (views[i] == null) {
                String name = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
        // Example: views[4] comes from more_decision_recycler, is cast to RecyclerView and ends up
        // in moreDecisionRecycler. A found view of another class fails the cast with
        // ClassCastException.
        return new PredictionPanelBinding((ConstraintLayout) rootView, (TextView) views[0], (ImageView) views[1],
                (TextView) views[2], (DecisionView) views[3], (RecyclerView) views[4], (ImageView) views[5],
                (PredictionResult) views[6], (LinearProgressIndicator) views[7], (DecisionView) views[8],
                (TextView) views[9], (LinearLayout) views[10]);
    }
}
