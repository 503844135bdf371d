/*
 * Binds debug menu state to the debug menu layout and turns user input on it into store intents.
 * Click and selection listeners that do not depend on state are attached once in init, and only if
 * the binding already exists at construction. bind runs for each new state: it fills the version
 * line, the server spinner, the widgets branch field and the alpha deep link status, and passes
 * push service info to a composite renderer. The server spinner and ServerSelectionListener share
 * selectedPosition so that selections made by bind are not sent back to the store.
 */
package app.ui.screens

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.ui2.BaseBinder
import extensions.context
import app.config.AppConfig
import live.vkplay.app.R
import live.vkplay.debugmenu.databinding.FragmentDebugMenuBinding
import push.PushType
import server.ServerType
import live.sollevel.domain.store.DebugMenuStore
import logging.ThrowableLogger
import app.mvi.MviView
import app.ui.setDebouncedClickListener

class DebugMenuViewImpl(
    firebaseLogger: ThrowableLogger,
    tracerLogger: ThrowableLogger,
    bindingProvider: () -> ViewBinding?,
) : BaseBinder<ViewBinding, Any, Any>(bindingProvider), MviView<Any, Any> {

    /**
     * Resolved at construction, so a context must already be reachable when this object is
     * created.
     */
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * This listener and the two adapters below must stay declared above init, because Kotlin runs
     * initializers in order and init reads all three.
     */
    private val serverSelectionListener = ServerSelectionListener(this)
    /**
     * Positions in both adapters follow enum declaration order, and bind relies on this through
     * getPosition.
     */
    private val serverAdapter =
        ArrayAdapter(context, R.layout.debug_menu_spinner_item, ServerType.entries.toTypedArray())
    val pushTypeAdapter =
        ArrayAdapter(context, R.layout.debug_menu_spinner_item, PushType.entries.toTypedArray())

    init {
        val view = bindingProvider()
        // If the binding is still null here, none of these listeners are attached; only the done
        // button gets one later, from bind.
        if (view != null) {
            view as FragmentDebugMenuBinding

            view.debugMenuSendCrash.setDebouncedClickListener(
                clickListener = CrashTestHandler(firebaseLogger, tracerLogger)
            )

            view.debugMenuSendNonfatal.setDebouncedClickListener(
                clickListener = NonFatalCrashHandler(firebaseLogger, tracerLogger)
            )

            view.debugMenuOpenUrlSettings.setDebouncedClickListener(
                clickListener = ResetClickHandler(this)
            )

            view.debugMenuServerSwitchSpinner.apply {
                adapter = serverAdapter
                onItemSelectedListener = serverSelectionListener
            }

            view.debugMenuPushTypeSpinner.adapter = pushTypeAdapter

            view.debugMenuSendPushButton.setDebouncedClickListener(
                clickListener = PushSendClickHandler(view, this)
            )

            view.debugMenuEnableAlphaDeeplinkButton.setDebouncedClickListener(
                clickListener = ToggleClickHandler(this)
            )

            view.debugMenuCurrentFirebasePushToken.setOnLongClickListener(CopyPushTokenListener(view, this))
        }
    }

    /**
     * Initialized after init, which does not use it; each bind passes the full state to every
     * renderer in the list.
     */
    private val listeners = CompositeRenderer().apply {
        renderers.add(PushServiceInfoRenderer(this@DebugMenuViewImpl))
    }

    override fun bind(
            binding: ViewBinding,
            model: Any
    ) {
        binding as FragmentDebugMenuBinding
        val state = model as DebugMenuStore.State

        binding.debugMenuVersionName.text = (binding.context.getString(
            R.string.debug_menu_version_formatted,
            AppConfig.INSTANCE.versionName,
            AppConfig.INSTANCE.versionCode.toString(),
            AppConfig.userAgent.value,
            state.storeType.displayName,
        ))
        listeners.render(state)
        // Stored before setSelection so that when the spinner reports this position,
        // ServerSelectionListener sees no change and sends no SwitchServer. For example, a state
        // whose server sits at index 2 stores 2, so the echoed 2 is ignored, while a later user
        // pick of 1 is sent.
        serverSelectionListener.selectedPosition = serverAdapter.getPosition(state.serverType)
        binding.debugMenuServerSwitchSpinner.setSelection(serverSelectionListener.selectedPosition)
        binding.debugMenuWidgetsBranch.setText(state.widgetsBranchName)

        // Reattached on every bind, replacing the previous listener so it holds the current
        // binding.
        binding.debugMenuDoneButton.setDebouncedClickListener(
            clickListener = SendPushTestClick(binding, this)
        )

        // The alpha deep link controls are shown only on API 31 (S) and later; on older versions
        // both stay hidden and their text is left untouched.
        val isAlphaDeepLinkBtnVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        binding.debugMenuEnableAlphaDeeplinkButton.isVisible = isAlphaDeepLinkBtnVisible
        binding.debugMenuIsAlphaDeeplinkEnabled.isVisible = isAlphaDeepLinkBtnVisible
        if (isAlphaDeepLinkBtnVisible) {
            // Enabled is shown in the additional color and disabled in the alert color.
            if (state.alphaDeepLinkEnabled) {
                binding.debugMenuIsAlphaDeeplinkEnabled.text =
                    binding.context.getString(R.string.alpha_deeplink_enabled)
                binding.debugMenuIsAlphaDeeplinkEnabled.setTextColor(
                    ContextCompat.getColor(binding.context, R.color.additional)
                )
            } else {
                binding.debugMenuIsAlphaDeeplinkEnabled.text =
                    binding.context.getString(R.string.alpha_deeplink_disabled)
                binding.debugMenuIsAlphaDeeplinkEnabled.setTextColor(
                    ContextCompat.getColor(binding.context, R.color.alert)
                )
            }
        }
    }
}
