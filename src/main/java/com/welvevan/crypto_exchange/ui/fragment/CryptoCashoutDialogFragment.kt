/*
 * Shows a non-cancelable cashout dialog that turns the wallet's profit into USD and KZT figures
 * and a rate title, and starts a cashout request when the user taps the button. Rate and wallet
 * updates from DashboardViewModel go through two listeners that share the latest values.
 * CashoutViewModel reports either a failure message or success data; each outcome opens a
 * follow-up dialog and closes this one. Updates are stopped in onPause and restarted in onResume,
 * but the cashout model is restarted only by a button tap.
 */
package com.welvevan.crypto_exchange.ui.fragment

import androidx.fragment.app.viewModels
import app.analytics.AnalyticsEvents
import app.wallet.WalletState
import extensions.toKztPrice
import extensions.toUsdPrice
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.CryptoCashoutDialogFragmentBinding
import com.welvevan.crypto_exchange.viewmodel.CashoutStateViewModel
import com.welvevan.crypto_exchange.viewmodel.CashoutViewModel
import com.welvevan.crypto_exchange.viewmodel.DashboardViewModel
import app.event.ObserverWrapper as EventObserver
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoCashoutDialogFragment : androidx.fragment.app.DialogFragment() {
    internal lateinit var binding: CryptoCashoutDialogFragmentBinding

    /**
     * The three view models are scoped to this fragment. This one runs the cashout request and
     * reports its outcome.
     */
    private val viewModel: CashoutViewModel by viewModels()
    /**
     * This one supplies the cashout rate and the wallet state used for the displayed figures.
     */
    private val viewModel2: DashboardViewModel by viewModels()
    private val cashoutViewModel: CashoutStateViewModel by viewModels() // Получаем CashoutStateViewModel

    private fun subscribeToViewModel() {
        // Последний курс и состояние кошелька, общие для обоих слушателей
        val cashoutRate = AtomicReference<Float?>()
        // Both references start as null and hold the most recent emission, so whichever listener
        // runs can read the other's last value.
        val walletState = AtomicReference<WalletState?>()
        val cashoutRateListener = CashoutRateListener(cashoutRate)
        // Observing with viewLifecycleOwner removes these observers when the dialog's view is
        // destroyed.
        viewModel2.cashoutState.observe(viewLifecycleOwner) { cashoutRateListener(it) }
        val walletStateListener = WalletStateListener(walletState, cashoutRate, this)
        viewModel2.walletState.observe(viewLifecycleOwner) { walletStateListener(it) }
        // The error dialog is shown on parentFragmentManager before dismiss(), so it stays open
        // after this fragment is removed.
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver<String> { message ->
            // Устанавливаем сообщение об ошибке
            CashoutErrorCryptoFragment.newInstance().apply {
                errorMessage = message
            }.show(parentFragmentManager, "CashoutErrorCrypto")
            dismiss() // Закрываем текущий диалог
        })

        // The success dialog receives profit, cashout amount and rate from the emitted data.
        viewModel.cashoutSuccessData.observe(viewLifecycleOwner) { data ->
            CashoutSuccessDialogFragment.newInstance(data.profitAmount, data.cashoutAmount, data.cashoutRate).show(parentFragmentManager, "CashoutSuccessCrypto")
            dismiss() // Закрываем текущий диалог
        }

    }


    /**
     * Needs the binding from onCreateView. With profitLoss 10 and rate 450.5, profitKzt is 4505.0.
     * A rate of 450.0 gives the title "450", and 450.5 stays "450.5".
     */
    internal fun performCalculations(walletState: WalletState, cashoutRate: Float) {
        binding.textCashout1.setText(getString(StringIds.cashout_placeholder_server) + walletState.profitLoss.toUsdPrice())

        val profitKzt = walletState.profitLoss * cashoutRate
        binding.textCashout2.setText(getString(StringIds.cashout_placeholder_server_2) + profitKzt.toKztPrice())

        val formattedCashoutRate = if (cashoutRate % 1 == 0f) cashoutRate.toInt().toString() else cashoutRate.toString()
        val newTitle = getString(StringIds.cashout_main_title, formattedCashoutRate)
        binding.titleCashout.setText(newTitle)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        binding = CryptoCashoutDialogFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        dialog?.window?.requestFeature(1)
        return binding.getRoot()
    }

    /**
     * Guards against repeat taps while the button is waiting to be re-enabled.
     */
    internal var isButtonClickable = true

    /**
     * All three models are stopped here. onResume restarts only two of them.
     */
    override fun onPause() {
        // Останавливаем обновления
        viewModel2.stopUpdates()
        viewModel.stopUpdates()
        cashoutViewModel.stopUpdates() // Останавливаем обновления в CashoutStateViewModel
        super.onPause()
    }

    override fun onResume() {
        // Возобновляем обновления
        viewModel2.startUpdates()
        cashoutViewModel.startUpdates() // Возобновляем обновления в CashoutStateViewModel
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog span the full screen width.
        val widthPixels = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(widthPixels, -2)
    }

    override fun onViewCreated(view: android.view.View, bundle: android.os.Bundle?) {
        super.onViewCreated(view, bundle)

        // A tap disables the button, logs the event and starts the cashout updates. The button is
        // re-enabled after the delay.
        binding.cashoutButton.setOnClickListener {
            if (isButtonClickable) { // Проверка на возможность клика
                isButtonClickable = false // Запрещаем нажатие на кнопку
                binding.cashoutButton.isEnabled = false // Делаем кнопку недоступной

                AnalyticsEvents.dceChangeProfitToMoney(AnalyticsEvents.CHANGE_PROFIT_TO_MONEY) // Логируем событие

                viewModel.startUpdates() // Запускаем обновления

                // Включаем кнопку через 3 секунды
                GlobalScope.launch {
                    delay(3000L)
                    // Button state is touched only on the main thread.
                    withContext(Dispatchers.Main) { // Используем Dispatchers.Main для корректной работы с UI
                        isButtonClickable = true // Разрешаем нажатие на кнопку
                        binding.cashoutButton.isEnabled = true // Включаем кнопку обратно
                    }
                }
            }
        }

        // Logs the OK event before closing.
        binding.cashoutButtonOk.setOnClickListener {
            AnalyticsEvents.dceChangeProfitToMoney(AnalyticsEvents.WELCOME_OK)
            dismiss() // Закрываем диалог
        }
        // Subscribing here means the binding and viewLifecycleOwner already exist when observers
        // first fire.
        subscribeToViewModel()
        // Back presses and outside taps do not close the dialog, so it closes only through OK,
        // success or failure.
        isCancelable = false
    }



    companion object {
        const val TAG: String = "CryptoCashoutDialogFragment"
        fun newInstance() = CryptoCashoutDialogFragment()
    }


}
