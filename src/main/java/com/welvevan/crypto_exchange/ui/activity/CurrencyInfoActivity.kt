package com.welvevan.crypto_exchange.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.wallet.ChartInterval
import app.wallet.Cryptocurrency
import app.wallet.Transaction
import app.wallet.WalletState
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.R
import com.welvevan.crypto_exchange.databinding.ActivityCryptoCurrencyInfoBinding
import com.welvevan.crypto_exchange.ui.adapter.SparkAdapter
import com.welvevan.crypto_exchange.ui.fragment.TradeBottomSheet
import com.welvevan.crypto_exchange.viewmodel.CoinDetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.ViewState
import trade.TradeAction

/**
 * One coin's detail screen: price, chart by period, coin facts and the holder's balance, with buy
 * and sell opening the trade sheet. The code extra is required; the coin and wallet extras fill
 * the screen before the first load answers.
 */
class CurrencyInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCryptoCurrencyInfoBinding
    private lateinit var viewModel: CoinDetailViewModel
    private var walletState: WalletState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)!!
        val currency = intent.getParcelableExtra<Cryptocurrency>(EXTRA_CURRENCY)
        walletState = intent.getParcelableExtra(EXTRA_WALLET_STATE)

        viewModel = ViewModelProvider(this, CoinDetailViewModel.CoinDetailViewModelFactory(application, currencyCode))
            .get(CoinDetailViewModel::class.java)
        if (currency != null) {
            viewModel.currency.value = currency
        }

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_crypto_currency_info)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.shimmer.shimmerLayout.startShimmerAnimation()

        initListeners()
        subscribeToViewModel()
        viewModel.loadChartData(ChartInterval.DEFAULT)

        lifecycleScope.launch {
            // The placeholder shows briefly before the content, as on the list screens.
            delay(900)
            binding.shimmer.shimmerLayout.stopShimmerAnimation()
            binding.shimmer.root.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
        }
    }

    private fun initListeners() {
        binding.btnBuy.setOnClickListener { openTrade(TradeAction.BUY) }
        binding.btnSell.setOnClickListener { openTrade(TradeAction.SELL) }
        binding.btnShowMore.setOnClickListener { viewModel.toggleDescriptionExpanded() }
        binding.txtHistory.setOnClickListener {
            val currency = viewModel.currencyInfo ?: return@setOnClickListener
            startActivity(HistoryActivity.newIntent(this, currency))
        }
        binding.stepHour.setOnClickListener { viewModel.loadChartData(ChartInterval.HOUR) }
        binding.stepDay.setOnClickListener { viewModel.loadChartData(ChartInterval.DAY) }
        binding.stepWeek.setOnClickListener { viewModel.loadChartData(ChartInterval.WEEK) }
        binding.stepMonth.setOnClickListener { viewModel.loadChartData(ChartInterval.MONTH) }
        binding.stepYear.setOnClickListener { viewModel.loadChartData(ChartInterval.YEAR) }
    }

    private fun subscribeToViewModel() {
        viewModel.currency.observe(this) { supportActionBar?.title = it.title }
        viewModel.walletState.observe(this) { walletState = it }
        viewModel.chartData.observe(this) { binding.sparkView.adapter = SparkAdapter(it) }
        viewModel.showLoading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.showHistory.observe(this) {
            binding.txtHistory.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.openFounderLink.observe(this) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    /**
     * The sheet needs the coin and the wallet; before both have loaded (again, after a trade) a tap does nothing.
     */
    private fun openTrade(tradeAction: TradeAction) {
        if (viewModel.viewState.value == ViewState.Loading) return
        val currency = viewModel.currencyInfo ?: return
        val wallet = walletState ?: return
        TradeBottomSheet.newInstance(currency, wallet, tradeAction).show(supportFragmentManager, TradeBottomSheet.TAG)
    }

    /**
     * Called by the trade sheet once the trade went through: shows the receipt and reloads the
     * coin and wallet, whose balances the trade changed.
     */
    fun onTradeSuccess(transaction: Transaction?) {
        walletState = null
        viewModel.updateInfo()
        transaction ?: return
        startActivity(TradeSuccessActivity.newIntent(this, transaction))
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.welvevan.crypto_exchange.MenuRes.menu_crypto_currency, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        // The price alerts of this asset.
        if (item.itemId == R.id.action_notifications) {
            startActivity(PushSettingsActivity.newIntent(this, intent.getStringExtra(EXTRA_CURRENCY_CODE)!!))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"
        private const val EXTRA_WALLET_STATE = "EXTRA_WALLET_STATE"

        fun newIntent(context: Context, currencyCode: String, currency: Cryptocurrency?, walletState: WalletState?): Intent {
            return Intent(context, CurrencyInfoActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
                putExtra(EXTRA_CURRENCY, currency)
                putExtra(EXTRA_WALLET_STATE, walletState)
            }
        }
    }
}
