/*
 * Shows one coin's price range, volume and logo, and sends buy and sell taps to
 * CoinDetailsViewModel, which decides what happens next. onCreate reads a required currency code
 * and an optional CoinDetails from the intent, builds the view model from the code, and seeds it
 * with the item when one is present. Events the view model emits open the sign-in dialog, one of
 * three verification dialogs, or CoinExchangeActivity. onResume reloads account info and starts
 * the view model's updates, and onPause stops them, so updates run only while the screen is in the
 * foreground.
 */
package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ActivityCurrencyInfoBinding
import com.welvevan.ataix.viewmodel.CoinDetailsViewModel
import contract.ActivityResultContractGetPermission
import contract.ActivityResultContractRegistration
import contract.ActivityResultContractVerification
import app.model.CoinDetails
import app.model.VerificationStatus

class CurrencyInfoActivity : AppCompatActivity() {

    private lateinit var viewModel: CoinDetailsViewModel
    private lateinit var binding: ActivityCurrencyInfoBinding
    /**
     * Stays null when the intent has no EXTRA_ITEM; the header is then left unfilled and
     * navigation events are ignored.
     */
    var currency: CoinDetails? = null

    private val activityLauncher = registerForActivityResult(ActivityResultContractGetPermission()) { result ->
            if (result == 1) {
                viewModel.getAccountInfo()
            }
        }
    /**
     * Launched from the sign-in dialog; account info reloads only when the contract yields 1, and
     * any other result changes nothing.
     */
    private val activityLauncherRegistration = registerForActivityResult(ActivityResultContractRegistration()) { result ->
            if (result == 1) {
                viewModel.getAccountInfo()
            }
        }
    private val verificationLauncher =
  registerForActivityResult(ActivityResultContractVerification()) {
      viewModel.getAccountInfo()

        }

    private fun initCurrencyData(currency: CoinDetails) {
        supportActionBar?.title = currency.title
        // Low and high are always shown in KZT, while volume takes the coin's own code: low 100,
        // volume 5 and code BTC give "100 KZT" and "5 BTC".
        binding.lowTv.text = "${currency.low} KZT"
        binding.highTv.text = "${currency.high} KZT"
        binding.volumeTv.text = "${currency.volume} ${currency.code}"

        // Glide.with on a view ties the image request to the lifecycle of that view's host.
        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(binding.root).load(currency.logo)

        requestBuilder.into(binding.imgLogo)
    }

    private fun initListeners() {

        // Taps only notify the view model; the dialog or screen that follows comes back through
        // the observers in subscribeToViewModel.
        binding.btnSell.setOnClickListener { viewModel.sellClicked() }
        binding.btnBuy.setOnClickListener { viewModel.buyClicked() }
    }

    private fun showSignInDialog() {
        val dialog = AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
        val layout = layoutInflater.inflate(R.layout.dialog_sign_in, null)
        dialog.setView(layout)
        val lastDia = dialog.create()
        val btnYes = layout.findViewById<TextView>(R.id.btn_go)!!
        btnYes.setOnClickListener {
            Analytics.loginWindow(Analytics.LOGIN_WINDOW_LOG_IN)
            // The account reload waits until the registration screen returns, in the result
            // callback of activityLauncherRegistration.
            activityLauncherRegistration.launch("registration")
            lastDia.dismiss()
        }
        val btnNo = layout.findViewById<TextView>(R.id.cancel)!!
        btnNo.setOnClickListener {
            Analytics.loginWindow(Analytics.LOGIN_WINDOW_CANCEL)
            lastDia.dismiss()
        }
        lastDia.show()
    }

