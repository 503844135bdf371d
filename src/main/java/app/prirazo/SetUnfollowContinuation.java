/*
 * Holds the state of one suspended ElvoVoDelegate.setUnfollow call: saved locals in L$0 to L$2,
 * the resume value in result, and the resume point in label. On resume, q stores the value, sets
 * label's sign bit and re-enters setUnfollow with null arguments and this object, so setUnfollow
 * can take its state from here.
 */
package app.prirazo;

import com.dravotra.core.strings.ResourceString;

import app.coroutine.d_2;
import jh.c_2;
import jh.e_2;
import live.sollevel.brivera.domain.elvovo.ElvoVoDelegate;

// Continuation state of ElvoVoDelegate.setUnfollow.
@e_2(c = "live.sollevel.brivera.domain.elvovo.ElvoVoDelegate", f = "ElvoVoDelegate.kt", l = {106,
        108, 111, 114, 119, 120}, m = "setUnfollow")
public final class SetUnfollowContinuation extends c_2 {
    public ResourceString L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final ElvoVoDelegate this$0;

    public SetUnfollowContinuation(ElvoVoDelegate this$0, d_2<? super SetUnfollowContinuation> continuation) {
        super((d_2) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setUnfollow(null, null, null, this);
    }
}
