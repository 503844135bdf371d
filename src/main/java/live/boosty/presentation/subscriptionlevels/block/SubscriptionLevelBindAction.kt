/*
 * Fills one subscription level card from the view holder's current item and binding, and ignores
 * any payloads. It sets the name, description, price and image first. It then picks the button
 * state by comparing the level's id with currentLevelId and nextLevelId. Last, it builds the chat
 * label with an icon appended for each chat flag. subscriptionLevelsDelegate registers it as the
 * bind step.
 */
package live.boosty.presentation.subscriptionlevels.block

import android.text.SpannableStringBuilder
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import databinding.ItemSubscriptionLevelBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import live.boosty.domain.subscriptionlevels.SubscriptionLevel
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class SubscriptionLevelBindAction(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<SubscriptionLevel, ItemSubscriptionLevelBinding>
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind is a full rebind, and both button branches reset
     * visibility, alpha, clickability, text and text color so a recycled holder keeps nothing from
     * another item.
     */
    override fun invoke(payloads: List<Any>) = with(viewHolder) {
        with(binding) {
            name.text = item.name.trim()
            description.text = item.description.trim()
            cost.text = context.getString(
                R.string.subscription_cost, item.price.amount, item.price.currency.symbol()
            )
            image.clipToOutline = true
            description.isVisible = item.description.isNotEmpty()
            // A null imageUrl compares as null == true, which is false, so the image is hidden for
            // both a null and an empty URL.
            image.isVisible = item.imageUrl?.isNotEmpty() == true
            Glide.with(image)
                .loadImage(item.imageUrl)
                .into(image)

            val level = item
            // This branch is for a level that is neither the current nor the scheduled next one,
            // for example id 5 with current 3 and next null, and it gets an active subscribe
            // button.
            if (level.id != level.currentLevelId && level.id != level.nextLevelId) {
                // Alpha is reset to full because a recycled holder may still carry the alpha of 25
                // set in the other branch.
                subscribe.background.alpha = 255
                unsubscribe.isVisible = false
                subscribe.isClickable = true
                subscribe.text = context.getString(R.string.subscribe)
                subscribe.backgroundTintList = context.getColorStateList(R.color.primary)
                subscribe.setTextColor(context.getColor(R.color.black))
            } else {
                // The level is the current or the next one, so the subscribe button becomes a
                // faint, non-clickable status label.
                unsubscribe.isVisible = true
                subscribe.setBackgroundColor(context.getColor(R.color.primary))
                // The alpha is applied after setBackgroundColor so that it acts on the background
                // that call leaves in place; 25 of 255 is roughly a tenth of full opacity.
                subscribe.background.alpha = 25
                subscribe.isClickable = false
                subscribe.setTextColor(context.getColor(R.color.primary))

                // This covers the case where no other level is scheduled; the else branch covers a
                // current level that has a different next level.
                subscribe.text = if (level.nextLevelId == null || level.nextLevelId == level.id) {
                    val userSubscriptionLevel = level.subscriptions.firstOrNull { it.levelId == level.id }
                    // With no endTime the subscription is shown as issued with a cancel action;
                    // with an endTime it shows the end date with a restore action.
                    if (userSubscriptionLevel?.endTime == null) {
                        unsubscribe.text = context.getString(R.string.subscription_cancel)
                        context.getString(R.string.subscription_issued)
                    } else {
                        unsubscribe.text = context.getString(R.string.subscription_restore)
                        context.getString(
                            R.string.subscription_valid_until,
                            SimpleDateFormat(
                                context.getString(R.string.subscription_date), Locale.getDefault()
                            ).apply {
                                // Formatting in UTC keeps the shown date independent of the device
                                // time zone; endTime is multiplied by 1000 because Date takes
                                // milliseconds.
                                this.timeZone = TimeZone.getTimeZone("UTC")
                            }.format(Date(
                                userSubscriptionLevel!!.endTime!! * 1000
                            ))
                        )
                    }
                } else {
                    // The double !! requires the subscriptions list to hold an entry for
                    // currentLevelId that has an endTime; otherwise the bind throws
                    // NullPointerException.
                    unsubscribe.text = context.getString(R.string.subscription_restore)
                    context.getString(
                        R.string.subscription_valid_until,
                        SimpleDateFormat(
                            context.getString(R.string.subscription_date), Locale.getDefault()
                        ).apply {
                            this.timeZone = TimeZone.getTimeZone("UTC")
                        }.format(Date(
                            level.subscriptions.firstOrNull { it.levelId == level.currentLevelId }!!.endTime!! * 1000
                        ))
                    )
                }
            }

            // The label is visible if either chat flag is set, and it is still rebuilt when both
            // flags are false.
            chat.isVisible = item.hasDiscordChat || item.hasTelegramChat
            val builder = SpannableStringBuilder(context.getString(R.string.subscription_chat))

            if (item.hasDiscordChat) {
                builder.appendDrawableSpan(
                    context, checkNotNull(context.getDrawable(R.drawable.ic_discord))
                )
            }

            if (item.hasTelegramChat) {
                builder.appendDrawableSpan(
                    context, checkNotNull(context.getDrawable(R.drawable.ic_telegram))
                )
            }
            chat.text = builder
        }
    }
}
