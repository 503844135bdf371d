package app.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

public final class StreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View contentView;

    public final View switchContainer;

    public final View disclaimerContainer;

    public final View player;

    public final View streamContent;

    public final View qualityChoiceLayout;

    public final VerticalGridView qualityList;

    public final View focusView;

    public StreamBinding(FrameLayout rootView, View contentView, View switchContainer, View disclaimerContainer, View player, View streamContent, View qualityChoiceLayout, VerticalGridView qualityList, View focusView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.switchContainer = switchContainer;
        this.disclaimerContainer = disclaimerContainer;
        this.player = player;
        this.streamContent = streamContent;
        this.qualityChoiceLayout = qualityChoiceLayout;
        this.qualityList = qualityList;
        this.focusView = focusView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
