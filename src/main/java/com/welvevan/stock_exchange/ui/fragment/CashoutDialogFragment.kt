/*
 * Shows the user's profit in USD and in KZT at the latest cashout rate, lets them request a
 * cashout, and replaces itself with a success or error dialog when the result arrives.
 * DashboardViewModel supplies the rate and wallet state, and CashoutViewModel reports the cashout
 * outcome. CashoutStateViewModel starts and stops with the other two. Polling starts in onResume,
 * except for CashoutViewModel, which starts only when the cashout button is pressed. All models
 * stop in onPause. The latest rate and wallet state sit in two AtomicReferences shared by
 * CashoutRateUpdater and WalletStateObserver, and the latter also receives this fragment.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import analytics.DseAnalytics
import app.wallet.WalletState
import extensions.toKztPrice
import extensions.toUsdPrice
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.FragmentCashoutBinding
import com.welvevan.stock_exchange.viewmodel.CashoutStateViewModel
import com.welvevan.stock_exchange.viewmodel.CashoutViewModel
import com.welvevan.stock_exchange.viewmodel.DashboardViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.ObserverWrapper as EventObserver

class CashoutDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "CashoutDialogFragment"

        fun newInstance(): CashoutDialogFragment {
            return CashoutDialogFragment()
        }
    }

    internal lateinit var binding: FragmentCashoutBinding
    private val viewModel: CashoutViewModel by viewModels()
    /**
     * Source of both cashoutState and walletState observed in subscribeToViewModel.
     */
    private val viewModel2: DashboardViewModel by viewModels()
    private val cashoutViewModel: CashoutStateViewModel by viewModels()
    // Переменная для отслеживания состояния кнопки
    internal var isButtonClickable = true

    override fun onResume() {
        viewModel2.startUpdates()
        cashoutViewModel.startUpdates()
        super.onResume()
    }

    override fun onPause() {
        viewModel2.stopUpdates()
        // CashoutViewModel is started only from the cashout button but is stopped here as well, so
        // a pending run does not continue while the dialog is paused.
        viewModel.stopUpdates()
        cashoutViewModel.stopUpdates()
        super.onPause()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Binding must be set here before onViewCreated and performCalculations touch its views.
        binding = FragmentCashoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val dialog = dialog
        if (dialog != null) {
            // Window features must be requested before the dialog's content is set, which is why
            // this happens in onCreateView rather than later.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = WindowManager.LayoutParams.WRAP_CONTENT // Высота подстраивается под контент
        // The dialog window exists by onStart, so the layout is applied here: full screen width,
        // height wrapping the content.
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cashoutButton.setOnClickListener {

            // Taps are ignored while the flag is false, and the button is disabled too, so at most
            // one cashout start happens per three seconds.
            if (isButtonClickable) {
                // Блокировка кнопки
                isButtonClickable = false
                binding.cashoutButton.isEnabled = false

                DseAnalytics.dseChangeProfitToMoney(DseAnalytics.CHANGE_PROFIT_TO_MONEY)
                viewModel.startUpdates()

                // Снятие блокировки через 3 секунды, используя корутину
                GlobalScope.launch {
                    // After 3000 ms the flag and button are restored on the main thread, because
                    // view state may only change there.
                    delay(3000)
                    withContext(Dispatchers.Main) {
                        isButtonClickable = true
                        binding.cashoutButton.isEnabled = true
                    }
                }
            }

        }

        binding.cashoutButtonOk.setOnClickListener {
            DseAnalytics.dseChangeProfitToMoney(DseAnalytics.WELCOME_OK)
            dismiss()
        }

        subscribeToViewModel()

        // Настраиваем для закрытия при нажатии вне области и кнопки назад
        isCancelable = true
    }

    internal fun performCalculations(walletState: WalletState, currentRate: Float) {
        // Profit is shown in USD as is, then converted to KZT by multiplying by the rate, e.g.
        // profitLoss 10 at rate 450.5 gives 4505.
        binding.textCashout1.text = getString(StringResourceIds.cashout_placeholder_server) +
            walletState.profitLoss.toUsdPrice()
        val profitInKzt = walletState.profitLoss * currentRate
        binding.textCashout2.text = getString(StringResourceIds.cashout_placeholder_server_2) +
            profitInKzt.toKztPrice()
        // A whole rate drops its decimal part, so 450.0 displays as "450" while 450.5 stays
        // "450.5".
        val integerRate =
            if (currentRate % 1 == 0f) currentRate.toInt().toString() else currentRate.toString()
        val title = getString(StringResourceIds.cashout_main_title, integerRate)
        binding.titleCashout.text = title
    }

    private fun subscribeToViewModel() {
        // Both references start null and hold the latest emission, letting each observer read the
        // value last delivered to the other.
        val currentRate = AtomicReference<Float?>(null) // Переменная для хранения последнего курса
        val currentWalletState = AtomicReference<WalletState?>(null) // Переменная для хранения последнего значения состояния кошелька

        val rateUpdater = CashoutRateUpdater(currentRate)
        viewModel2.cashoutState.observe(viewLifecycleOwner) { rateUpdater(it) }

        val walletStateObserver = WalletStateObserver(currentWalletState, currentRate, this)
        viewModel2.walletState.observe(viewLifecycleOwner) { walletStateObserver(it) }

        // On failure the message goes to a new error dialog on the parent fragment manager, and
        // this dialog closes.
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver<String> {
            CashoutErrorDialog.newInstance().apply {
                setErrorMessage(it)
            }.show(parentFragmentManager, "CashoutError")
            this.dismiss()
        })

        // On success the profit, cashout amount and rate are passed to a new success dialog, after
        // which this dialog closes.
        viewModel.cashoutSuccessData.observe(viewLifecycleOwner) { data ->
            val profitAmount = data.profitAmount
            val cashoutAmount = data.cashoutAmount
            val cashoutRate = data.cashoutRate
            CashoutSuccessDialog.newInstance(
                profitAmount = profitAmount,
                cashoutAmount = cashoutAmount,
                cashoutRate = cashoutRate
            ).show(parentFragmentManager, "CashoutSuccess")
            this.dismiss()
        }

    }
}
