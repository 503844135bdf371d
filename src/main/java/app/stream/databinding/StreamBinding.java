package app.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.player.presentation.createmoment.AccordionView;

public final class StreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View contentView;

    public final View switchContainer;

    public final View disclaimerContainer;

    public final View player;

    public final View streamContent;

    public final View qualityChoiceLayout;

    public final AccordionView qualityList;

    public final View focusView;

    public StreamBinding(FrameLayout rootView, View contentView, View switchContainer, View disclaimerContainer, View player, View streamContent, View qualityChoiceLayout, AccordionView qualityList, View focusView) {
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
