/*
 * Wires the delete-message sheet by hand: getState returns a Provider whose get makes a view model
 * over a store built lazily on first use. The store is assembled once from a Retrofit moderators
 * API, a DeleteMessageStoreFactory with one intent delegate and one action delegate, and
 * mvikotlin's StoreFactory, then wrapped.
 */
package app.di4

import app.config.AppConfig
import chat.deletemessage.DeleteMessageViewModel
import chat2.StateProvider
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import live.boosty.domain.stream.chat.deletemessage.delegate.DeleteMessageActionDelegate
import live.boosty.domain.stream.chat.deletemessage.delegate.DeleteMessageIntentDelegate
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStoreWrapper
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageReducer
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageStoreFactory
import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments
import moderators.ModeratorsApi

/**
 * Graph of the delete-message sheet: one store per component, built over the moderators API for
 * the message given in the arguments; every view model shares it. On start the store takes the
 * message the chat kept in the app's holder.
 */
class DeleteMessageBottomSheetComponent(
    val appComponent: AppComponent,
    val chatCommonComponent: CoreComponent,
    val componentBuilder: MainActivityComponent,
    val navigationHost: ScreenComponent,
    val arguments: DeleteMessageBottomSheetArguments,
) : GeneratedComponent, StateProvider {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race from two threads;
     * after that, every read returns the same store.
     */
    private val store: DeleteMessageBottomSheetStore by lazy(LazyThreadSafetyMode.NONE) {
        // A Retrofit client is built per store from the app's OkHttp client and Moshi, pointed at
        // the founder API base URL.
        val moderatorsApi = appComponent.networkModule.provideRetrofitBuilder(
            appComponent.okHttpClientProvider.get(),
            appComponent.moshiProvider.get(),
        ).baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build().create(ModeratorsApi::class.java)
        val storeFactory = chatCommonComponent.storeFactoryProvider.get()
        val factory = DeleteMessageStoreFactory(
            appComponent.dispatchersProvider.get(),
            chatCommonComponent.stateKeeperProvider.get(),
            storeFactory,
            setOf(DeleteMessageIntentDelegate(moderatorsApi, arguments)),
            setOf(DeleteMessageActionDelegate(appComponent.chatMessageHolderProvider.get())),
        )
        // The true argument is autoInit, so the store starts at once from State(null, false) and
        // the bootstrapper dispatches Event.Init; the executor lambda returns the factory's
        // executor.
        val built: Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> =
            storeFactory.create(
                "DeleteMessageBottomSheetStore",
                true,
                DeleteMessageBottomSheetStore.State(null, false),
                SimpleBootstrapper(DeleteMessageBottomSheetStore.Event.Init),
                { factory.executor },
                DeleteMessageReducer() as Reducer<DeleteMessageBottomSheetStore.State, DeleteMessageStoreFactory.DeleteMessageResult>,
            )
        DeleteMessageBottomSheetStoreWrapper(built, factory)
    }

    /**
     * The store is touched only when get() runs, not when getState() is called, so building the
     * component builds no store.
     */
    override fun getState(): Provider<DeleteMessageViewModel> = Provider {
        DeleteMessageViewModel(store, appComponent.configProvider.get(), appComponent.routerProvider.get())
    }
}
