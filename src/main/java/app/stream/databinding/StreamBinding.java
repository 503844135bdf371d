package app.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View player;

    public final View qualityChoiceLayout;

    public final View disclaimerContainer;

    public final View streamContent;

    public final View qualityList;

    public final View focusView;

    public final View contentView;

    public final View switchContainer;

    public StreamBinding(FrameLayout rootView, View player, View qualityChoiceLayout, View disclaimerContainer, View streamContent, View qualityList, View focusView, View contentView, View switchContainer) {
        this.rootView = rootView;
        this.player = player;
        this.qualityChoiceLayout = qualityChoiceLayout;
        this.disclaimerContainer = disclaimerContainer;
        this.streamContent = streamContent;
        this.qualityList = qualityList;
        this.focusView = focusView;
        this.contentView = contentView;
        this.switchContainer = switchContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
