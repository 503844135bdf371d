/*
 * Maps each navigation destination in the app to the fragment or dialog that shows it. Each
 * destination is a Parcelable object or class that extends AppScreen or DialogScreen, keeps its
 * arguments as properties, and builds a new fragment each time createFragment is called, passing
 * those arguments in through setInitialArgs. Dialog screens build the same fragment class with the
 * same arguments in both createFragment and createDialog. Phone and tablet listings go through the
 * private listing helper, which checks AppConfig. TV screens always build their TV fragments
 * directly. The two link helpers return IntentScreen values instead of fragments.
 */
package live.boosty.presentation

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import com.github.terrakok.modo.android.AppScreen
import app.ui.FragmentArgsKt.setInitialArgs
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs
import live.sollevel.profile.domain.editprofile.EditProfileArgs
import live.boosty.domain.listing.ListingLoadingSource
import live.sollevel.models.presentation.args.category.CategoryArgs
import live.boosty.presentation.category.CategoryFragment
import live.vkplay.models.presentation.alertDialog.AlertDialogArgs
import live.boosty.presentation.common.alertdialog.AlertDialogFragment
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs
import app.dashboard.diff.ChooseOptionBottomSheetFragment
import live.vkplay.models.presentation.chooseOptions.content.AssignTimeoutOptionsBottomSheetType
import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType
import app.navigation.ConfigFragment
import dashboard5.DashboardFragment
import androidx.core.os.bundleOf
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterBottomSheetFragment as StreamFiltersBottomSheetFragment
import deviceAuthorization.DeviceAuthorizationFragment
import live.vkplay.profile.presentation.editavatar.EditAvatarFragment
import live.vkplay.profile.presentation.editnickcolor.EditGarviVoArgs
import app.profile.garvivo.EditGarviVoSheet as EditGarviVoFragment
import app.profile.editprofile.EditProfileFragment
import app.listing.ui.ListingFragment
import app.listing2.TabletListingFragment
import app.listing3.SubscriptionListingTabletFragment
import app.personalization.StreamPersonalizationFragment
import app.personalization2.ZentaTraFragment
import app.personalization2.FenvoLixFragment
import logout.LogoutPromptFragment
import logout.ProfileFragment
import search2.SearchFragment
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import elvovo.ElvoVoFragment
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import app.chat.restriction.QuaviLiaBottomSheetFragment
import live.vkplay.models.presentation.args.ReportReasonAlertDialogArguments
import live.vkplay.reportreason.presentation.ReportReasonDialogFragment as ReportReasonAlertDialogFragment
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetArgs
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetFragment
import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments
import chat.deletemessage.DeleteMessageBottomSheetFragment
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs
import app.chat.garvozo2.GarvoZoBottomSheetFragment
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs
import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment
import live.sollevel.norvatec.domain.store.NorvaTecArgs as SubscribeArgs
import app.norvatec.NorvaTecFragment as SubscribeFragment
import live.boosty.presentation.subscriptionlevels.SubscriptionLevelsFragment
import app.subscriptions.ui.SubscriptionsFragment
import subscriptions.tablet.SubscriptionsTabletFragment
import app.config.AppConfig
import app.dashboard.tv.DashboardTvFragment
import app.altavia.ListingTvFragment
import com.github.terrakok.modo.android.IntentScreen
import app.search.ui.SearchTvFragment
import subscriptions.tv.SubscriptionsTvFragment
import app.profile.TvProfileFragment
import app.tvauth.TvAuthorizationFragment
import live.boosty.domain.listing.subscriptions.SubscriptionListingSource
import subscription.listing.SubscriptionListingFragment
import app.listing.tv.TvSubscriptionListingFragment
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs
import mainnews.MainNewsBottomSheetFragment

/**
 * Holds no state beyond the screen definitions. Every name string passed to AppScreen or
 * DialogScreen here is different from the others; for example, the phone and tablet popular list
 * uses "PopularCategories" and the TV one uses "PopularTvCategories".
 */
object Screens {

    /** The listing screen of [source]: the tablet one on tablets, as the Subscriptions screen picks. */
    private fun listing(source: ListingLoadingSource): Fragment =
        if (AppConfig.INSTANCE.isTablet()) TabletListingFragment.newInstance(source) else ListingFragment.newInstance(source)

