/*
 * Builds a single stock's detail screen. onCreate reads the extras, seeds and binds the ViewModel,
 * wires listeners and observers, then starts the default chart load. Users can load other chart
 * periods, see the history, open links, and buy or sell through the trade sheet. The local wallet
 * copy gates trading, and onTradeSuccess clears it until the ViewModel delivers a fresh one. The
 * private top-level extensions run the shimmer-to-content reveal and a Lottie chart intro, whose
 * entrance count and play count persist in SharedPreferences across visits.
 */
package com.welvevan.stock_exchange.ui.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cashout.StockCurrency
import app.cashout.TimeFrame
import app.cashout.Transaction
import app.wallet.WalletState
import com.airbnb.lottie.LottieAnimationView
import com.welvevan.crypto_exchange.ui.adapter.SparkAdapter
import com.welvevan.stock_exchange.R
import com.welvevan.stock_exchange.databinding.ActivityStockCurrencyInfoBinding
import com.welvevan.stock_exchange.ui.fragment.TradeBottomSheet
import com.welvevan.stock_exchange.viewmodel.CoinDetailViewModel
import trade.TradeAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.ViewState

/**
 * Called once from onCreate in lifecycleScope. After 900 ms it swaps the shimmer for the content,
 * then starts the chart entrance in a separate coroutine and returns without waiting for it.
 */
private suspend fun CurrencyInfoActivity.showShimmerThenChart() {
    delay(900) // shimmer effect delay
    binding.shimmer.shimmerLayout.stopShimmerAnimation()
    binding.shimmer.root.visibility = View.GONE
    binding.content.visibility = View.VISIBLE

    lifecycleScope.launch {
        playChartEntrance()
    }
}

private suspend fun CurrencyInfoActivity.playChartEntrance() {
    // Counted from the content reveal, so the intro starts about 2.9 s after onCreate.
    delay(2000L)

    // Both counters live in the activity's private preferences file and survive across screen
    // visits.
    val currentPlays = sharedPreferences.getInt("stockAnimationPlays", 0)
    val entrances = sharedPreferences.getInt("stockEntranceCount", 0)
    // With maxEntrances 3, visits 0, 1 and 2 are counted and later visits only hide the view. The
    // stored count therefore stops at 3.
    if (entrances >= maxEntrances) {
        findViewById<LottieAnimationView>(
            R.id.lottie_chart
        )!!.visibility = View.GONE
    } else {
        // Only the first entrance plays the chart animation.
        if (entrances == 0) {
            // The saved play count is passed on, so the listener resumes counting from the stored
            // number of plays.
            setupAnimation(this, currentPlays)
        } else {
            // Explicitly hide the Lottie animation on screen entry.
            findViewById<LottieAnimationView>(
                R.id.lottie_chart
            )!!.visibility = View.GONE
        }

        // Increment the entrance count for the next visit.
        sharedPreferences.edit().putInt("stockEntranceCount", entrances + 1).apply()
    }
}

/**
 * Shows the Lottie view and attaches a listener that restarts playback after each end until
 * totalAnimationPlays is reached. The price text stays hidden while the animation is playing.
 */