    private fun showVerificationDialog(
        title: String,
        description: String,
        buttonText: String,
        status: VerificationStatus,
        consumerName: String = "",
        organizationId: String = ""
    ) {
        val dialog = AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
        val layout = layoutInflater.inflate(R.layout.dialog_verification, null)
        layout.findViewById<TextView>(R.id.title)!!.setText(title)
        layout.findViewById<TextView>(R.id.description)!!.setText(description)
        layout.findViewById<TextView>(R.id.btn_go)!!.setText(buttonText)

        dialog.setView(layout)

        // The dialog is created before the button listeners are set, so both listeners can close
        // it.
        val lastDia = dialog.create()

        layout.findViewById<TextView>(R.id.btn_go)!!.setOnClickListener {
            // Go moves to the next verification step: NOT_VERIFIED opens verification, KYC opens
            // the first KYC questions, and AGREEMENT logs two events and opens the risk agreement;
            // any other status only closes the dialog.
            when (status) {
                VerificationStatus.NOT_VERIFIED -> startActivity(Intent(this, AtaixVerificationActivity::class.java))
                VerificationStatus.KYC -> startActivity(Intent(this, AtaixKycQuestions1Activity::class.java))
                VerificationStatus.AGREEMENT -> {
                    Analytics.ataixVerificationWindowSite(Analytics.VERIFICATION_GO)
                    Analytics.ataixGoPage(Analytics.VERIFICATION_SITE)
                    startActivity(Intent(this, AtaixRiskAgreement::class.java))

                }
                else -> {}
            }
            lastDia.dismiss()
        }
        layout.findViewById<TextView>(R.id.cancel)!!.setOnClickListener {
            // Cancel logs analytics only for KYC and AGREEMENT, and it closes the dialog for every
            // status.
            when (status) {
                VerificationStatus.KYC, VerificationStatus.AGREEMENT -> {
                    Analytics.ataixVerificationWindowSite(Analytics.VERIFICATION_CANCEL)
                    Analytics.ataixGoPage(Analytics.VERIFICATION_SITE)
                }
                else -> {}
            }
            lastDia.dismiss()
        }
        lastDia.show()
    }

    private fun subscribeToViewModel() {
        viewModel.showSignIn.observe(this) { showSignInDialog() }
        viewModel.showVerifyDialog.observe(this) {
            showVerificationDialog(
                getString(R.string.verification_step_1_title),
                getString(R.string.verification_step_1_description),
                getString(R.string.verification_step_1_btn_go),
                VerificationStatus.NOT_VERIFIED
            )
        }
        // The event value is a pair whose first and second are passed as consumerName and
        // organizationId.
        viewModel.showKycDialog.observe(this) {
            showVerificationDialog(
                getString(R.string.verification_step_2_title),
                getString(R.string.verification_step_2_description),
                getString(R.string.verification_step_2_btn_go),
                VerificationStatus.KYC,
                it.first,
                it.second
            )
        }
        viewModel.showAgreementDialog.observe(this) {
            showVerificationDialog(
                getString(R.string.verification_step_3_title),
                getString(R.string.verification_step_3_description),
                getString(R.string.verification_step_3_btn_go),
                VerificationStatus.AGREEMENT,
                it.first,
                it.second
            )
        }
        viewModel.navigateToTransaction.observe(this) {
            // With no seeded item there is nothing to trade, so the event is dropped; otherwise
            // the event value is passed to CoinExchangeActivity along with the currency.
            val currency = currency ?: return@observe

            startActivity(CoinExchangeActivity.newIntent(this, currency, it))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The currency code is required (newIntent always puts it); the item may be missing, and
        // currency then stays null.
        val currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)!!
        this.currency = intent.getParcelableExtra<CoinDetails>(EXTRA_ITEM)
        // The factory passes in the currency code, so the view model is built for this code, and
        // ViewModelProvider returns the same instance when the activity is recreated.
        val viewModelFactory = CoinDetailsViewModel.CoinDetailsViewModelFactory(application, currencyCode)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CoinDetailsViewModel::class.java)
        subscribeToViewModel()
        if (this.currency != null) {
            // Only a non-null item is written, so a missing item leaves the view model's current
            // value untouched.
            viewModel.currency.value = this.currency
        }

        // binding must be set before initListeners and initCurrencyData, because both read its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency_info)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initListeners()
        this.currency?.let { initCurrencyData(it) }
    }

    override fun onPause() {
        // Updates are stopped before super.onPause, and onResume starts them again.
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Account info reloads on every resume, which also covers returns from the verification
        // screens opened with plain startActivity.
        viewModel.getAccountInfo()
        viewModel.startUpdates()
    }

    companion object {
        const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"
        const val EXTRA_ITEM = "EXTRA_ITEM"

        /**
         * Always puts both extras, which satisfies the non-null currency code that onCreate
         * requires.
         */
        fun newIntent(context: Context, currencyCode: String, item: CoinDetails): Intent {
            val intent = Intent(context, CurrencyInfoActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
                putExtra(EXTRA_ITEM, item)
            }

            return intent
        }
    }
}
