package app.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.stream.handlers.StreamFragment;

import live.boosty.presentation.main.MainActivity;

/**
 * Fragment predicate built around the activity's player state.
 */
public final class MainFragmentFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final MainActivity activity;

    public MainFragmentFilter(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Boolean invoke(Object obj) {
        Fragment it = (Fragment) obj;
        // A fragment passes when it is visible. A StreamFragment is also excluded while the pip
        // flow value is true.
        return it.isVisible() && (!(it instanceof StreamFragment) || !this.activity.getPlayerManagerRepository().getPlayerState().getValue());
    }
}
