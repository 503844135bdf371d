package app.channel.fragment;

import blog.streaminfo.StreamInfoModel;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonsDelegateList extends j7.a_2<StreamInfoModel> implements k7.c_2 {
    @Override
    public final void e(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        for (k7.c_2 renderer : this.a) {
            renderer.e(obj);
        }
    }
}
