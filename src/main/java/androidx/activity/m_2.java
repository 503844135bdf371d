/*
 * Runs one of many unrelated deferred actions on a single target, chosen by a class id fixed at
 * construction. Each case casts the target to the type its id expects. The actions include running
 * and clearing a pending runnable, updating pager and control views, and forwarding to tracker
 * helpers. Others move focus in bound views, sync a dots indicator with its pager, hide side-bar
 * views, report an exception and start a pull-to-refresh. Id 6 has no case of its own, so it
 * reaches default like any id above 19.
 */
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.binding.items.SideBarBinding;

import app.dotsindicator.worm.PagerScrollBase;

import app.ui.ViewExtensionsKt;

import com.google.firebase.messaging.FirebaseMessaging;
import com.my.tracker.obfuscated.e0_2;
import com.my.tracker.obfuscated.o0_2;

import java.util.ArrayList;

import live.sollevel.commonui.dotsIndicator.DotsIndicator;

import live.sollevel.commonui.sidebar.SideBar;
import live.sollevel.player.presentation.controls.ControlsVisibilityController;
import live.vkplay.player.presentation.controls.SimpleControlsView;

import ptr.PullRefreshLayout2;

import refresh.RefreshIntent;

import ui.binding2.GridErrorBinding;

import ui.holder.StreamCardBinding;

public final class m_2 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    /**
     * An id whose case expects a type other than that of target fails with ClassCastException in
     * run().
     */
    public m_2(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the dots-indicator case uses index, to walk the dots.
        int index = 0;
        switch (this.$r8$classId) {
            case 0: {
                l_2.j_2 executor = (l_2.j_2) this.f$0;
                // Runs the stored runnable and then clears it, so a second run does nothing. If
                // the runnable throws, b stays set.
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    break;
                }
                break;
            }
            case 1: {
                ArrayList transitioningViews = (ArrayList) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transitioningViews, "$transitioningViews");
                k1.d0_2.b(4, transitioningViews);
                break;
            }
            case 2:
                ((o2.m_2.a_2) ((o2.p_2.a_2) this.f$0)).c();
                break;
            case 3:
                w2.g0_2 pager = (w2.g0_2) this.f$0;
                pager.Z = true;
                break;
            case 4: {
                androidx.media3.ui.b_2 controlView = (androidx.media3.ui.b_2) this.f$0;
                float[] ignored = androidx.media3.ui.b_2.R0;
                controlView.o();
                break;
            }
            case 5:
                ((m4.k_2.c_2) this.f$0).n = -1;
                break;
            case 7:
                ((com.google.android.material.timepicker.c_2) this.f$0).r();
                break;
            case 8: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.f$0;
                // g() is called only when b() on the field g returns true.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                    break;
                }
                break;
            }
            case 9:
                // Cases 9 to 12 forward the target to static helpers of the tracker library.
                com.my.tracker.obfuscated.a_2.b((com.my.tracker.obfuscated.a_2) this.f$0);
                break;
            case 10:
                e0_2.c((e0_2) this.f$0);
                break;
            case 11:
                o0_2.e((Context) this.f$0);
                break;
            case 12:
                com.my.tracker.obfuscated.w_2.l((com.my.tracker.obfuscated.w_2) this.f$0);
                break;
            case 13:
                ((mg.v_2) this.f$0).d();
                break;
            case 14: {
                StreamCardBinding streamCardBinding = (StreamCardBinding) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamCardBinding, "$this_binding");
                streamCardBinding.helpButton.requestFocus();
                break;
            }
            case 15: {
                DotsIndicator dotsIndicator = (DotsIndicator) this.f$0;
                int ignored = DotsIndicator.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                // Brings the number of dots in line with the pager's page count: missing dots are
                // added and extra dots removed. For example, 3 dots for 5 pages gives count 2, so
                // addDot receives indices 0 and 1.
                DotsIndicator.Pager pager = dotsIndicator.pager;
                ArrayList<ImageView> dots = dotsIndicator.dots;
                if (pager != null) {
                    if (dots.size() < pager.getCount()) {
                        int count = pager.getCount() - dots.size();
                        for (int i = 0; i < count; i++) {
                            dotsIndicator.addDot(i);
                        }
                    } else if (dots.size() > pager.getCount()) {
                        int size = dots.size() - pager.getCount();
                        for (int i = 0; i < size; i++) {
                            dotsIndicator.removeDot();
                        }
                    }
                }
                // Every dot is then refreshed by index and resized to dotsSize, even when there is
                // no pager.
                int dotCount = dots.size();
                while (index < dotCount) {
                    dotsIndicator.refreshDot(index);
                    index++;
                }
                for (ImageView dot : dots) {
                    ViewExtensionsKt.setWidthDip(dot, dotsIndicator.dotsSize);
                }
                // The old page listener is removed before a new one is added, so repeated runs do
                // not stack listeners. The new listener is then primed at the current page with
                // zero offset. This happens only for a non-null, non-empty pager.
                DotsIndicator.Pager currentPager = dotsIndicator.pager;
                if (currentPager != null && currentPager.isNotEmpty()) {
                    currentPager.removeOnPageChangeListener();
                    PagerScrollBase pageChangeListener = dotsIndicator.buildOnPageChangeListener();
                    currentPager.addOnPageChangeListener(pageChangeListener);
                    pageChangeListener.onPageScrolled(currentPager.getCurrentItem(), 0.0f);
                    break;
                }
                break;
            }
            case 16: {
                SideBarBinding sideBarBinding = (SideBarBinding) this.f$0;
                int ignored = SideBar.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarBinding, "$this_apply");
                View appTextLogo = sideBarBinding.appTextLogo;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appTextLogo, "appTextLogo");
                // 8 is View.GONE, so both views stop taking up layout space.
                appTextLogo.setVisibility(8);
                View alphaBackground = sideBarBinding.alphaBackground;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alphaBackground, "alphaBackground");
                alphaBackground.setVisibility(8);
                break;
            }
            case 17: {
                GridErrorBinding gridErrorBinding = (GridErrorBinding) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridErrorBinding, "$this_binding");
                gridErrorBinding.rootView.requestFocus();
                break;
            }
            case 18: {
                SimpleControlsView simpleControlsView = (SimpleControlsView) this.f$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleControlsView, "this$0");
                ControlsVisibilityController.scheduleHideDefault(simpleControlsView.controller, false);
                break;
            }
            case 19: {
                Exception exception = (Exception) this.f$0;
                byte[] ignored = a40.b_2.g;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "$exception");
                a40.a_2.a(exception);
                break;
            }
            default: {
                // Id 6 and any id above 19 end here: the target is cast to PullRefreshLayout2 and
                // a Refresh intent is sent to its state machine.
                PullRefreshLayout2 pullRefreshLayout = (PullRefreshLayout2) this.f$0;
                int ignored = PullRefreshLayout2.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pullRefreshLayout, "this$0");
                pullRefreshLayout.stateMachine.d(RefreshIntent.Refresh.INSTANCE);
                break;
            }
        }
    }
}
