package com.welvevan.crypto_exchange.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.ActivityCryptoExchangeBinding
import com.welvevan.crypto_exchange.ui.fragment.CryptocurrenciesFragment
import com.welvevan.crypto_exchange.ui.fragment.PortfolioFragment

/**
 * The demo crypto exchange on its own screen, opened from the promo cards and the investment
 * screen: the coin list and the portfolio as two tabs.
 */
class ExchangeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCryptoExchangeBinding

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
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
