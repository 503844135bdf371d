/*
 * Picks one renderer by argument type and draws the bottom sheet content through it. Static views
 * and the close and done buttons are set up once at construction. After that, every bind hands the
 * store state to the same renderer.
 */
package live.boosty.presentation.stream.chatrestrictions

import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentBottomSheetQuaviLiaBinding
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.domain.stream.chat.quavilia.QuaviLiaBottomSheetStore.Action
import live.boosty.presentation.stream.chatrestrictions.render.BanRender
import live.boosty.presentation.stream.chatrestrictions.render.ChatLimitRender
import live.boosty.presentation.stream.chatrestrictions.render.QuaviLiaRender
import live.boosty.presentation.stream.chatrestrictions.render.SubscriptionKindViewRender
import mvibase.MviViewBase
import viewext.setClickListener

class QuaviLiaBottomSheetViewImpl(
    bindingProvider: () -> FragmentBottomSheetQuaviLiaBinding,
    args: QuaviLiaBottomSheetArguments
) :
    MviViewBase<Any, FragmentBottomSheetQuaviLiaBinding>(bindingProvider), MviView {

    /**
     * The when is used as an expression with no else branch, so it must cover every Type subtype.
     * Only SubscriptionKindViewRender gets dispatch, so it is the only renderer that can send
     * actions itself.
     */
    private val renderer: QuaviLiaRender = with(context) {
        when (args.type) {

            is QuaviLiaBottomSheetArguments.Type.Ban -> {
                BanRender(
                    type = args.type,
                    context = this
                )
            }

            is QuaviLiaBottomSheetArguments.Type.SubscriptionKind -> {
                SubscriptionKindViewRender(
                    type = args.type,
                    dispatch = ::dispatch,
                    context = this
                )
            }


            is QuaviLiaBottomSheetArguments.Type.ChatLimit -> {
                ChatLimitRender(
                    type = args.type,
                    context = this,
                )
            }
        }
    }

    /**
     * Runs after renderer is initialised because it is declared below that property. It reads the
     * binding immediately, so the view has to exist when this object is constructed.
     */
    init {
        with(bindingProvider()) {
            renderer.bindStaticViews(this)
            quaviLiaClose.setClickListener {
                dispatch(Action.Dismiss)
            }
            quaviLiaDoneButton.setClickListener {
                dispatch(Action.Dismiss)
            }
        }
    }

    override fun bind(binding: FragmentBottomSheetQuaviLiaBinding, model: Any) {
        // Any model other than QuaviLiaBottomSheetStore.State throws ClassCastException
        // here.
        model as QuaviLiaBottomSheetStore.State
        renderer.render(binding, model)
    }

}
