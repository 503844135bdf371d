/*
 * A property reference whose get() fetches the report-reason dialog fragment's component through
 * the fragment's own delegate, so other code can read that component as a plain property.
 */
package live.sollevel.reportreason.presentation;

import di.ComponentInstance;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;
import live.vkplay.reportreason.presentation.ReportReasonDialogFragment;

public final class ReportReasonAlertDialogComponentProperty extends PropertyReference0Impl {
    public ReportReasonAlertDialogComponentProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        // The receiver must be a ReportReasonDialogFragment, or this cast throws
        // ClassCastException. Index 0 selects the delegated property that the component delegate
        // is registered under.
        ReportReasonDialogFragment fragment = (ReportReasonDialogFragment) this.receiver;
        KProperty<Object> property = ReportReasonDialogFragment.delegatedProperties[0];
        return (ComponentInstance) fragment.componentDelegate.getValue(fragment, property);
    }
}
