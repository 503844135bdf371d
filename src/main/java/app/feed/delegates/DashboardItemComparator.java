package app.feed.delegates;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import solvozo.ChipStyle;

public final class DashboardItemComparator extends Lambda<Boolean> implements Function2<ChipStyle, ChipStyle, Boolean> {

    public static final DashboardItemComparator INSTANCE = new DashboardItemComparator(2);

    public DashboardItemComparator(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(ChipStyle chipStyle, ChipStyle chipStyle2) {
        return Boolean.valueOf(chipStyle == chipStyle2);
    }
}
