package com.welvevan.ataix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.CoinDetails
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevan.ataix.R
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.ActivityCoinExchangeBinding
import com.welvevan.ataix.ui.fragment.BuyCoinFragment
import com.welvevan.ataix.ui.fragment.SellCoinFragment

/**
 * Buying and selling one coin: the buy and sell forms as two tabs, opened on the one the user
 * chose.
 */
class CoinExchangeActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"
        private const val EXTRA_IS_BUY = "EXTRA_IS_BUY"

        private const val TAB_BUY = 0
        private const val TAB_SELL = 1

        fun newIntent(context: Context, currency: CoinDetails, isBuy: Boolean): Intent {
            return Intent(context, CoinExchangeActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY, currency)
                putExtra(EXTRA_IS_BUY, isBuy)
            }
        }
    }

    private lateinit var binding: ActivityCoinExchangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_coin_exchange
        ) as ActivityCoinExchangeBinding
        binding.lifecycleOwner = this

        val currency = intent.getParcelableExtra<CoinDetails>(EXTRA_CURRENCY)!!
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "${currency.code} ${currency.title}"

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == TAB_BUY) BuyCoinFragment.newInstance(currency)
                else SellCoinFragment.newInstance(currency)
        }
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getString(if (position == TAB_BUY) StringResourceIds.buy else StringResourceIds.sell)
        }.attach()
        binding.pager.currentItem = if (intent.getBooleanExtra(EXTRA_IS_BUY, true)) TAB_BUY else TAB_SELL
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
