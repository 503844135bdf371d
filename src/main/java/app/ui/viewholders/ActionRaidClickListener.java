/*
 * Click callback for a MaterialButton that ignores the button and runs actionRaid from the shared
 * RaidParams. RaidBannerBinder attaches it to the raid view's action button with a 500 ms
 * debounce.
 */
package app.ui.viewholders;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionRaidClickListener extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public final RaidParams $params;

    public ActionRaidClickListener(RaidParams raidParams) {
        super(1);
        this.$params = raidParams;
    }

    @Override
    public Unit invoke(MaterialButton materialButton) {
        Intrinsics.checkNotNullParameter(materialButton, "it");
        this.$params.actionRaid.invoke();
        return Unit.INSTANCE;
    }
}
