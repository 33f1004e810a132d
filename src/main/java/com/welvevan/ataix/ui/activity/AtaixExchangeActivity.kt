package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.event.ObserverWrapper as EventObserver
import app.model.VerificationStatus
import com.google.android.material.tabs.TabLayoutMediator
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.ActivityExchangeBinding
import com.welvevan.ataix.ui.fragment.ExchangeFragment
import com.welvevan.ataix.ui.fragment.OrdersFragment
import com.welvevan.ataix.ui.fragment.ProfileFragment
import com.welvevan.ataix.ui.fragment.WalletFragment
import com.welvevan.ataix.viewmodel.MainViewModel
import contract.ActivityResultContractGetPermission

/**
 * Home of the Ataix exchange: the wallet, orders, exchange and profile tabs, and above them the
 * block that asks for the account's next step (sign in, verification, additional info, agreement,
 * top up).
 */
class AtaixExchangeActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"

        const val TAB_WALLET = 0
        const val TAB_ORDERS = 1
        const val TAB_EXCHANGE = 2
        const val TAB_PROFILE = 3
    }

    private lateinit var binding: ActivityExchangeBinding
    private lateinit var viewModel: MainViewModel

    /**
     * A successful sign-in reloads the account status, which picks the block shown next.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContractGetPermission()) {
        if (it == 1) viewModel.checkUserStatus()
    }

    private val tabTitles = intArrayOf(
        StringResourceIds.wallet,
        StringResourceIds.orders,
        StringResourceIds.exchanges,
        StringResourceIds.profile
    )

    private val tabEvents = arrayOf(
        Analytics.SWITCH_TABS_WALLET,
        Analytics.SWITCH_TABS_ORDERS,
        Analytics.SWITCH_TABS_EXCHANGE,
        Analytics.SWITCH_TABS_PROFILE
    )

    private inner class TabsAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = tabTitles.size

        override fun createFragment(position: Int): Fragment = when (position) {
            TAB_ORDERS -> OrdersFragment()
            TAB_EXCHANGE -> ExchangeFragment()
            TAB_PROFILE -> ProfileFragment()
            else -> WalletFragment.newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            LayoutIds.activity_exchange
        ) as ActivityExchangeBinding
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(StringResourceIds.ataix_exchange)

        binding.pager.adapter = TabsAdapter()
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Analytics.switchTabs(tabEvents[position])
            }
        })
        selectTab(intent)

        initListeners()
        subscribeToViewModel()
    }

    /**
     * The trade success screen comes back here with CLEAR_TOP and the tab to show.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkUserStatus()
    }

    private fun selectTab(intent: Intent) {
        binding.pager.currentItem = intent.getIntExtra(EXTRA_SELECTED_TAB, TAB_WALLET)
    }

    private fun initListeners() {
        binding.layoutSignIn?.btnSignIn?.setOnClickListener {
            signInLauncher.launch("sign_in")
        }
        binding.layoutVerification?.btnVerificate?.setOnClickListener {
            startActivity(Intent(this, AtaixVerificationActivity::class.java))
        }
        binding.layoutAdditionalInfo?.btnGo?.setOnClickListener {
            Analytics.ataixVerificationGoStage2()
            startActivity(Intent(this, AtaixKycQuestions1Activity::class.java))
        }
        binding.layoutAgreement?.btnGo?.setOnClickListener {
            Analytics.ataixVerificationGoStage3()
            startActivity(Intent(this, AtaixRiskAgreement::class.java))
        }
        binding.layoutTopUp?.btnTopUp?.setOnClickListener {
            startActivity(TengeTopUpActivity.newIntent(this))
        }
    }

    /**
     * Exactly one block shows the first step the account still has to take; a verified account
     * is offered the top up.
     */
    private fun subscribeToViewModel() {
        viewModel.status.observe(this) { status ->
            binding.layoutSignIn?.root?.isVisible = status == VerificationStatus.CREATED
            binding.layoutVerification?.root?.isVisible = status == VerificationStatus.NOT_VERIFIED
            binding.layoutAdditionalInfo?.root?.isVisible = status == VerificationStatus.KYC
            binding.layoutAgreement?.root?.isVisible = status == VerificationStatus.AGREEMENT
            binding.layoutTopUp?.root?.isVisible = status == VerificationStatus.VERIFIED
        }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
