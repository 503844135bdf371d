package live.sollevel.presentation;

import bindings.StreamerDetailInfoBinding;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class RalvoVikViewModelDelegate extends PropertyReference0Impl {
    @Override
    public final Object get() {
        // Returns the fragment's view binding through its bindingDelegate, using the first
        // delegated property; receiver holds the fragment.
        RalvoVikInfoFragment ralvoVikInfoFragment = (RalvoVikInfoFragment) this.receiver;
        RalvoVikInfoFragment.Companion companion = RalvoVikInfoFragment.Companion;
        ralvoVikInfoFragment.getClass();
        return (StreamerDetailInfoBinding) ralvoVikInfoFragment.bindingDelegate.a(ralvoVikInfoFragment, RalvoVikInfoFragment.delegatedProperties[0]);
    }

    public RalvoVikViewModelDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
