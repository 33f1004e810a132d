/*
 * Lists the transactions of one stock passed in by newIntent. onCreate logs a view event, binds
 * the layout with a running shimmer, and attaches a TransactionAdapter. The list decoration is
 * built from that same adapter. It then asks the ViewModel to load by the stock's code. Each
 * emitted list goes to the adapter at once, and a delayed coroutine then swaps the shimmer for the
 * content.
 */
package com.welvevan.stock_exchange.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.cashout.StockCurrency
import analytics.DseAnalytics
import decoration.TransactionItemDecoration
import com.welvevan.stock_exchange.R
import com.welvevan.stock_exchange.databinding.ActivityStockHistoryBinding
import com.welvevan.stock_exchange.ui.adapter.TransactionAdapter
import com.welvevan.stock_exchange.viewmodel.TransactionHistoryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryActivity : AppCompatActivity() {

    private val viewModel: TransactionHistoryViewModel by viewModels()
    private lateinit var adapter: TransactionAdapter

    lateinit var binding: ActivityStockHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stock extra is mandatory; only newIntent sets it, and a missing extra throws here.
        val currency = intent.getParcelableExtra<StockCurrency>(EXTRA_CURRENCY)!!

        // Log the screen view event
        DseAnalytics.historyEvent(currency.code)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_history)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.shimmer.shimmerLayout.startShimmerAnimation()

        // Back button and currency title in the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title comes from the passed stock, so it shows before any data loads.
        supportActionBar?.setTitle(currency.title)

        // Set up the adapter and attach it to the RecyclerView
        adapter = TransactionAdapter(this)
        binding.recyclerView.adapter = adapter
        // The decoration is handed the adapter so it can consult the current items when drawing.
        binding.recyclerView.addItemDecoration(TransactionItemDecoration(adapter))

        subscribeToViewModel()

        // Loading starts after the observer is registered, and it uses the stock's code rather
        // than the whole object.
        viewModel.loadData(currency.code)
    }

    private fun subscribeToViewModel() {
        // Every emission launches its own 1250 ms reveal. The steps only hide and show views, so
        // repeated emissions end in the same state.
        viewModel.transactions.observe(this) { items ->
            lifecycleScope.launch {
                delay(1250)
                binding.shimmer.shimmerLayout.stopShimmerAnimation()
                binding.shimmer.root.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
            // The list is submitted immediately and fills behind the shimmer while the delay runs.
            adapter.submitList(items)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The key is private, so newIntent is the only way to build an intent this screen accepts.
         */
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"

        fun newIntent(context: Context, currency: StockCurrency): Intent {
            val intent = Intent(context, HistoryActivity::class.java)
            intent.putExtra(EXTRA_CURRENCY, currency)

            return intent
        }
    }
}
