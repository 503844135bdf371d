/*
 * Keeps the campaign boxes list in step with the model. When model.boxesInfoList differs from the
 * list seen on the previous render, the campaigns that have products are converted with
 * AppStateHolder.toBoxItem and handed to the presenter's adapter. The list view is shown only if
 * at least one such campaign exists.
 */
package blog.streaminfo;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.layout.AppStateHolder;
import app.progress.views.BoxItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.boxes.CampaignData;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import ui.holder.StreamInfoBinding;

public final class CampaignBoxesBinder implements ViewRenderer<Model> {

    public final StreamInfoPresenter holder;
    /**
     * List from the last render call; it is null before the first call, which forces the first
     * render to draw.
     */
    public List<CampaignData> boxes;

    public CampaignBoxesBinder(StreamInfoPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List<CampaignData> previousBoxes = boxes;
        List<CampaignData> boxes = model.boxesInfoList;
        // Stored before the binding is checked, so a list that arrives while binding.invoke()
        // returns null still counts as seen.
        this.boxes = boxes;
        // Re-render only when the campaign list changed
        if (previousBoxes != null && Intrinsics.areEqual(boxes, previousBoxes)) {
            return;
        }
        StreamInfoPresenter presenter = this.holder;
        StreamInfoBinding binding = (StreamInfoBinding) presenter.binding.invoke();
        if (binding != null) {
            // Only campaigns that have products are shown
            List<CampaignData> filteredBoxes = new ArrayList<>();
            for (CampaignData campaign : boxes) {
                if (!campaign.getProducts().isEmpty()) {
                    filteredBoxes.add(campaign);
                }
            }
            Iterable<CampaignData> iterable = boxes;
            // Capacity hint only; collectionSizeOrDefault returns the filtered list's size here
            // because it is a Collection.
            List<BoxItem> newBoxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredBoxes, 10));
            Iterator<CampaignData> it = filteredBoxes.iterator();
            int visibility;
            while (true) {
                visibility = 0;
                if (!it.hasNext()) {
                    break;
                }
                CampaignData campaign = it.next();
                newBoxes.add(AppStateHolder.toBoxItem(campaign, false));
            }
            presenter.adapter.setItems(newBoxes);
            View recyclerView = binding.list;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "boxesRecyclerView");
            // 8 is View.GONE and 0 is View.VISIBLE. The outcome matches whether the filtered list
            // is empty. For example, two campaigns that both have empty products give the adapter
            // an empty list and hide the view.
            if (boxes.isEmpty()) {
                visibility = 8;
            } else {
                if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                    // Visible only if at least one campaign has products
                    visibility = 8;
                    Iterator<CampaignData> it2 = iterable.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (!it2.next().getProducts().isEmpty()) {
                            visibility = 0;
                            break;
                        }
                    }
                } else {
                    visibility = 8;
                }
            }
            recyclerView.setVisibility(visibility);
        }
    }
}