    /**
     * ACTION_VIEW lets the system pick any installed app that handles the uri's scheme. The intent
     * is built inside the lambda given to IntentScreen, so a new one is made each time that lambda
     * runs.
     */
    fun openLinkInExternalApp(uri: Uri) = IntentScreen { Intent(Intent.ACTION_VIEW, uri) }

    fun openLinkInTab(uri: Uri) = IntentScreen {
        // The builder is used with no options, so the tab opens with the library's default look.
        CustomTabsIntent.Builder()
            .build().intent
            .apply {
                // The uri is set as data by hand because the intent is passed to IntentScreen
                // rather than started through CustomTabsIntent.launchUrl, which would set it
                // itself.
                data = uri
                // This assignment replaces any flags already on the intent instead of adding to
                // them. FLAG_ACTIVITY_NEW_TASK lets the tab start from a context that is not an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }

    /**
     * An object screen has no arguments, so one instance serves every navigation to it, while each
     * createFragment call still returns a new fragment.
     */
    @Parcelize
    object Dashboard : AppScreen("Dashboard") {
        override fun createFragment(): Fragment = DashboardFragment()
    }

    @Parcelize
    object TvDashboard : AppScreen("DashboardTv") {
        /**
         * No device check is made here; the TV dashboard is only used when a caller navigates to
         * this screen explicitly.
         */
        override fun createFragment(): Fragment = DashboardTvFragment()
    }

    @Parcelize
    object PopularCategories : AppScreen("PopularCategories") {
        /**
         * Goes through listing(). On a tablet this yields
         * TabletListingFragment.newInstance(PopularCategories); otherwise it yields
         * ListingFragment.newInstance with the same source.
         */
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Categories.PopularCategories)
    }

    @Parcelize
    object PopularCategoriesTv : AppScreen("PopularTvCategories") {
        /**
         * TV variants call ListingTvFragment.createInstance directly and never reach the tablet
         * check in listing().
         */
        override fun createFragment(): Fragment = ListingTvFragment.createInstance(ListingLoadingSource.Categories.PopularCategories)
    }

    @Parcelize
    object FollowedCategories : AppScreen("FollowedCategories") {
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Categories.FollowedCategories)
    }

    @Parcelize
    object FollowedCategoriesTv : AppScreen("FollowedTvCategories") {
        override fun createFragment(): Fragment = ListingTvFragment.createInstance(ListingLoadingSource.Categories.FollowedCategories)
    }

    @Parcelize
    class Category(val categoryArs: CategoryArgs) : AppScreen("Category") {
        /**
         * The CategoryArgs are attached through setInitialArgs on a new CategoryFragment each
         * time.
         */
        override fun createFragment(): Fragment = CategoryFragment().also { setInitialArgs(it, categoryArs) }
    }

    @Parcelize
    class CategoryTv(val categoryArs: CategoryArgs) : AppScreen("CategoryTv") {
        /**
         * Builds the same CategoryFragment with the same arguments as Category; only the screen
         * name differs. TvCategory below uses ListingTvFragment instead.
         */
        override fun createFragment(): Fragment = CategoryFragment().also { setInitialArgs(it, categoryArs) }
    }

    @Parcelize
    object Live : AppScreen("Live") {
        /**
         * Uses the Streams source family, while RecentEntries and HistoryViews use the Record
         * family and the category lists use the Categories family.
         */
        override fun createFragment(): Fragment = listing(ListingLoadingSource.Streams.Live)
    }

    @Parcelize
    object LiveTv : AppScreen("LiveTv") {
        override fun createFragment(): Fragment = ListingTvFragment.createInstance(ListingLoadingSource.Streams.Live)
    }

