/*
 * Shows the transaction history of one cryptocurrency, which must arrive as a Parcelable intent
 * extra built by newIntent. onCreate reads the currency and logs an analytics event for its code.
 * It then binds the layout to the view model, starts a shimmer placeholder and wires the list
 * adapter and its spacing decoration. It subscribes to the view model before asking it to load
 * data for the currency code. Each emitted list goes to the adapter right away, while the
 * placeholder is swapped for the content only after a delay.
 */
package com.welvevan.crypto_exchange.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.databinding.ActivityHistoryBinding
import com.welvevan.crypto_exchange.ui.adapter.TransactionAdapter
import com.welvevan.crypto_exchange.viewmodel.HistoryViewModel
import app.analytics.AnalyticsEvents
import app.wallet.Cryptocurrency
import decoration.ItemSpacingDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryActivity : AppCompatActivity() {
    private val viewModel: HistoryViewModel by viewModels()
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var adapter: TransactionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: if the activity is started without it, the !! throws a
        // NullPointerException before anything is shown.
        val cryptocurrency = intent.getParcelableExtra<Cryptocurrency>(EXTRA_CURRENCY)!!
        AnalyticsEvents.historyEvent(cryptocurrency.code)

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_history_crypto)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        binding.shimmer!!.shimmerLayout.startShimmerAnimation()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = cryptocurrency.title

        adapter = TransactionAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(adapter))

        subscribeToViewModel()
        viewModel.loadData(cryptocurrency.code)
    }

    private fun subscribeToViewModel() {
        // Each emission launches its own coroutine, so repeated emissions repeat the hide and show
        // steps; these always set the same final visibility.
        viewModel.transactions.observe(this) {
            // Keep the shimmer placeholder visible briefly before showing the content
            lifecycleScope.launch {
                // lifecycleScope cancels this delay if the activity is destroyed first, so the
                // views are not touched afterwards.
                delay(1250)
                binding.shimmer!!.shimmerLayout.stopShimmerAnimation()
                binding.shimmer!!.root.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
            adapter.submitList(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled in onCreate simply finishes this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_CURRENCY = "EXTRA_CURRENCY"

        fun newIntent(context: Context, currency: Cryptocurrency): Intent {
            val i = Intent(context, HistoryActivity::class.java)
            i.putExtra(EXTRA_CURRENCY, currency)
            return i
        }
    }
}
