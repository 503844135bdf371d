/*
 * Gathers, in one abstract base for a Hilt generated fragment-level component, the
 * GeneratedComponent and FragmentComponent markers plus the injector, binder, entry-point and
 * provider interfaces of many screens. It declares no fields or methods of its own. Whatever
 * abstract methods those interfaces declare must therefore be implemented by a concrete subclass.
 * A single object of such a subclass can then be passed wherever any one of these interface types
 * is expected.
 */
package app.di4;

/**
 * Adding an interface here obliges every concrete subclass to implement that interface's abstract
 * methods. Removing one means a reference of that interface type can no longer be assigned from
 * this class.
 */
public abstract class AbstractFeatureComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent, category.ui.CategoryInjector, categorylisting.FragmentInjector,
        app.listing4.ListingInjector, app.navigation.FragmentInjector, deviceAuthorization.DeviceAuthorizationInjector,
        app.listing.ui.ListingScreenStateConsumer, app.listing2.ListingFragmentInjector, mainnews.FragmentInjector,
        search2.Injector, subscription.listing.ListingInjector, app.listing3.ListingAttachListener,
        app.tab.ui.TabFragmentInjector, app.tvauth.FragmentInjector, app.altavia.FragmentInjector,
        app.listing.tv.AltaViaInjector, app.search.ui.SearchScreenInjector, sidebar.SideBarInjector,
        auth2.AuthInjector, boxes.bottomsheet.BoxBottomSheetInjector, app.channel.fragment.ChannelBinder, chat.ChatInjector,
        chat.ui.ChatAttachListener, chat.deletemessage.DeleteMessageComponentInjector, app.chat.boxes.ChatFragmentInjector,
        app.chat.restriction.QuaviLiaInjector, prediction.PredictionFragmentInjector, chat.prediction.enterbet.EnterBetInjector,
        app.chat.garvozo2.GarvoZoComponentCallbacks, app.viewers.FragmentInjector,
        app.chat.settings.ViewingSettingsComponentEntryPoint, dashboard5.DashboardComponent,
        dashboard.ui.FragmentInjector, app.dashboard.tv.DashboardComponent, app.detailreview2.DetailReviewEntryPoint,
        vote.BottomSheetInjector, app.components.ComponentHolder, moments.MomentsFragmentInjector,
        app.moments2.MomentsInjector, app.ui.screens.DebugMenuActions, app.ui.screens.RalvoVikComponent,
        studio.quavarel.FragmentInjector, app.broadcast.BroadcastComponent, app.deleteaccount.DeleteAccountNavigator,
        accountsettings.AccountSettingsInjector, app.profile.garvivo.FragmentInjector,
        app.profile.editprofile.EditProfileInjector, app.personalization.PersonalizationInjector, app.personalization2.ZentaTraBinder,
        app.personalization2.FenvoLixBinder, zentatra.ZentaTraFragmentInjector,
        logout.ProfileFragmentInjector, app.profile.settings.SettingsComponent, app.profile.FragmentInjector,
        records.paging.ProgressSource, app.records.RecordsFragmentInjector, app.records.tablet.RecordsInjector,
        records2.RecordsInjector, app.reportreason2.ReportReasonInjector, reward.FragmentInjector,
        app.drarotro.FragmentInjector, elvovo.ElvoVoInjector, app.stream.handlers.FragmentComponent,
        streaminfo.api.StreamHost, streamplayer.StreamPlayerInjector, history.provider.SettingsProvider,
        app.stream.handlers.ScreenBinder, restreaminfo.RestreamInfoInjector, streaminfo.StreamInfoInjector,
        description.DescriptionFragmentInjector, app.stream.player.ScreenBinder, app.di2.Supplier,
        app.streaminfo.ConfigProvider, blog.streaminfo.StreamInfoFragmentAware, lanrarex.ComponentEntryPoint,
        app.dorrara.Injector, changeaccess.ChangeAccessFragmentInjector, app.searchcategory.InjectedFragmentCallback,
        subscribefragment.FragmentInjector, app.norvatec.SubscribeInjector,
        app.subscriptions.ui.SubscriptionsFragmentInjector, subscriptions.tablet.ComponentInjector,
        subscriptions.tv.SubscriptionsInjector {


}