private fun CurrencyInfoActivity.setupAnimation(activity: CurrencyInfoActivity, chartCount: Int) {
    findViewById<LottieAnimationView>(
        R.id.lottie_chart
    )!!.visibility = View.VISIBLE

    findViewById<LottieAnimationView>(
        R.id.lottie_chart
    )!!.addAnimatorListener(object : Animator.AnimatorListener {
        // Seeded from the stored play count, so the limit is shared across visits and is not reset
        // per screen.
        private var numPlays = chartCount

        override fun onAnimationStart(animation: Animator) {
            // Runs on every start, including each restart from onAnimationEnd.
            activity.binding.txtPrice.visibility = View.INVISIBLE // hide text during animation
        }

        override fun onAnimationEnd(animation: Animator) {
            // Starting from 0: ends 1 and 2 replay, and end 3 reaches the limit of 3 and stops.
            numPlays++
            if (numPlays >= totalAnimationPlays) {
                val listener = this
                findViewById<LottieAnimationView>(
                    R.id.lottie_chart
                )!!.apply {
                    // Removing this listener before cancelling keeps the cancel from feeding back
                    // into the counting logic.
                    removeAnimatorListener(listener)
                    cancelAnimation()
                }
                activity.binding.txtPrice.visibility = View.VISIBLE // show the text after last loop
            } else {
                findViewById<LottieAnimationView>(
                    R.id.lottie_chart
                )!!.playAnimation()
            }

            // Every end saves the count, so an interrupted run still records the plays done.
            sharedPreferences.edit().putInt("stockAnimationPlays", numPlays).apply()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    // Playback only starts here when no plays are stored. The listener then drives each further
    // play.
    if (chartCount == 0) {
        findViewById<LottieAnimationView>(
            R.id.lottie_chart
        )!!.playAnimation()
    }
}

/**
 * One stock's detail screen: price, chart by period, company facts and the holder's balance, with
 * buy and sell opening the trade sheet. The code extra is required; the stock and wallet extras
 * fill the screen before the first load answers.
 */
class CurrencyInfoActivity : AppCompatActivity() {

    /**
     * Not private because the top-level extensions in this file read binding, the preferences and
     * both limits.
     */
    lateinit var binding: ActivityStockCurrencyInfoBinding
    private lateinit var viewModel: CoinDetailViewModel
    /**
     * Starts from the extra and is replaced by the ViewModel's walletState observer. It is null
     * until a wallet is known and again after a trade.
     */
    private var walletState: WalletState? = null

    /**
     * Opened lazily on first access, which is the first entrance check.
     */
    val sharedPreferences: SharedPreferences by lazy { getSharedPreferences(PREFS_NAME, MODE_PRIVATE) }
    val maxEntrances = 3
    val totalAnimationPlays = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code extra is mandatory; a missing extra throws here. It also keys the ViewModel
        // through its factory.
        val currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)!!
        val currency = intent.getParcelableExtra<StockCurrency>(EXTRA_CURRENCY)
        walletState = intent.getParcelableExtra(EXTRA_WALLET_STATE)

        viewModel = ViewModelProvider(this, CoinDetailViewModel.CoinDetailViewModelFactory(application, currencyCode))
            .get(CoinDetailViewModel::class.java)
        // Seeding with the passed stock lets the title and bound views fill before the first load
        // answers. Without it they wait for the load.
        if (currency != null) {
            viewModel.currency.value = currency
        }

        // The binding must exist before initListeners and subscribeToViewModel, which both touch
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_currency_info)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.shimmer.shimmerLayout.startShimmerAnimation()

        initListeners()
        subscribeToViewModel()
        viewModel.loadChartData(TimeFrame.DEFAULT)

        lifecycleScope.launch { showShimmerThenChart() }
    }

    private fun initListeners() {
        binding.btnBuy.setOnClickListener { openTrade(TradeAction.BUY) }
        binding.btnSell.setOnClickListener { openTrade(TradeAction.SELL) }
        binding.btnShowMore.setOnClickListener { viewModel.toggleDescriptionExpanded() }
        binding.txtHistory.setOnClickListener {
            // History needs the loaded stock, so a tap before it exists is ignored.
            val currency = viewModel.getCurrencyInfo() ?: return@setOnClickListener
            startActivity(HistoryActivity.newIntent(this, currency))
        }
        // Each period button reloads the chart. The result arrives through the chartData observer.
        binding.stepHour.setOnClickListener { viewModel.loadChartData(TimeFrame.HOUR) }
        binding.stepDay.setOnClickListener { viewModel.loadChartData(TimeFrame.DAY) }
        binding.stepWeek.setOnClickListener { viewModel.loadChartData(TimeFrame.WEEK) }
        binding.stepMonth.setOnClickListener { viewModel.loadChartData(TimeFrame.MONTH) }
        binding.stepYear.setOnClickListener { viewModel.loadChartData(TimeFrame.YEAR) }
    }

    private fun subscribeToViewModel() {
        viewModel.currency.observe(this) { supportActionBar?.title = it.title }
        viewModel.walletState.observe(this) { walletState = it }
        // A new adapter is built for each emission, replacing the previous series.
        viewModel.chartData.observe(this) { binding.sparkView.adapter = SparkAdapter(it) }
        viewModel.showLoading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.showHistory.observe(this) {
            binding.txtHistory.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.openFounderLink.observe(this) { openLink(it) }
        viewModel.openCompanyLink.observe(this) { openLink(it) }
    }

    private fun openLink(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * The sheet needs the stock and the wallet; before both have loaded (again, after a trade) a tap does nothing.
     */
    private fun openTrade(tradeAction: TradeAction) {
        if (viewModel.viewState.value == ViewState.Loading) return
        val currency = viewModel.getCurrencyInfo() ?: return
        val wallet = walletState ?: return
        TradeBottomSheet.newInstance(currency, wallet, tradeAction).show(supportFragmentManager, TradeBottomSheet.TAG)
    }

    /**
     * Called by the trade sheet once the trade went through: shows the receipt and reloads the
     * stock and wallet, whose balances the trade changed.
     */
    fun onTradeSuccess(transaction: Transaction?) {
        // Clearing the wallet first makes openTrade return early until the walletState observer
        // delivers the balance after the trade.
        walletState = null
        viewModel.updateInfo()
        // With no transaction, only the refresh happens and no receipt is shown.
        transaction ?: return
        startActivity(TradeSuccessActivity.newIntent(this, transaction))
    }

    override fun onResume() {
        super.onResume()
        // Live updates run only while the screen is resumed and are stopped again in onPause.
        viewModel.startUpdates()
    }

    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.welvevan.stock_exchange.MenuRes.menu_stock_currency, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        // The price alerts of this asset.
        if (item.itemId == R.id.action_notifications) {
            // Reuses the same mandatory code extra that onCreate required.
            startActivity(PushSettingsActivity.newIntent(this, intent.getStringExtra(EXTRA_CURRENCY_CODE)!!))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"
        private const val EXTRA_WALLET_STATE = "EXTRA_WALLET_STATE"
        private const val PREFS_NAME = "stock_exchange"

        /**
         * The stock and wallet may be null. The screen then waits for the ViewModel to load them.
         */
        fun newIntent(context: Context, currencyCode: String, currency: StockCurrency?, walletState: WalletState?): Intent {
            return Intent(context, CurrencyInfoActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
                putExtra(EXTRA_CURRENCY, currency)
                putExtra(EXTRA_WALLET_STATE, walletState)
            }
        }
    }
}
