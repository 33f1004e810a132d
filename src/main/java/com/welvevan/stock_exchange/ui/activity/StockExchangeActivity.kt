package com.welvevan.stock_exchange.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.MenuRes
import com.welvevan.stock_exchange.ResourceIds
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.ActivityStockExchangeBinding
import com.welvevan.stock_exchange.ui.fragment.CashoutDialogFragment
import com.welvevan.stock_exchange.ui.fragment.CashoutListener
import com.welvevan.stock_exchange.ui.fragment.GetStartedDialogFragment
import com.welvevan.stock_exchange.ui.fragment.PortfolioFragment
import com.welvevan.stock_exchange.ui.fragment.StockCurrenciesFragment
import com.welvevan.stock_exchange.viewmodel.HomeActionsListener
import com.welvevan.stock_exchange.viewmodel.NotificationsViewModel
import app.event.ObserverWrapper as EventObserver

/**
 * The stock exchange on its own screen, opened from the promo cards: the stock list and the
 * portfolio as two tabs. It hosts the list's cashout and investor actions, the notifications item
 * with the unread count, and a new user's get-started dialog, once.
 */
class StockExchangeActivity : AppCompatActivity(), CashoutListener, HomeActionsListener {

    private lateinit var binding: ActivityStockExchangeBinding
    private val viewModel: NotificationsViewModel by viewModels()
    private var txtCounter: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_stock_exchange)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(StringResourceIds.demo_stock_exchange)

        // No session numbers are known here, so the list's first-visit tooltips stay off.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) StockCurrenciesFragment.newInstance(-1, -1) else PortfolioFragment.newInstance()
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(if (position == 0) StringResourceIds.stock_currencies else StringResourceIds.portfolio)
        }.attach()

        viewModel.showGetStarted.observe(this, EventObserver {
            if (it) GetStartedDialogFragment().show(supportFragmentManager, GetStartedDialogFragment.TAG)
        })
        viewModel.unreadCount.observe(this) { showUnreadCount(it.peekContent()) }
        viewModel.updateUnreadCount()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.menu_stock_exchange, menu)
        val notificationsView = menu.findItem(ResourceIds.action_notifications).actionView!!
        txtCounter = notificationsView.findViewById(ResourceIds.txt_counter)
        notificationsView.setOnClickListener {
            startActivity(Intent(ACTION_NOTIFICATIONS)
                .putExtra("EXTRA_SUBTITLE", getString(StringResourceIds.demo_stock_exchange))
                .putExtra("EXTRA_NOTIFICATION_TYPE", "stock_exchange"))
        }
        viewModel.unreadCount.value?.let { showUnreadCount(it.peekContent()) }
        return true
    }

    private fun showUnreadCount(count: Int) {
        txtCounter?.text = count.toString()
        txtCounter?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun cashoutDialog() {
        CashoutDialogFragment.newInstance().show(supportFragmentManager, CashoutDialogFragment.TAG)
    }

    override fun onTopInvestorClicked() {
        startActivity(Intent(ACTION_TOP_INVESTORS))
    }

    override fun onInvestorFriendsClicked() {
        startActivity(Intent(ACTION_INVESTOR_FRIENDS))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val ACTION_TOP_INVESTORS = "com.welvevan.intent.action.top_investors"
        private const val ACTION_INVESTOR_FRIENDS = "com.welvevan.intent.action.investor_friends"
        private const val ACTION_NOTIFICATIONS = "com.welvevan.intent.action.notifications"
    }
}
