/*
 * Shows one wallet's balance and transaction history and starts the withdraw and deposit flows for
 * it. onCreate reads the currency code and wallet from the intent extras, builds a WalletViewModel
 * keyed by that code, subscribes to it and only then inflates the layout. Withdraw and deposit
 * taps go to the view model. Its events come back here and open a sign-in dialog, one of three
 * verification dialogs, a fiat top-up dialog, or the withdraw and deposit screens. The tabs and
 * onResume both reload the history with a type filter taken from the selected tab, and onResume
 * also refreshes account and wallet data.
 */
package com.welvevan.ataix.ui.activity

import app.adapter.TransactionAdapter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.StyleIds
import com.welvevan.ataix.ViewIds
import com.welvevan.ataix.databinding.WalletBinding
import com.welvevan.ataix.viewmodel.WalletViewModel
import contract.ActivityResultContractGetPermission
import contract.ActivityResultContractRegistration
import contract.ActivityResultContractVerification
import app.data.Wallet
import app.ui.dates.DateHeaderDecoration
import app.event.ObserverWrapper as EventObserver
import extensions.changeFractionSize
import app.model.VerificationStatus

class WalletOperationActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra keys; newIntent writes them and onCreate reads them back, so both sides
         * must use the same constants.
         */
        private const val EXTRA_ITEM = "EXTRA_ITEM"
        private const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"

        /**
         * Type filters passed to viewModel.loadHistory; omitting the filter is how the "all" tab
         * asks for every operation.
         */
        private const val TRANSACTION_TOP_UP = "deposit"
        private const val TRANSACTION_WITHDRAW = "withdraw"
        private const val TRANSACTION_ALL = "all"

        /**
         * Either argument may be null; a null currency code makes onCreate return before the view
         * model and layout exist.
         */
        fun newIntent(context: Context, currencyCode: String?, wallet: Wallet?): Intent {
            return Intent(context, WalletOperationActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
                putExtra(EXTRA_ITEM, wallet)
            }
        }
    }

    private lateinit var viewModel: WalletViewModel
    private lateinit var binding: WalletBinding

    /**
     * Set from the intent in onCreate and read by analytics, history loads and the balance label.
     */
    var currencyCode: String? = null
    var wallet: Wallet? = null
    private lateinit var adapter: TransactionAdapter

    /**
     * Registered as field initializers because the Activity Result API requires registration
     * before the activity is started; a result code of 1 triggers an account-info reload.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContractGetPermission()
    ) {
        if (it == 1) viewModel.getAccountInfo()
    }
    private val activityLauncherRegistration = registerForActivityResult(
        ActivityResultContractRegistration()
    ) {
        if (it == 1) viewModel.getAccountInfo()
    }
    /**
     * Unlike the two launchers above, this reloads account info whatever the result code is.
     */
    private val verificationLauncher = registerForActivityResult(
        ActivityResultContractVerification()
    ) { viewModel.getAccountInfo() }

    private fun initListeners() {
        // The analytics event is logged even when wallet is null; only the view model call is
        // skipped by the early return.
        binding.btnWithdraw.setOnClickListener {
            Analytics.walletOperation(Analytics.OPERATION_CASH_OUT, currencyCode)
            viewModel.withdraw(wallet ?: return@setOnClickListener)
        }
        binding.btnDeposit.setOnClickListener {
            Analytics.walletOperation(Analytics.OPERATION_CASH_IN, currencyCode)
            viewModel.deposit(wallet ?: return@setOnClickListener)
        }

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Tab positions: 0 = all operations, 1 = withdrawals, 2 = deposits
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Each branch logs the tab switch and reloads history; onResume repeats the same
                // position-to-filter mapping, so the two must change together.
                when (tab.position) {
                    0 -> {
                        Analytics.walletSwitchTab(
                            Analytics.WALLET_SWITCH_TAB_ALL,
                            currencyCode
                        )
                        viewModel.loadHistory(currencyCode ?: "")
                    }
                    1 -> {
                        Analytics.walletSwitchTab(
                            Analytics.OPERATION_CASH_OUT,
                            currencyCode
                        )
                        viewModel.loadHistory(currencyCode ?: "", TRANSACTION_WITHDRAW)
                    }
                    2 -> {
                        Analytics.walletSwitchTab(
                            Analytics.OPERATION_CASH_IN,
                            currencyCode
                        )
                        viewModel.loadHistory(currencyCode ?: "", TRANSACTION_TOP_UP)
                    }
                }
            }
        })
    }

    /**
     * Runs only when the intent carried a wallet; the adapter created here is the one the
     * transactions observer later fills.
     */
    private fun setupView(item: Wallet) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The home arrow enabled here is handled by onOptionsItemSelected, which finishes the
        // activity.
        supportActionBar?.title = "${item.code} ${item.title}"

        adapter = TransactionAdapter(this)
        // A null balance shows as zero, e.g. 0.0 is formatted by updateBalance to "0.0000" before
        // the currency code is appended.
        updateBalance(item.balance ?: 0.0)
        binding.balanceInUsd.text = "≈ ${item.balance_in_usdt} USDT"
        binding.recyclerView.adapter = adapter
        // The decoration takes the same adapter so it can read the rows it draws headers for.
        binding.recyclerView.addItemDecoration(DateHeaderDecoration(adapter))
    }

    private fun showSignInDialog() {
        // The dialog is created before the listeners are attached so each click lambda can capture
        // and dismiss the same alert.
        val dialog = AlertDialog.Builder(this, StyleIds.AppThemeAlertDialog)
        val layout = layoutInflater.inflate(LayoutIds.dialog_sign_in, null)

        dialog.setView(layout)
        val alert = dialog.create()

        layout.findViewById<TextView>(ViewIds.btn_go)!!
            .setOnClickListener {
                Analytics.loginWindow(Analytics.LOGIN_WINDOW_LOG_IN)
                // A result of 1 from this launcher makes viewModel reload account info, so the
                // screen picks up the new login state.
                activityLauncherRegistration.launch("registration")
                alert.dismiss()
            }
        layout.findViewById<TextView>(ViewIds.cancel)!!
            .setOnClickListener {
                Analytics.loginWindow(Analytics.LOGIN_WINDOW_CANCEL)
                alert.dismiss()
            }

        alert.show()
    }

    /**
     * Only the fiat path uses title and link; otherwise the method skips the dialog and opens
     * TengeTopUpActivity directly.
     */
    private fun showTopUpDialog(title: String, link: String, isFiat: Boolean) {
        val dialog = AlertDialog.Builder(this, StyleIds.AppThemeAlertDialog)
        val layout = layoutInflater.inflate(LayoutIds.dialog_top_up, null)

        if (isFiat) {
            layout.findViewById<TextView>(ViewIds.title_tv)!!.text =
                getString(StringResourceIds.withdraw_fiat, wallet?.code)
            dialog.setView(layout)
            val alert = dialog.create()

            layout.findViewById<TextView>(ViewIds.btn_go)!!
                .setOnClickListener {
                    // isFiat is always true at this point, because this code runs inside the fiat
                    // branch.
                    Analytics.tengeCashInOutWindow(
                        Analytics.TENGE_CASH_IN_OUT_WINDOW_OK,
                        isFiat
                    )
                    // The confirm button opens the link from viewModel.fiatLink in a web view,
                    // titled with the emitted title.
                    startActivity(
                        WebViewActivity.newIntent(this, title, link)
                    )
                    alert.dismiss()
                }
            layout.findViewById<TextView>(ViewIds.cancel)!!
                .setOnClickListener {
                    Analytics.tengeCashInOutWindow(
                        Analytics.TENGE_CASH_IN_OUT_WINDOW_CANCEL,
                        isFiat
                    )
                    alert.dismiss()
                }

            alert.show()
            return
        }

        startActivity(
            TengeTopUpActivity.newIntent(this)
        )
    }

    /**
     * The status picks both the analytics events and the screen the confirm button opens; any
     * other status just dismisses the dialog.
     */
    private fun showVerificationDialog(
        title: String,
        description: String,
        goText: String,
        status: VerificationStatus,
        btn_1: String = "",
        btn_2: String = ""
    ) {
        val dialog = AlertDialog.Builder(this, StyleIds.AppThemeAlertDialog)
        val layout = layoutInflater.inflate(LayoutIds.dialog_verification, null)

        layout.findViewById<TextView>(ViewIds.title)!!
            .text = title
        layout.findViewById<TextView>(ViewIds.description)!!
            .text = description
        // btn_go is looked up twice, once for its label here and once below for its click
        // listener.
        layout.findViewById<TextView>(ViewIds.btn_go)!!
            .text = goText

        dialog.setView(layout)
        val alert = dialog.create()

        layout.findViewById<TextView>(ViewIds.btn_go)!!
            .setOnClickListener {
                when (status) {
                    VerificationStatus.NOT_VERIFIED -> {
                        Analytics.ataixVerificationWindowInstruction(Analytics.VERIFICATION_GO)
                        startActivity(
                            Intent(this, AtaixVerificationActivity::class.java)
                        )
                    }
                    VerificationStatus.KYC -> {
                        Analytics.ataixVerificationWindowGoStage2(Analytics.VERIFICATION_GO)
                        startActivity(
                            Intent(this, AtaixKycQuestions1Activity::class.java)
                        )
                    }
                    VerificationStatus.AGREEMENT -> {
                        Analytics.ataixVerificationWindowGoStage3(Analytics.VERIFICATION_GO)
                        // The agreement step logs two analytics events before opening the risk
                        // agreement screen.
                        Analytics.ataixVerificationWindowSite(Analytics.VERIFICATION_GO)

                        startActivity(
                            Intent(this, AtaixRiskAgreement::class.java)
                        )
                    }
                    else -> {}
                }
                alert.dismiss()
            }

        layout.findViewById<TextView>(ViewIds.cancel)!!
            .setOnClickListener {
                // Cancel only logs the step-specific analytics event and closes the dialog,
                // without navigating.
                when (status) {
                    VerificationStatus.NOT_VERIFIED -> {
                        Analytics.ataixVerificationWindowInstruction(Analytics.VERIFICATION_CANCEL)
                    }
                    VerificationStatus.KYC -> {
                        Analytics.ataixVerificationWindowGoStage2(Analytics.VERIFICATION_CANCEL)
                    }
                    VerificationStatus.AGREEMENT -> {
                        Analytics.ataixVerificationWindowGoStage3(Analytics.VERIFICATION_CANCEL)
                    }
                    else -> {}
                }
                alert.dismiss()
            }

        alert.show()
    }

    /**
     * Called in onCreate before the layout is inflated; LiveData only delivers to observers once
     * the owner is started, which is after onCreate has set binding.
     */
    private fun subscribeToViewModel() {
        // Both the authDialog and showSignIn events lead to the same sign-in dialog.
        viewModel.authDialog.observe(this) {
            showSignInDialog()
        }
        viewModel.showSignIn.observe(this) {
            showSignInDialog()
        }
        viewModel.showVerifyDialog.observe(this) {
            showVerificationDialog(
                title = getString(StringResourceIds.verification_step_1_title),
                description = getString(StringResourceIds.verification_step_1_description),
                goText = getString(StringResourceIds.verification_step_1_btn_go),
                VerificationStatus.NOT_VERIFIED
            )
        }
        viewModel.showKycDialog.observe(this) {
            showVerificationDialog(
                title = getString(StringResourceIds.verification_step_2_title),
                description = getString(StringResourceIds.verification_step_2_description),
                goText = getString(StringResourceIds.verification_step_2_btn_go),
                VerificationStatus.KYC,
                it.first,
                it.second
            )
        }
        viewModel.showAgreementDialog.observe(this) {
            showVerificationDialog(
                title = getString(StringResourceIds.verification_step_3_title),
                description = getString(StringResourceIds.verification_step_3_description),
                goText = getString(StringResourceIds.verification_step_3_btn_go),
                VerificationStatus.AGREEMENT,
                it.first,
                it.second
            )
        }
        viewModel.fiatLink.observe(this) {
            // The triple is used as title, link and fiat flag, in that order.
            showTopUpDialog(it.first, it.second, it.third)
        }

        viewModel.navigateWithdraw.observe(this) {
            startActivity(
                WithdrawActivity.newIntent(
                    this,
                    wallet?.code ?: "",
                    wallet,
                    it
                )
            )
        }
        viewModel.navigateTopUp.observe(this) {
            startActivity(
                DepositActivity.newIntent(
                    this,
                    wallet?.code ?: "",
                    it
                )
            )
        }

        viewModel.transactions.observe(this) {
            // submitList is followed by a full refresh, so every visible row is rebound after each
            // new list.
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }

        // The failure message goes through the imported ObserverWrapper instead of a plain
        // observer lambda.
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        viewModel.balanceInfoCoin.observe(this) {
            // The pair holds the coin balance, with null shown as zero, and the USDT equivalent
            // for the second label.
            updateBalance(it.first ?: 0.0)
            binding.balanceInUsd.text = "≈ ${it.second} USDT"
        }
    }

    private fun updateBalance(balance: Double) {
        // The format uses the default locale, so 12.5 becomes "12.5000" or "12,5000" depending on
        // the device before changeFractionSize styles it.
        val amount = String.format("%.4f", balance)
        val amountFormat = amount.changeFractionSize()
        val spannable = SpannableStringBuilder(amountFormat)
        // The currency code is appended after formatting, e.g. "12.5000 BTC" for a BTC wallet.
        spannable.append(" $currencyCode")

        binding.availableBalance.text = spannable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)
        // The wallet extra is read back as a Parcelable; when it is absent, onCreate returns at
        // setupView.
        wallet = intent.getParcelableExtra(EXTRA_ITEM)

        viewModel = ViewModelProvider(
            this,
            WalletViewModel.ViewModelFactory(
                application,
                currencyCode ?: return
            )
        ).get(WalletViewModel::class.java)
        subscribeToViewModel()
        viewModel.loadHistory(currencyCode ?: "")

        wallet?.apply {
            // The view model gets the wallet from the intent before any user action can ask it to
            // withdraw or deposit.
            viewModel.currency.value = this
        }

        binding = DataBindingUtil.setContentView(
            this,
            LayoutIds.activity_wallet_operation
        )
        // Setting the lifecycle owner lets LiveData bound in the layout update while the activity
        // is active.
        binding.lifecycleOwner = this
        initListeners()
        // initListeners runs first, so the buttons and tabs respond even when no wallet was
        // passed.
        setupView(wallet ?: return)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on first show and on every return from the screens this activity starts, so balances
     * and history are reloaded after a withdrawal, deposit or verification step.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getAccountInfo()
        viewModel.loadWalletInfo(currencyCode ?: "")
        // Uses the same position-to-filter mapping as onTabSelected, so the history shown still
        // matches the selected tab.
        when (binding.tab.selectedTabPosition) {
            0 -> viewModel.loadHistory(currencyCode ?: "")
            1 -> viewModel.loadHistory(currencyCode ?: "", TRANSACTION_WITHDRAW)
            2 -> viewModel.loadHistory(currencyCode ?: "", TRANSACTION_TOP_UP)
        }
    }
}
