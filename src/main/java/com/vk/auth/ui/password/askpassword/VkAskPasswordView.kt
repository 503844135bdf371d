/*
 * VkAskPasswordView inflates a password form, finds its subviews and creates an
 * AskPasswordPresenter for this view and the host activity. The continue button, the keyboard done
 * action and the forgot-password button all forward to that presenter. setAskPasswordData stores
 * the data on the presenter and then either shows user info at once, requests it with results
 * routed to the presenter, or hides the content; it also sets the error text. Attaching registers
 * the presenter callback with AuthStore. Detaching logs an analytics event chosen from the stored
 * data and the outcome, unregisters callbacks, disposes subscriptions, reports the outcome and may
 * finish the activity.
 */
package com.vk.auth.ui.password.askpassword

import accessibility.AccessibilityDelegate
import actions.DismissAction
import actions.ErrorHandler
import actions.ReleaseAction
import actions.SuccessHandler
import analytics.Analytics
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import avatar.AvatarPlaceholder
import callbacks.ActionCallback
import com.vk.auth.base.AuthView
import com.vk.auth.main.AuthStore
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkLoadingButton
import com.vk.core.ui.themes.VKPlaceholderView
import config.AppConfig
import exchange.DefaultExchangeInfo
import exchange.ExchangeOptions
import exchange.VkExchangeInfo
import imageoptions.AvatarOptions
import observers.ConsumerObserver
import passwordflow.AskPasswordRouter
import passwordflow.Dismissed
import passwordflow.Failed
import passwordflow.Idle
import passwordflow.LoginData
import passwordflow.OtpData
import passwordflow.OutcomeStore
import passwordflow.ResultHandler
import passwordflow.Retry
import registry.CallbackRegistry
import requests.Requests
import runnables.ActionRunnable
import sdk.SdkInitializer
import session.AuthSession
import stats.StatAction
import stats.StatEvent
import stats.StatParams
import theme.ThemeWrapper
import tracking.TrackAction
import viewcompat.ViewAccessibility
import views.hide
import views.resolveColor
import views.setOnDoneAction
import views.setVisible
import views.show

