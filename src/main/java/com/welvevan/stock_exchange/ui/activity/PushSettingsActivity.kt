package com.welvevan.stock_exchange.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import analytics.DseAnalytics
import com.welvevan.stock_exchange.R
import com.welvevan.stock_exchange.databinding.ActivityPushSettingsBinding
import com.welvevan.stock_exchange.viewmodel.PushSwitchViewModel

/**
 * One stock's price alerts, opened from the stock's screen: a switch each for its price going up
 * and going down, showing the server's state; each flip sends the option switched over.
 */
class PushSettingsActivity : AppCompatActivity() {

    private val viewModel: PushSwitchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPushSettingsBinding>(this, R.layout.activity_push_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val stockCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)!!

        viewModel.isIncreased.observe(this) { binding.switchIncrease.setCheckedImmediatelyNoEvent(it) }
        viewModel.isDecreased.observe(this) { binding.switchDecrease.setCheckedImmediatelyNoEvent(it) }
        binding.switchIncrease.setOnCheckedChangeListener { _, _ ->
            DseAnalytics.dsePushSettings(OPTION_INCREASED)
            viewModel.changeStateOption(stockCode, OPTION_INCREASED)
        }
        binding.switchDecrease.setOnCheckedChangeListener { _, _ ->
            DseAnalytics.dsePushSettings(OPTION_DECREASED)
            viewModel.changeStateOption(stockCode, OPTION_DECREASED)
        }
        viewModel.loadSwitchInfo(stockCode)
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
        /** The state options the server switches over (is_stock_increased / is_stock_decreased). */
        private const val OPTION_INCREASED = "increased"
        private const val OPTION_DECREASED = "decreased"

        fun newIntent(context: Context, currencyCode: String): Intent =
            Intent(context, PushSettingsActivity::class.java).putExtra(EXTRA_CURRENCY_CODE, currencyCode)
    }
}
