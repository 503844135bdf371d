/*
 * Declares the contract of the campaign details store: the intents it accepts, the parcelable
 * state it exposes and the one-shot effects it emits. State and its BoxProduct rows are
 * Parcelable, so they can be written to a Bundle and restored. Each intent is also an analytics
 * named intent, delegating to an event built once from a screen-prefixed name; ClickBoxIntent adds
 * the clicked product id. Action is not among the Store's type parameters, so callers of accept
 * never see it.
 */
package live.sollevel.boxes.domain.campaigndetails.store

import store.logging.NamedIntent as AnalyticsAction
import android.net.Uri
import android.os.Parcelable
import boxes.BoxBottomSheetType
import boxes.BoxProductState
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.boxes.Campaign
import live.sollevel.models.domain.boxes.Product
import com.arkivanov.mvikotlin.core.store.Store
import reflect.cache.AnalyticsEventFactory as AnalyticsFactory

public interface CampaignDetailsStore :
  Store<CampaignDetailsStore.Intent, CampaignDetailsStore.State, CampaignDetailsStore.Effect> {

  /**
   * One row of campaign progress per product; the derived flags below depend on state, progress,
   * goal and currentRule together.
   */
  @Parcelize
  public data class BoxProduct(
    val product: Product,
    val progress: Int,
    val goal: Int,
    val watchingDuration: Long,
    val state: BoxProductState,
    val loopState: String,
    val currentRule: Boolean,
    val isLast: Boolean,
    val isLoading: Boolean,
  ) : Parcelable {
    /**
     * Needs a finished count on the current rule. For example, GET_AGAIN with progress 5, goal 5
     * and currentRule true is true, while progress 4 gives false.
     */
    public val isReceiptReady: Boolean
      get() = (state == BoxProductState.AWAITING_RECEIPT || state == BoxProductState.GET_AGAIN) &&
        progress == goal && currentRule

    /**
     * Uses progress != goal, so it is never true at the same time as isReceiptReady. A count above
     * goal still counts as in progress, and both flags are false when currentRule is false.
     */
    public val isInProgress: Boolean
      get() = (state == BoxProductState.PROGRESS || state == BoxProductState.GET_AGAIN) &&
        progress != goal && currentRule
  }

  /**
   * Commands separate from user intents; the toString overrides give them fixed log names.
   */
  public sealed class Action {

    public data object LoadAction : Action() {
      override fun toString(): String = "LoadBoxCampaignDetails"
    }

    public data object ObserveBoxesAction : Action() {
      override fun toString(): String = "ObserveBoxesState"
    }
  }

  public sealed class Intent {

    /**
     * The delegate for a data object is created once, so every Retry shares the same event with
     * empty parameters.
     */
    public data object RetryIntent : Intent(),
      AnalyticsAction by AnalyticsFactory.create("CampaignDetailsScreen.Retry", emptyMap()) {
      override fun toString(): String = "Retry"
    }

    public data object OpenStreamIntent : Intent(),
      AnalyticsAction by AnalyticsFactory.create("CampaignDetailsScreen.OpenStream", emptyMap()) {
      override fun toString(): String = "OpenStream"
    }

    public data object OpenInventoryIntent : Intent(),
      AnalyticsAction by AnalyticsFactory.create("CampaignDetailsScreen.OpenInventory", emptyMap()) {
      override fun toString(): String = "OpenInventory"
    }

    /**
     * Unlike the object intents, each instance builds its own event, taking productId from
     * item.product.id when constructed.
     */
    public data class ClickBoxIntent(val item: BoxProduct) : Intent(),
      AnalyticsAction by AnalyticsFactory.create("CampaignDetailsScreen.ClickBox", mapOf("productId" to item.product.id)) {
      override fun toString(): String = "ClickBox(item=$item)"
    }

    public data object BackIntent : Intent(),
      AnalyticsAction by AnalyticsFactory.create("CampaignDetailsScreen.Back", emptyMap()) {
      override fun toString(): String = "Back"
    }
  }

  /**
   * isLoading and isError are separate flags, and campaign stays null until one is set.
   */
  @Parcelize
  public data class State(
    val isLoading: Boolean,
    val isRandomSolvoZo: Boolean,
    val isError: Boolean,
    val hasVKLinks: Boolean,
    val campaign: Campaign?,
    val products: List<BoxProduct>,
  ) : Parcelable

  /**
   * Serves as the Store's third type parameter, so effects go out as one-shot events rather than
   * being held in State.
   */
  public sealed class Effect {
    public data class OpenInventoryEffect(val link: Uri) : Effect() {
      override fun toString(): String = "OpenInventory(link=$link)"
    }

    public data class OpenStreamEffect(val url: String) : Effect() {
      override fun toString(): String = "OpenStream(url=$url)"
    }

    /**
     * Carries whole Product values instead of BoxProduct rows, so progress fields are not passed
     * to the sheet.
     */
    public data class OpenBoxBottomSheetEffect(
      val campaignId: Int,
      val products: List<Product>,
      val boxBottomSheetType: BoxBottomSheetType,
    ) : Effect() {
      override fun toString(): String =
        "OpenBoxBottomSheet(campaignId=$campaignId, products=$products, boxBottomSheetType=$boxBottomSheetType)"
    }

    /**
     * The message is a ResourceString, so the screen resolves the text rather than the store.
     */
    public data class ShowErrorEffect(
      val description: ResourceString,
    ) : Effect() {
      override fun toString(): String = "ShowError(description=$description)"
    }

    public data object BackEffect : Effect() {
      override fun toString(): String = "Back"
    }
  }
}