open class VkAskPasswordView(ctx: Context, set: AttributeSet?) :
    ConstraintLayout(ThemeWrapper.wrap(ctx), set, 0),
    AuthView {

    /**
     * Created in init; onDetachedFromWindow reads its askPasswordData, outcome, callback,
     * disposables, finishOnDetach and activity, so this one object carries the screen's state.
     */
    val presenter: AskPasswordPresenter

    /** Ссылка на [TextView] заголовка формы ввода пароля. */
    val titleView: TextView

    /** Ссылка на [TextView] подзаголовка формы ввода пароля. */
    val subtitleView: TextView

    /** Ссылка на [TextView] для отображения ошибки. */
    val errorView: TextView

    /** Ссылка на [TextView] для отображения подсказки. */
    val hintView: TextView

    /** Ссылка на [VkAuthPasswordView] для ввода пароля. */
    val passwordView: VkAuthPasswordView

    /** Ссылка на [AvatarPlaceholder]. */
    val avatarPlaceholder: AvatarPlaceholder

    /** Ссылка на [View] кнопки "Забыли пароль?". */
    val forgotPasswordButton: View

    /** Ссылка на [VkLoadingButton]. */
    val continueButton: VkLoadingButton

    /** Ссылка на [Group], в которую входят все элементы, которые отображаются после успешной загрузки данных. */
    val contentGroup: Group

    init {
        LayoutInflater.from(context).inflate(2131624637, this, true)

        // Ищем FragmentActivity, разворачивая цепочку ContextWrapper.
        var unwrapped = context
        // The context handed to the superclass comes from ThemeWrapper.wrap, so the activity is
        // found by following baseContext until a FragmentActivity or a non-wrapper is reached.
        while (unwrapped !is FragmentActivity && unwrapped is ContextWrapper) {
            unwrapped = unwrapped.baseContext
        }
        val activity = unwrapped as? FragmentActivity
        // Precondition: the wrapper chain must reach a FragmentActivity that implements
        // AskPasswordRouter. Otherwise the !! throws NullPointerException or the cast throws
        // ClassCastException.
        presenter = AskPasswordPresenter(context, this, activity!! as AskPasswordRouter)

        titleView = findViewById(2131428920)
        subtitleView = findViewById(2131429093)
        errorView = findViewById(2131427964)
        hintView = findViewById(2131428178)

        passwordView = findViewById<VkAuthPasswordView>(2131429055).apply {
            val continueAction = {
                presenter.onContinue()
            }
            // The keyboard done action runs the same presenter.onContinue as the continue button.
            editText.setOnDoneAction(ActionCallback(continueAction, 6))
        }

        SdkInitializer.requireInitialized()
        avatarPlaceholder = AvatarPlaceholder(context)
        // The placeholder is built once here; showUserInfo later loads the avatar through the same
        // avatarPlaceholder.
        findViewById<VKPlaceholderView>(2131429182).setPlaceholder(avatarPlaceholder.build())

        forgotPasswordButton = findViewById<View>(2131428963).apply {
            setOnClickListener {
                presenter.onForgotClick()
            }
            ViewAccessibility.setAccessibilityDelegate(this, AccessibilityDelegate())
        }

        continueButton = findViewById<VkLoadingButton>(2131428950).apply {
            setOnClickListener {
                presenter.onContinue()
            }
        }

        contentGroup = findViewById(2131429823)
    }

    final override fun createExchangeInfo(): VkExchangeInfo {
        return DefaultExchangeInfo(context, ExchangeOptions())
    }

    /**
     * Shows the hint and also switches the password field to another background resource.
     */
    fun setHintText(text: String) {
        hintView.text = text
        hintView.show()

        val backgroundId = 2131232312
        passwordView.setPasswordBackgroundId(backgroundId)
    }

    /**
     * Отображает информацию пользователя.
     */
    fun showUserInfo(fullName: String?, phoneMask: String?, avatarUrl: String?, needShowForgotButton: Boolean) {
        titleView.text = fullName
        // Mask asterisks become middle dots, e.g. "+7 *** **-12" becomes "+7 ··· ··-12". A null
        // mask sets null, which clears the subtitle.
        subtitleView.text = phoneMask?.replace('*', '\u00B7')
        avatarPlaceholder.loadAvatar(avatarUrl, AvatarOptions.create(6, context))
        // This is the only place the content group is made visible; setAssPasswordData hides it on
        // the branches that have no user info.
        contentGroup.show()
        forgotPasswordButton.setVisible(needShowForgotButton)
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeCallback in onDetachedFromWindow, so the callback is registered only
        // while the view is attached.
        AuthStore.addCallback(presenter.callback)
    }

    final override fun onDetachedFromWindow() {
        val askPasswordData = presenter.askPasswordData
        val outcome = presenter.outcome
        // The event depends on both the data subtype and the outcome. For example, LoginData with
        // Failed or Idle logs StatAction(4), while OtpData with Idle logs nothing. Any pair not
        // listed logs nothing.
        when (askPasswordData) {
            is LoginData -> when (outcome) {
                is Dismissed -> Analytics.track(TrackAction(7))
                is Failed, is Idle -> Analytics.track(StatAction(4))
                else -> Unit
            }
            is OtpData -> when (outcome) {
                is Dismissed -> Analytics.track(DismissAction(6))
                is Retry -> Analytics.track(StatAction(4))
                else -> Unit
            }
            is ProfileData -> when (outcome) {
                is Dismissed -> Analytics.track(ReleaseAction(4))
                is Idle -> Analytics.track(StatEvent(4))
                else -> Unit
            }
            is ConfirmationData -> when (outcome) {
                is Dismissed -> Analytics.track(ActionRunnable(3))
                is Idle -> Analytics.track(StatParams(3))
                else -> Unit
            }
            else -> Unit
        }
        // The callback is removed from both registries and the presenter's disposables are
        // disposed before the outcome is reported.
        CallbackRegistry.remove(presenter.callback)
        AuthStore.removeCallback(presenter.callback)
        presenter.disposables.dispose()
        OutcomeStore.report(presenter.outcome)
        // The host activity is finished only when the presenter sets finishOnDetach; super runs
        // last, after all cleanup.
        if (presenter.finishOnDetach) {
            presenter.activity.finish()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Выполняет первоначальную загрузку данных.
     */
    open fun setAskPasswordData(askPasswordData: AskPasswordData) {
        val view = presenter.view
        // Stored before anything is shown, because the detach analytics and the request handlers
        // read it from the presenter.
        presenter.askPasswordData = askPasswordData
        when (askPasswordData) {
            is LoginData -> {
                val uid = askPasswordData.userId
                val store = AuthStore.getProfileInfo()
                val isSameApp = askPasswordData.appId == AppConfig.get().appId
                // Cached profile info is used only when AuthStore has a profile and the requested
                // uid equals the current session's user id; in that case the forgot button is
                // shown.
                if (store != null && uid == AuthSession.from(SdkInitializer.getAuthContext()).userId) {
                    view.showUserInfo(store.fullName(), store.phone, store.avatarUrl, true)
                } else {
                    // Otherwise the user info is fetched. Success goes to ResultHandler, which
                    // gets the isSameApp flag, and failure goes to presenter.onUserInfoLoadFailed.
                    // The content stays as it is until a response arrives.
                    val request = Requests.userInfo(SdkInitializer.getApiProvider().apiManager, uid, 2)
                    val resultHandler = ResultHandler(presenter, isSameApp)
                    request.subscribe(
                        ConsumerObserver(
                            SuccessHandler(4, resultHandler),
                            ErrorHandler(5, presenter::onUserInfoLoadFailed)
                        )
                    )
                }
            }
            is ProfileData -> {
                val info = askPasswordData.userInfo
                if (info != null) {
                    // ProfileData shows its info without the forgot button; when the info is null,
                    // the content and the forgot button are hidden.
                    view.showUserInfo(info.fullName, info.phone, info.avatarUrl, false)
                } else {
                    view.contentGroup.hide()
                    view.forgotPasswordButton.hide()
                }
            }
            else -> {
                view.contentGroup.hide()
                view.forgotPasswordButton.hide()
            }
        }

        // For HintData without user info, the error text is a formatted string containing the
        // login, with only the login coloured. For example, with login "bob" at index 10, the span
        // covers 10 to 13.
        if (askPasswordData is HintData && askPasswordData.userInfo == null) {
            val targetPhrase = context.getString(2132018324, askPasswordData.login)
            val startIndex = targetPhrase.indexOf(askPasswordData.login)
            val spannableString = SpannableString(targetPhrase).apply {
                val spanColor = resolveColor(2130970957, context)
                val indexColorSpan = ForegroundColorSpan(spanColor)
                setSpan(indexColorSpan, startIndex, startIndex + askPasswordData.login.length, 0)
            }
            errorView.text = spannableString
        } else {
            // In every other case the error view shows a fixed string resource.
            errorView.setText(2132018327)
        }
    }
}
