/*
 * Shows an untitled, full-width dialog whose two warning texts are revealed by two boolean flags
 * that the caller sets before showing it. The caller creates it with newInstance, calls setTypiPay
 * and setStock, then shows it. The flags are read in onViewCreated, written to the saved state
 * only when they are non-null, and read back from that state on recreation, so a restored dialog
 * shows the same texts. The OK button logs an analytics event and then dismisses.
 */
package com.welvevan.ataix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.welvevan.ataix.databinding.GiftFragmentBinding
import analytics.Analytics

class GiftDialogFragment : DialogFragment() {
    private lateinit var binding: GiftFragmentBinding
    /**
     * Null until the setter runs. These flags are plain fields, not arguments, so they are kept
     * in the saved instance state for a dialog recreated by the system.
     */
    private var typiPay: Boolean? = null
    private var stock: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GiftFragmentBinding.inflate(
            inflater, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // A window feature has to be requested before the window gets its content, and the dialog
        // receives this view only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        // Sets the dialog to the full display width (for example 1080 px on a screen 1080 pixels
        // wide), while its height follows the content.
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The containsKey check leaves a never-saved flag as null. Calling getBoolean alone would
        // return false, and that would reveal the text.
        if (savedInstanceState?.containsKey(KEY_TYPI_PAY) == true) typiPay = savedInstanceState.getBoolean(KEY_TYPI_PAY)
        if (savedInstanceState?.containsKey(KEY_STOCK) == true) stock = savedInstanceState.getBoolean(KEY_STOCK)

        // Only an explicit false reveals a text. A null flag (setter never called) or true leaves
        // the visibility the layout gives it.
        if (typiPay == false) binding.textTypiPay.visibility = View.VISIBLE
        if (stock == false) binding.textStock.visibility = View.VISIBLE

        binding.buttonOk.setOnClickListener {
            Analytics.atxGiftConditions(Analytics.VERIFICATION_GO)
            dismiss()
        }

        isCancelable = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null flags are skipped, so on restore the key is absent and the flag stays null.
        typiPay?.let { outState.putBoolean(KEY_TYPI_PAY, it) }
        stock?.let { outState.putBoolean(KEY_STOCK, it) }
    }

    /**
     * The setters must run before the view is created, because onViewCreated is where the flags
     * are read.
     */
    fun setStock(value: Boolean) {
        stock = value
    }

    fun setTypiPay(value: Boolean) {
        typiPay = value
    }

    companion object {
        const val TAG = "AtaixGiftFragment"
        private const val KEY_TYPI_PAY = "typiPay"
        private const val KEY_STOCK = "stock"
        fun newInstance(): GiftDialogFragment = GiftDialogFragment()
    }
}