    @Parcelize
    object PreviouslyVisited : AppScreen("PreviouslyVisited") {
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Streams.PreviouslyVisited)
    }

    @Parcelize
    object PreviouslyVisitedTv : AppScreen("PreviouslyVisitedTv") {
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Streams.PreviouslyVisited)
    }

    @Parcelize
    object RecentEntries : AppScreen("RecentEntries") {
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Record.RecentEntries)
    }

    @Parcelize
    object RecentEntriesTv : AppScreen("RecentEntriesTv") {
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Record.RecentEntries)
    }

    @Parcelize
    object OftenStream : AppScreen("OftenStream") {
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Streams.OftenStream)
    }

    @Parcelize
    object OftenStreamTv : AppScreen("OftenStreamTv") {
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Streams.OftenStream)
    }

    @Parcelize
    object RecentReleases : AppScreen("RecentReleases") {
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Categories.RecentReleases)
    }

    @Parcelize
    object RecentReleasesTv : AppScreen("RecentReleasesTv") {
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Categories.RecentReleases)
    }

    @Parcelize
    object LampStream : AppScreen("LampStream") {
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Streams.LampStream)
    }

    @Parcelize
    object LampStreamTv : AppScreen("LampStreamTv") {
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Streams.LampStream)
    }

    @Parcelize
    data class DeviceAuthorization(val args: DeviceAuthorizationArgs) : AppScreen("DeviceAuthorization") {
        /**
         * The args object is handed over as-is, with no wrapper type around it.
         */
        override fun createFragment(): Fragment = DeviceAuthorizationFragment().also { setInitialArgs(it, args) }
    }

    @Parcelize
    class EditProfile(
        val avatarUrl: String?,
        val name: String,
        val userId: String,
        val garviVo: Int
    ) : AppScreen("EditProfile") {
        override fun createFragment(): Fragment = EditProfileFragment().also {
            // The four properties are packed into EditProfileArgs in declaration order. A null
            // avatarUrl is passed through unchanged.
            setInitialArgs(it, EditProfileArgs(avatarUrl, name, userId, garviVo))
        }
    }

    /**
     * Because createDialog returns DialogFragment and returns an EditAvatarFragment, that class
     * has to be a DialogFragment for this to compile. The same holds for every fragment that a
     * DialogScreen below returns from createDialog.
     */
    @Parcelize
    object EditAvatar : DialogScreen("EditAvatar") {

        /**
         * createFragment and createDialog each build their own instance, so the two never share a
         * fragment.
         */
        override fun createFragment(): Fragment = EditAvatarFragment()

        override fun createDialog(): DialogFragment = EditAvatarFragment()
    }

    @Parcelize
    data class EditGarviVo(val selectedGarviVo: Int) : DialogScreen("EditGarviVo") {

        override fun createFragment(): Fragment {
            return EditGarviVoFragment().also {
                // Each call wraps selectedGarviVo in a new EditGarviVoArgs. createDialog repeats
                // this setup, so a change to the arguments has to be made in both places.
                setInitialArgs(it, EditGarviVoArgs(selectedGarviVo))
            }
        }

        override fun createDialog(): DialogFragment {
            return EditGarviVoFragment().also {
                setInitialArgs(it, EditGarviVoArgs(selectedGarviVo))
            }
        }
    }

    @Parcelize
    object LogoutPrompt : DialogScreen("LogoutPrompt") {
        override fun createFragment(): Fragment {
            // Both methods return a LogoutPromptFragment with no initial arguments.
            return LogoutPromptFragment()
        }

        override fun createDialog(): DialogFragment {
            return LogoutPromptFragment()
        }

    }

    @Parcelize
    object Subscriptions : AppScreen("Subscriptions") {
        /**
         * Makes the same tablet check as listing(), but chooses between the two subscriptions
         * fragments instead of the listing fragments.
         */
        override fun createFragment(): Fragment = if (AppConfig.INSTANCE.isTablet()) SubscriptionsTabletFragment() else SubscriptionsFragment()
    }

    @Parcelize
    class SubscriptionLevels(val blog: Blog) : AppScreen("SubscriptionLevels") {
        override fun createFragment(): Fragment {
            // The Blog is attached directly as the initial arguments, with no wrapper. Its type
            // has to be one that @Parcelize supports for this class to compile.
            return SubscriptionLevelsFragment().also { setInitialArgs(it, blog) }
        }
    }

    @Parcelize
    class Subscribe(val blogUrl: String, val levelId: String) : AppScreen("Subscribe") {
        override fun createFragment(): Fragment {
            return SubscribeFragment().also {
                // blogUrl and levelId go into SubscribeArgs in that order.
                setInitialArgs(it, SubscribeArgs(blogUrl, levelId))
            }
        }
    }

    @Parcelize
    class AlertDialog(val type: AlertDialogType) : DialogScreen("AlertDialog") {

        override fun createFragment(): Fragment {
            return AlertDialogFragment().also {
                // The dialog type is the only input. It is wrapped in a new AlertDialogArgs on
                // each call.
                setInitialArgs(it, AlertDialogArgs(type))
            }
        }

        override fun createDialog(): DialogFragment {
            return AlertDialogFragment().also {
                setInitialArgs(it, AlertDialogArgs(type))
            }
        }
    }

    @Parcelize
    class ReportReasonAlertDialog(
        val positiveKey: String
    ) : DialogScreen("ReportReasonAlertDialog") {
        override fun createFragment(): Fragment = ReportReasonAlertDialogFragment().also {
            // positiveKey is the only value given to the report dialog. It is wrapped the same way
            // in both methods.
            setInitialArgs(it, ReportReasonAlertDialogArguments(positiveKey))
        }

        override fun createDialog(): DialogFragment = ReportReasonAlertDialogFragment().also {
            setInitialArgs(it, ReportReasonAlertDialogArguments(positiveKey))
        }

    }

    @Parcelize
    class ElvoVo(
        val dialogType: ElvoVoType,
        val blog: Blog,
        val smiles: List<SmileItem.SmileImage>,
        val enabled: Boolean
    ) : DialogScreen("ElvoVo") {

        override fun createFragment(): Fragment {
            return ElvoVoFragment().also {
                // No smile is picked yet and no user is named, so the smile id is empty.
                setInitialArgs(it, ElvoVoArgs(dialogType, blog, smiles, enabled, "", null))
            }
        }

        override fun createDialog(): DialogFragment {
            return ElvoVoFragment().also {
                // Has to pass the same values as createFragment above, so that both ways of
                // showing the screen open the same state.
                setInitialArgs(it, ElvoVoArgs(dialogType, blog, smiles, enabled, "", null))
            }
        }
    }

    @Parcelize
    object AssignTimeoutDialog : DialogScreen("AssignTimeoutDialog") {
        override fun createFragment(): Fragment {
            return ChooseOptionBottomSheetFragment().also {
                // Reuses ChooseOptionBottomSheetFragment, as OptionsBottomSheet does, but with the
                // option type fixed to AssignTimeoutOptionsBottomSheetType instead of taken from a
                // property.
                setInitialArgs(it, ChooseOptionBottomSheetArgs(AssignTimeoutOptionsBottomSheetType))
            }
        }

        override fun createDialog(): DialogFragment {
            return ChooseOptionBottomSheetFragment().also {
                setInitialArgs(it, ChooseOptionBottomSheetArgs(AssignTimeoutOptionsBottomSheetType))
            }
        }
    }

    @Parcelize
    data class OptionsBottomSheet(
        val type: ChooseOptionBottomSheetType
    ) : DialogScreen("OptionsBottomSheet") {
        override fun createFragment(): Fragment {
            return ChooseOptionBottomSheetFragment().also {
                setInitialArgs(it, ChooseOptionBottomSheetArgs(type))
            }
        }

        override fun createDialog(): DialogFragment {
            return ChooseOptionBottomSheetFragment().also {
                setInitialArgs(it, ChooseOptionBottomSheetArgs(type))
            }
        }
    }

    @Parcelize
    data class StreamFiltersBottomSheet(val args: StreamFiltersBottomSheetArgs) : DialogScreen("StreamFiltersBottomSheet") {

        /**
         * The filter args are passed as-is, like DeviceAuthorization and MainNewsBottomSheet.
         */
        override fun createFragment(): Fragment = StreamFiltersBottomSheetFragment().also { setInitialArgs(it, args) }

        override fun createDialog(): DialogFragment = StreamFiltersBottomSheetFragment().also { setInitialArgs(it, args) }
    }

    @Parcelize
    data class ShareStreamActions(
        val blog: Blog
    ) : DialogScreen("ShareStreamActions") {

        override fun createFragment(): Fragment {
            return ShareBottomSheetFragment().also {
                // Only the Blog is needed for the share sheet. It is wrapped in
                // ShareBottomSheetArgs.
                setInitialArgs(it, ShareBottomSheetArgs(blog))
            }
        }

        override fun createDialog(): DialogFragment {
            return ShareBottomSheetFragment().also {
                setInitialArgs(it, ShareBottomSheetArgs(blog))
            }
        }

    }

    @Parcelize
    data class ViewersDialog(
        val blog: Blog,
        val areYouModerator: Boolean,
        val areYouOwner: Boolean
    ) : DialogScreen("ViewersDialog") {

        override fun createFragment(): Fragment {
            return ViewersBottomSheetFragment().also {
                // The blog and both role flags are forwarded in the same order as they are
                // declared on this class.
                setInitialArgs(it, ViewersBottomSheetArgs(blog, areYouModerator, areYouOwner))
            }
        }

        override fun createDialog(): DialogFragment {
            return ViewersBottomSheetFragment().also {
                setInitialArgs(it, ViewersBottomSheetArgs(blog, areYouModerator, areYouOwner))
            }
        }

    }

    @Parcelize
    data class GarvoZoDialog(
        val blog: Blog,
        val idOfOpenUser: String,
        val displayName: String,
        val areYouModerator: Boolean,
        val areYouOwner: Boolean
    ) : DialogScreen("GarvoZoDialog") {

        /**
         * The return type is narrowed to GarvoZoBottomSheetFragment so that createDialog() can
         * return e() directly. That only compiles while this fragment is a DialogFragment.
         */
        override fun createFragment(): GarvoZoBottomSheetFragment {
            return GarvoZoBottomSheetFragment().also {
                setInitialArgs(
                    it,
                    GarvoZoBottomSheetArgs(blog, idOfOpenUser, displayName, areYouOwner, areYouModerator, null, null)
                )
            }
        }

        override fun createDialog(): DialogFragment {
            return createFragment()
        }
    }

    @Parcelize
    object Search : AppScreen("Search") {
        /**
         * Search, Profile and the TV screens below take no arguments and build their fragments
         * with no initial args.
         */
        override fun createFragment(): Fragment = SearchFragment()
    }

    @Parcelize
    object Profile : AppScreen("Profile") {
        override fun createFragment(): Fragment = ProfileFragment()
    }

    @Parcelize
    object HistoryViews : AppScreen("HistoryViews") {
        /**
         * Uses listing(), so it follows the same tablet rule as the other phone listings.
         */
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Record.HistoryViews)
    }

    @Parcelize
    object TvSearch : AppScreen("TvSearch") {
        /**
         * TV counterpart of Search. Like TvSubscriptions and TvProfile, it makes no device check
         * of its own.
         */
        override fun createFragment(): Fragment = SearchTvFragment()
    }

    @Parcelize
    object TvSubscriptions : AppScreen("TvSubscriptions") {
        override fun createFragment(): Fragment = SubscriptionsTvFragment()
    }

    @Parcelize
    object TvProfile : AppScreen("TvProfile") {
        override fun createFragment(): Fragment = TvProfileFragment()
    }

    @Parcelize
    object TvAuthorization : AppScreen("TvAuthorization") {
        override fun createFragment(): Fragment = TvAuthorizationFragment()
    }

    @Parcelize
    object StreamPersonalizationScreen : AppScreen("StreamPersonalizationScreen") {
        /**
         * The three personalization screens each build a new fragment with no arguments.
         */
        override fun createFragment(): Fragment = StreamPersonalizationFragment()
    }

    @Parcelize
    object ZentaTraScreen : AppScreen("ZentaTraScreen") {
        override fun createFragment(): Fragment = ZentaTraFragment()
    }

    @Parcelize
    object FenvoLixScreen : AppScreen("FenvoLixScreen") {
        override fun createFragment(): Fragment = FenvoLixFragment()
    }

    @Parcelize
    data class QuaviLiaDialog(val type: QuaviLiaBottomSheetArguments.Type) : DialogScreen("QuaviLiaDialog") {
        /**
         * The restriction type is the only argument. It is wrapped into
         * QuaviLiaBottomSheetArguments on each call.
         */
        override fun createFragment(): Fragment = QuaviLiaBottomSheetFragment().also { setInitialArgs(it, QuaviLiaBottomSheetArguments(type)) }
        /**
         * Builds a separate fragment instance from createFragment, with the same wrapped type.
         */
        override fun createDialog(): DialogFragment = QuaviLiaBottomSheetFragment().also { setInitialArgs(it, QuaviLiaBottomSheetArguments(type)) }

    }

    @Parcelize
    data class OpenDeleteMessageDialog(val blog: Blog, val messageId: String) : DialogScreen("OpenDeleteMessageDialog") {
        /**
         * The blog and messageId are both forwarded, so the sheet receives the message id together
         * with the blog it belongs to.
         */
        override fun createFragment(): Fragment = DeleteMessageBottomSheetFragment().also { setInitialArgs(it, DeleteMessageBottomSheetArguments(blog, messageId)) }
        override fun createDialog(): DialogFragment = DeleteMessageBottomSheetFragment().also { setInitialArgs(it, DeleteMessageBottomSheetArguments(blog, messageId)) }
    }

    @Parcelize
    data class StreamsListing(val title: String, val sourceUrl: String) : AppScreen("StreamsListing") {
        /**
         * For example, StreamsListing("Top", url) on a phone gives
         * ListingFragment.newInstance(DashboardStreams("Top", url)). Two screens with the same
         * title and url are equal because this is a data class.
         */
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Streams.DashboardStreams(title, sourceUrl))
    }

    @Parcelize
    data class DraviRiaListing(val title: String, val sourceUrl: String) : AppScreen("DraviRiaListing") {
        /**
         * TV counterpart of StreamsListing. It builds the same DashboardStreams source, but always
         * in ListingTvFragment.
         */
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Streams.DashboardStreams(title, sourceUrl))
    }

    @Parcelize
    data class RecordsListing(val title: String, val sourceUrl: String) : AppScreen("RecordsListing") {
        /**
         * Record variant of StreamsListing. The title and url become DashboardRecords.
         */
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Record.DashboardRecords(title, sourceUrl))
    }

    @Parcelize
    data class TvRecordsListing(val title: String, val sourceUrl: String) : AppScreen("TvRecordsListing") {
        /**
         * TV counterpart of RecordsListing, with the same source passed to ListingTvFragment.
         */
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Record.DashboardRecords(title, sourceUrl))
    }

    @Parcelize
    data class CategoriesListing(val title: String, val sourceUrl: String) : AppScreen("CategoriesListing") {
        /**
         * Categories variant. The title and url become DashboardCategories and go through
         * listing().
         */
        override fun createFragment(): Fragment =
            listing(ListingLoadingSource.Categories.DashboardCategories(title, sourceUrl))
    }

    @Parcelize
    data class TvCategoriesListing(val title: String, val sourceUrl: String) : AppScreen("TvCategoriesListing") {
        /**
         * TV counterpart of CategoriesListing.
         */
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Categories.DashboardCategories(title, sourceUrl))
    }

    @Parcelize
    data class TvCategory(val category: live.sollevel.models.domain.category.Category) : AppScreen("TvCategory") {
        /**
         * The category is wrapped as a Streams source, so the TV listing is driven by
         * ListingLoadingSource.Streams.Category.
         */
        override fun createFragment(): Fragment =
            ListingTvFragment.createInstance(ListingLoadingSource.Streams.Category(category))
    }

    @Parcelize
    data class SubscriptionListing(val source: SubscriptionListingSource) : AppScreen("SubscriptionListing") {
        override fun createFragment(): Fragment =
            (if (AppConfig.INSTANCE.isTablet()) SubscriptionListingTabletFragment() else SubscriptionListingFragment()).also { setInitialArgs(it, source) }
    }

    @Parcelize
    data class TvSubscriptionListing(val source: SubscriptionListingSource) : AppScreen("TvSubscriptionListing") {
        /**
         * The TV variant always uses TvSubscriptionListingFragment and has no tablet check.
         */
        override fun createFragment(): Fragment = TvSubscriptionListingFragment().also { setInitialArgs(it, source) }
    }

    @Parcelize
    data class MainNewsBottomSheet(val args: MainNewsBottomSheetArgs) : DialogScreen("MainNewsBottomSheet") {

        /**
         * The args are attached unchanged in both methods.
         */
        override fun createFragment(): Fragment = MainNewsBottomSheetFragment().also { setInitialArgs(it, args) }

        override fun createDialog(): DialogFragment = MainNewsBottomSheetFragment().also { setInitialArgs(it, args) }
    }

    @Parcelize
    data class Config(val launchIntentData: Uri?) : AppScreen("Config") {
        /**
         * This is the only screen that fills the fragment's arguments directly instead of through
         * setInitialArgs. Assigning arguments replaces any bundle the fragment already had.
         */
        override fun createFragment(): Fragment = ConfigFragment().also { f ->
            f.arguments = bundleOf("launch_intent" to launchIntentData)
        }
    }

}
