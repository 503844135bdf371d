/*
 * Account selector view that inflates its layout, swaps the avatar placeholder for a view from the
 * registered image loader, and sets its selection mode and icon visibility from the multi-account
 * config. While attached, it subscribes to the account items stream and submits each emitted list
 * to the adapter. The subscription is held in the presenter's collection and cleared on detach, so
 * every attach adds a fresh one.
 */
package com.vk.auth.ui.multiaccount

import accountlist.AccountItems
import accountpresenter.AccountSelectorPresenter
import accounts.AccountsDataSource
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.core.ui.themes.VKPlaceholderView
import components.ComponentRegistry
import config.MultiAccountConfig
import contract.AccountSelectorContract
import ext.setVisible
import ext.subscribeBy
import imaging.ImageLoaderComponent
import io.reactivex.rxjava3.core.Observable
import multiaccount.MultiAccountSelectable
import multiaccount.MultiAccountState
import multiaccount.SelectionMode
import rxutil.observeOnMain
import theming.wrapThemedContext

class VkMultiAccountSelectorView(ctx: Context, attrs: AttributeSet?) :
    ConstraintLayout(wrapThemedContext(ctx), attrs, 0), MultiAccountSelectable, AccountSelectorContract {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    var selectionMode = SelectionMode.DEFAULT
        private set

    /**
     * Built on first access without synchronization, which here happens when the first account
     * list is submitted.
     */
    val accountsAdapter by lazy(LazyThreadSafetyMode.NONE) { AccountsAdapter(this) }

    val presenter: AccountSelectorPresenter

    init {
        // The presenter constructor reads the delegate immediately, so the data source is created
        // right here during init and is not deferred.
        val dataSource by lazy { AccountsDataSource(context) }
        presenter = AccountSelectorPresenter(dataSource)

        LayoutInflater.from(context).inflate(2131624763, this, true)

        val titleView: TextView = findViewById(2131429826)
        val subtitleView: TextView = findViewById(2131429824)
        val contentLayout: ConstraintLayout = findViewById(2131429825)
        val avatarPlaceholder: VKPlaceholderView = findViewById(2131429816)
        val iconView: AppCompatImageView = findViewById(2131427786)

        val imageControllerFactory = (ComponentRegistry.get() as ImageLoaderComponent).imageControllerFactory()
        avatarPlaceholder.replaceWith(imageControllerFactory.create(context).view)

        val selectionEnabled = MultiAccountConfig.isSelectionEnabled()
        // When selection is disabled in the config, the view uses the disabled mode and hides the
        // icon.
        selectionMode = if (selectionEnabled) SelectionMode.DEFAULT
        else SelectionMode.SELECTION_DISABLED_MODE
        iconView.setVisible(selectionEnabled)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val subscription = Observable.l(AccountItems.DEFAULT)
            .observeOnMain()
            .subscribeBy { accounts -> accountsAdapter.submit(accounts) }
        // Keeping the subscription in the presenter's collection lets the detach handler drop it.
        presenter.subscriptions.add(subscription)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing on every detach stops subscriptions from piling up, since each attach adds one.
        presenter.subscriptions.clear()
    }

    override fun setState(state: MultiAccountState) {
        throw NullPointerException()
    }
}
