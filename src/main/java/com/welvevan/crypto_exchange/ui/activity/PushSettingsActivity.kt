package com.welvevan.crypto_exchange.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import com.kyleduo.switchbutton.SwitchButton
import com.welvevan.crypto_exchange.R
import com.welvevan.crypto_exchange.databinding.ActivityCryptoPushSettingsBinding
import com.welvevan.crypto_exchange.viewmodel.CoinPushViewModel

/**
 * One coin's price alerts, opened from the coin's screen: a switch each for its price going up and
 * going down, showing the server's state; each flip sends the option switched over.
 */
class PushSettingsActivity : AppCompatActivity() {

    private val viewModel: CoinPushViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityCryptoPushSettingsBinding>(this, R.layout.activity_crypto_push_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val coinCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)!!

        val switchIncrease = findViewById<SwitchButton>(R.id.switch_increase)!!
        val switchDecrease = findViewById<SwitchButton>(R.id.switch_decrease)!!
        viewModel.isIncreased.observe(this) { switchIncrease.setCheckedImmediatelyNoEvent(it) }
        viewModel.isDecreased.observe(this) { switchDecrease.setCheckedImmediatelyNoEvent(it) }
        switchIncrease.setOnCheckedChangeListener { _, _ ->
            AnalyticsEvents.dcePushSettings(OPTION_INCREASED)
            viewModel.changeStateOption(OPTION_INCREASED, coinCode)
        }
        switchDecrease.setOnCheckedChangeListener { _, _ ->
            AnalyticsEvents.dcePushSettings(OPTION_DECREASED)
            viewModel.changeStateOption(OPTION_DECREASED, coinCode)
        }
        viewModel.loadSwitchInfo(coinCode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"
        /** The state options the server switches over (is_coin_increased / is_coin_decreased). */
        private const val OPTION_INCREASED = "increased"
        private const val OPTION_DECREASED = "decreased"

        fun newIntent(context: Context, currencyCode: String): Intent =
            Intent(context, PushSettingsActivity::class.java).putExtra(EXTRA_CURRENCY_CODE, currencyCode)
    }
}
