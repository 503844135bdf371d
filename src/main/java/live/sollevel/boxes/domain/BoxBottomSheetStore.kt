/*
 * Defines the MVIKotlin store contract for the box bottom sheet: events go in, a parcelable State
 * comes out, and effects signal one-off actions. State holds loading and error flags, the sheet
 * type, its products and a market URL. Each event object is also a NamedIntent delegated to
 * AnalyticsEventFactory, so every event carries a named analytics record.
 */
package live.sollevel.boxes.domain

import reflect.cache.AnalyticsEventFactory
import android.net.Uri
import android.os.Parcelable
import boxes.BoxBottomSheetType
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.boxes.Product
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent

public interface BoxBottomSheetStore :
    Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect> {

    @Parcelize
    public data class State(
        val isLoading: Boolean,
        val isError: Boolean,
        val bottomSheetType: BoxBottomSheetType,
        val products: List<Product>,
        val marketUrl: String,
    ) : Parcelable

    public sealed class BoxBottomSheetEffect {
        public object DismissEffect : BoxBottomSheetEffect()

        public object NoneEffect : BoxBottomSheetEffect()

        /**
         * Carries a ready Uri rather than the raw marketUrl string kept in State.
         */
        public data class GoToShop(val link: Uri) : BoxBottomSheetEffect()
    }

    public sealed class BoxBottomSheetEvent {
        /**
         * Event names follow BoxBottomSheetScreen.<Action>, each with an empty parameter map.
         */
        public object BackEvent : BoxBottomSheetEvent(), NamedIntent by AnalyticsEventFactory.create(
            "BoxBottomSheetScreen.Back",
            emptyMap(),
        )

        public object RetryEvent : BoxBottomSheetEvent(), NamedIntent by AnalyticsEventFactory.create(
            "BoxBottomSheetScreen.Retry",
            emptyMap(),
        )


        public object GoToShopEvent : BoxBottomSheetEvent(), NamedIntent by AnalyticsEventFactory.create(
            "BoxBottomSheetScreen.GoToShop",
            emptyMap(),
        )
    }

    public sealed class BoxBottomSheetNavigation {
        public object NavigationScreens : BoxBottomSheetNavigation()
    }
}
