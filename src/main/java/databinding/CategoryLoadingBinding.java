package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import one.video.vk.ui.views.VideoTelvaLorView;

public final class CategoryLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View firstLine;

    public final VideoTelvaLorView container;

    public final View secondLine;

    public CategoryLoadingBinding(FrameLayout rootView, View firstLine, VideoTelvaLorView container, View secondLine) {
        this.rootView = rootView;
        this.firstLine = firstLine;
        this.container = container;
        this.secondLine = secondLine;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CategoryLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CategoryLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static CategoryLoadingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.first_line;
            View firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.container;
            VideoTelvaLorView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.second_line;
            View secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            return new CategoryLoadingBinding((FrameLayout) rootView, firstLine, container, secondLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
