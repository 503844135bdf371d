/*
 * A no-argument Kotlin property reference bound to a SezamAuthFragment, read on demand instead of
 * holding the view binding.
 */
package auth2;

import app.webview.ChatWebViewBinding;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class AuthBindingProperty extends PropertyReference0Impl {
    public AuthBindingProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        SezamAuthFragment sezamAuthFragment = (SezamAuthFragment) this.receiver;
        SezamAuthFragment.Companion companion = SezamAuthFragment.Companion;
        // get() casts the stored receiver to the fragment and reads its binding delegate with
        // delegatedProperties[1], so each call returns whatever ChatWebViewBinding that delegate
        // holds at the time.
        return (ChatWebViewBinding) sezamAuthFragment.binding.getValue(sezamAuthFragment, SezamAuthFragment.delegatedProperties[1]);
    }
}
