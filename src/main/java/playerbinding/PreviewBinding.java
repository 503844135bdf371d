package playerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import one.video.controls.view.OptimizedTimeView;
import one.video.controls.view.seekpreview.SeekPreviewLayout;

public final class PreviewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SeekPreviewLayout seekPreviewImage;

    public final TextView seekPreviewTitle;

    public final OptimizedTimeView seekPreviewTime;

    public PreviewBinding(FrameLayout rootView, SeekPreviewLayout seekPreviewImage, TextView seekPreviewTitle, OptimizedTimeView seekPreviewTime) {
        this.rootView = rootView;
        this.seekPreviewImage = seekPreviewImage;
        this.seekPreviewTitle = seekPreviewTitle;
        this.seekPreviewTime = seekPreviewTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static PreviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.seek_preview_image;
            SeekPreviewLayout seekPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (seekPreviewImage == null) {
                break missingId;
            }

            id = R.id.seek_preview_title;
            TextView seekPreviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (seekPreviewTitle == null) {
                break missingId;
            }

            id = R.id.seek_preview_time;
            OptimizedTimeView seekPreviewTime = ViewBindings.findChildViewById(rootView, id);
            if (seekPreviewTime == null) {
                break missingId;
            }

            return new PreviewBinding((FrameLayout) rootView, seekPreviewImage, seekPreviewTitle, seekPreviewTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
