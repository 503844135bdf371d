/*
 * Returns the info fragment's StreamerDetailInfoBinding by reading it through the fragment's
 * binding delegate with the first of its delegated properties. The constructor passes all of its
 * arguments straight to the superclass.
 */
package live.sollevel.presentation;

import bindings.StreamerDetailInfoBinding;

import rh.t_2;

public final class RalvoVikViewModelDelegate extends t_2 {
    @Override
    public final Object E() {
        RalvoVikInfoFragment ralvoVikInfoFragment = (RalvoVikInfoFragment) this.b;
        RalvoVikInfoFragment.Companion companion = RalvoVikInfoFragment.Companion;
        ralvoVikInfoFragment.getClass();
        return (StreamerDetailInfoBinding) ralvoVikInfoFragment.bindingDelegate.a(ralvoVikInfoFragment, RalvoVikInfoFragment.delegatedProperties[0]);
    }

    public RalvoVikViewModelDelegate(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
