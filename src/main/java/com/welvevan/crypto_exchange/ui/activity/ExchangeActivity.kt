package com.welvevan.crypto_exchange.ui.activity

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
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.MenuRes
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.ViewIds
import com.welvevan.crypto_exchange.databinding.ActivityCryptoExchangeBinding
import com.welvevan.crypto_exchange.ui.fragment.CryptocurrenciesFragment
import com.welvevan.crypto_exchange.ui.fragment.GetStartedDialogFragment
import com.welvevan.crypto_exchange.ui.fragment.PortfolioFragment
import com.welvevan.crypto_exchange.viewmodel.GetStartedViewModel
import app.event.ObserverWrapper as EventObserver

/**
 * The demo crypto exchange on its own screen, opened from the promo cards and the investment
 * screen: the coin list and the portfolio as two tabs, the notifications item with the unread count,
 * and a new user's get-started dialog, once.
 */
class ExchangeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCryptoExchangeBinding
    private val viewModel: GetStartedViewModel by viewModels()
    private var txtCounter: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_crypto_exchange)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(StringIds.demo_crypto_exchange)

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) CryptocurrenciesFragment() else PortfolioFragment.newInstance()
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.setText(if (position == 0) StringIds.cryptocurrencies else StringIds.portfolio)
        }.attach()

        viewModel.showGetStarted.observe(this, EventObserver {
            if (it) GetStartedDialogFragment().show(supportFragmentManager, GetStartedDialogFragment.TAG)
        })
        viewModel.unreadCount.observe(this) { showUnreadCount(it.peekContent()) }
        viewModel.updateUnreadCount()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.menu_crypto_exchange, menu)
        val notificationsView = menu.findItem(ViewIds.action_notifications).actionView!!
        txtCounter = notificationsView.findViewById(ViewIds.txt_counter)
        notificationsView.setOnClickListener {
            startActivity(Intent("com.welvevan.intent.action.notifications")
                .putExtra("EXTRA_SUBTITLE", getString(StringIds.demo_crypto_exchange))
                .putExtra("EXTRA_NOTIFICATION_TYPE", "crypto_exchange"))
        }
        viewModel.unreadCount.value?.let { showUnreadCount(it.peekContent()) }
        return true
    }

    private fun showUnreadCount(count: Int) {
        txtCounter?.text = count.toString()
        txtCounter?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
