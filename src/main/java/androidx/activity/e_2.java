/*
 * Runs one of many unrelated deferred actions on a single target object. A class id fixed at
 * construction chooses the action, so one Runnable type can serve many call sites. Each case casts
 * the target to the type its id expects and calls into it. The actions include invalidating a
 * menu, collapsing a toolbar's action view, resetting a frame renderer's queues, releasing a
 * surface and its texture, stopping a service, moving focus in bound views, flushing a
 * counter-gated batch and writing tracer tags to a cache file. Any throwable is rethrown
 * unchanged, so checked I/O errors can leave run.
 */
package androidx.activity;

import a2.g0_2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.DefaultTimeBar;

import app.binding.EmptyResultsBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.my.tracker.campaign.CampaignService;
import com.my.tracker.obfuscated.g1_2;
import com.my.tracker.obfuscated.l0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import mg.f_2$a;

import ui.holder.StreamItemBinding;
import app.ui.binding.ScreenBinding;

public final class e_2 implements Runnable {
    /**
     * Chooses the case that run() executes. It must match the runtime type of f$0, or the cast in
     * that case fails with ClassCastException.
     */
    public final int $r8$classId;
    public final Object f$0;

    public e_2(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.$r8$classId) {
                case 0:
                    ((l_2) this.f$0).invalidateMenu();
                    break;
                case 1: {
                    // Collapses the action view of the presenter's item b. When either the
                    // presenter or its item is missing, nothing happens.
                    Toolbar toolbar = (Toolbar) this.f$0;
                    Toolbar.f_2 presenter = toolbar.i0;
                    h_2 item = presenter == null ? null : presenter.b;
                    if (item != null) {
                        item.collapseActionView();
                        break;
                    }
                    break;
                }
                case 2: {
                    i_2.g(this.f$0);
                    int ignored = h2.s1_2.a;
                    throw null;
                }
                case 3:
                    n2.a_2 target = (n2.a_2) this.f$0;
                    target.d(null);
                    break;
                case 4: {
                    // Decrements the pending count n. The renderer is reset only when the count
                    // reaches exactly zero, and a negative count is reported with its value.
                    d3.b_2 processor = (d3.b_2) this.f$0;
                    int pending = processor.n - 1;
                    processor.n = pending;
                    if (pending > 0) {
                        break;
                    }
                    if (pending < 0) {
                        throw new IllegalStateException(String.valueOf(processor.n));
                    }
                    d3.m_2 renderer = processor.e;
                    g5.b0_2.o(renderer);
                    a2.s_2 counters = renderer.f;
                    counters.a = 0;
                    counters.b = 0;
                    renderer.j = -9223372036854775807L;
                    g0_2 timestampQueue = renderer.e;
                    int count;
                    // The queue size is read under the queue's lock before each pass. While more
                    // than one entry remains, the result of e() is discarded. The final e() result
                    // is put back through a(0, value). For example, with three entries, two passes
                    // discard values and the third re-adds the last value under 0.
                    synchronized (timestampQueue) {
                        count = timestampQueue.d;
                    }
                    if (count > 0) {
                        synchronized (timestampQueue) {
                            count = timestampQueue.d;
                        }
                        g5.b0_2.e(count > 0);
                        do {
                            synchronized (timestampQueue) {
                                count = timestampQueue.d;
                            }
                            if (count > 1) {
                                timestampQueue.e();
                            } else {
                                Object last = timestampQueue.e();
                                // Calling getClass acts as a null check, so a null entry fails
                                // here with NullPointerException.
                                last.getClass();
                                timestampQueue.a(0L, ((Long) last).longValue());
                            }
                        } while (count > 1);
                    }
                    x1.s0_2 pendingSize = renderer.g;
                    g0_2 sizeQueue = renderer.d;
                    // When no size is pending, the size queue is drained the same way and its last
                    // entry becomes renderer.g. When a size is already pending, the queue is
                    // cleared through b() instead.
                    if (pendingSize == null) {
                        synchronized (sizeQueue) {
                            count = sizeQueue.d;
                        }
                        if (count > 0) {
                            synchronized (sizeQueue) {
                                count = sizeQueue.d;
                            }
                            g5.b0_2.e(count > 0);
                            do {
                                synchronized (sizeQueue) {
                                    count = sizeQueue.d;
                                }
                                if (count > 1) {
                                    sizeQueue.e();
                                } else {
                                    Object last = sizeQueue.e();
                                    last.getClass();
                                    renderer.g = (x1.s0_2) last;
                                }
                            } while (count > 1);
                            break;
                        }
                    } else {
                        sizeQueue.b();
                        break;
                    }
                    break;
                }
                case 5: {
                    e3.j_2 view = (e3.j_2) this.f$0;
                    // Listeners are told through d() only if a surface existed. Then the texture
                    // and the surface are released, and both fields are cleared so a repeated run
                    // does nothing.
                    Surface surface = view.A;
                    if (surface != null) {
                        for (e3.j_2.b_2 listener : view.a) {
                            listener.d();
                        }
                    }
                    SurfaceTexture surfaceTexture = view.z;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    view.z = null;
                    view.A = null;
                    break;
                }
                case 6: {
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.f$0;
                    int ignored = DefaultTimeBar.l0;
                    defaultTimeBar.f(false);
                    break;
                }
                case 7:
                    ((k4.q_2) this.f$0).n.start();
                    break;
                case 8:
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((x4.q_2) this.f$0, "this$0");
                    throw null;
                case 9: {
                    o9.k_2 owner = (o9.k_2) this.f$0;
                    // Wraps the owner in an h2.h0_2 with id 7 and passes it to a() on the owner's
                    // field d.
                    owner.getClass();
                    h2.h0_2 task = new h2.h0_2(7, owner);
                    owner.d.a(task);
                    break;
                }
                case 10:
                    TextInputLayout textInputLayout = (TextInputLayout) this.f$0;
                    textInputLayout.w.requestLayout();
                    break;
                case 11:
                    ((CampaignService) this.f$0).stopSelf();
                    break;
                case 12:
                    g1_2.c((g1_2) this.f$0);
                    break;
                case 13:
                    l0.a((l0) this.f$0);
                    break;
                case 14: {
                    mg.f_2 client = (mg.f_2) this.f$0;
                    // Calls b() only when the client's v_3 equals 2; any other value leaves the
                    // client untouched.
                    if (client.v_3 == 2) {
                        client.b();
                        break;
                    }
                    break;
                }
                case 15: {
                    // The target is an inner object, and its enclosing client is used. If mg.f_2.e
                    // fails, the error is printed, the listener's h() is called and k(2, FALSE) is
                    // applied to the client.
                    mg.f_2 client = ((f_2$a) this.f$0).this$0;
                    try {
                        mg.f_2.e(client);
                    } catch (Exception error) {
                        error.printStackTrace();
                        ai.a_2 listener = client.e;
                        new mg.w_2(error);
                        listener.h();
                        client.k(2, Boolean.FALSE);
                    }
                    break;
                }
                case 16:
                    ((mg.v_2) this.f$0).d();
                    break;
                case 17: {
                    // Cases 17 to 19 each move focus to one fixed view inside a view binding.
                    EmptyResultsBinding emptyResultsBinding = (EmptyResultsBinding) this.f$0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyResultsBinding, "$this_binding");
                    emptyResultsBinding.toolbar.requestFocus();
                    break;
                }
                case 18: {
                    ScreenBinding screenBinding = (ScreenBinding) this.f$0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenBinding, "$this_notNullApply");
                    screenBinding.focusTarget.requestFocus();
                    break;
                }
                case 19: {
                    StreamItemBinding streamItemBinding = (StreamItemBinding) this.f$0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamItemBinding, "$this_binding");
                    streamItemBinding.menuButton.requestFocus();
                    break;
                }
                case 20: {
                    z30.a_2 batch = (z30.a_2) this.f$0;
                    // getAndSet(0) resets the counter atomically. The action e runs only if the
                    // previous value was above 1, so a previous value of 0 or 1 just resets the
                    // counter.
                    if (batch.d.getAndSet(0) > 1) {
                        batch.e.run();
                    }
                    break;
                }
                default: {
                    // Any id above 20 treats the target as a tracer. After a(2), the tags in e are
                    // read under the lock on e and written to a tags file placed relative to the
                    // tracer folder in the cache directory.
                    h80.c_2 tracer = (h80.c_2) this.f$0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracer, "this$0");
                    tracer.a(2);
                    Context context = tracer.a;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    File file = new File(context.getCacheDir(), "tracer");
                    ai.x0_2.x(file);
                    File tagsFile = oh.g_2.M(file, "tags");
                    List list;
                    synchronized (tracer.e) {
                        list = eh.v_2.i1(tracer.e);
                    }
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(tagsFile), hk.a_2.b);
                    try {
                        for (String tag : (List<String>) list) {
                            outputStreamWriter.write(tag);
                            // Character 10 is a line feed, so every tag ends with its own newline.
                            outputStreamWriter.write(10);
                        }
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    } catch (Throwable error) {
                        // On failure, ai.x0_2.j receives the writer and the error before the error
                        // propagates. On success it receives null instead.
                        try {
                            throw error;
                        } finally {
                            ai.x0_2.j(outputStreamWriter, error);
                        }
                    }
                    ai.x0_2.j(outputStreamWriter, null);
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions unchanged from run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
