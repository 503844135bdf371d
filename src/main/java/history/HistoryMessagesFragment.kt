package history

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelLazy
import app.config.AppConfig
import app.di4.ScreenComponent
import app.mvi.MviDialogScreenFragment
import app.mvi.ViewModelFactory
import app.mvi.viewBinding as viewImplLazy
import dagger.hilt.android.internal.managers.FragmentComponentManager
import live.sollevel.historymessages.data.HistoryMessagesApi
import live.sollevel.historymessages.domain.store.HistoryMessagesArgs
import live.sollevel.historymessages.domain.store.HistoryMessagesStoreFactory
import live.vkplay.app.R

/**
 * The sheet listing one user's messages in a blog's chat (route HistoryMessagesDialog, opened from
 * the user card's "Message history"). Its args are the blog URL and the user's id.
 */
class HistoryMessagesFragment : MviDialogScreenFragment<HistoryMessagesViewImpl>(R.layout.fragment_history_messages) {

    /** Set in onAttach from the screen component, before viewModel is first read. */
    lateinit var screenComponent: ScreenComponent

    private val viewModel by ViewModelLazy(
        HistoryMessagesHolder::class,
        { viewModelStore },
        {
            // API 33 added the typed getParcelable; older versions use the untyped one with a safe cast.
            val args = requireArguments().let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("BUNDLE_INITIAL_ARGS", HistoryMessagesArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_INITIAL_ARGS") as? HistoryMessagesArgs
                }
            } ?: throw IllegalArgumentException("Fragment doesn't contain initial args")
            val parent = screenComponent.appComponent
            val api = parent.networkModule.provideRetrofitBuilder(parent.okHttpClientProvider.get(), parent.moshiProvider.get())
                .baseUrl(AppConfig.INSTANCE.getFounderApiBaseUrl()).build()
                .create(HistoryMessagesApi::class.java)
            val store = HistoryMessagesStoreFactory(screenComponent.coreComponent.storeFactoryProvider.get(), api).create(args)
            ViewModelFactory { HistoryMessagesHolder(parent.router.get(), store, parent.configProvider.get()) }
        }
    )

    private val viewImpl by viewImplLazy { HistoryMessagesViewImpl(requireView()) }

    override fun createBinder() = viewModel

    override fun createView() = viewImpl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenComponent = FragmentComponentManager(this).generatedComponent() as ScreenComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DarkBottomSheetDialogTheme)
    }
}
