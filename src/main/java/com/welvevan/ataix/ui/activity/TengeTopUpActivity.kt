/*
 * Presents the KZT top-up screen. It asks FiatInfoViewModel for the KZT fiat address and shows it,
 * and it colors a keyword in the instruction text. Its buttons copy the address, open a per-bank
 * instruction screen or open a contact dialog. onCreate inflates the binding first, because
 * setupView, initListener and subscribeToViewModel all reach views through it. Each bank button
 * passes a lowercase bank id string to TopUpInstructionActivity, which uses it to look up that
 * bank's instructions.
 */
package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ActivityTengeTopUpBinding
import com.welvevan.ataix.viewmodel.FiatInfoViewModel

class TengeTopUpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTengeTopUpBinding

    /**
     * The viewModels delegate scopes this to the activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<FiatInfoViewModel>()

    private val EXTRA_TITLE = "EXTRA_TITLE"
    private val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
    private val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
    val TYPI_SUPPORT = "typi_support"
    private val notificationIntentAction = "com.welvevan.intent.action.notifications"

    companion object {
        /**
         * Builds a plain explicit intent with no extras, because the currency is fixed to KZT in
         * subscribeToViewModel.
         */
        fun newIntent(context: Context): Intent{
            return Intent(context, TengeTopUpActivity::class.java)
        }
    }

    private fun initListener() {
        binding.addressCopy.setOnClickListener {
            Analytics.ataixCopyId(Analytics.TOP_UP_KZT)
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the address view shows at click time, so a tap before the view model
            // delivers the address copies the layout's initial text.
            val clipData = ClipData.newPlainText("address_id", binding.addressText.text)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this, getString(R.string.id_copied), Toast.LENGTH_SHORT).show()
        }
        binding.btnContact.setOnClickListener {
            onContactUsClicked()
        }
        binding.halykButton.setOnClickListener {
            Analytics.ataixTopUpKzt(Analytics.TOP_UP_HALYK)
            // The id string must match an id known to BankDataRegistry, otherwise the instruction
            // screen keeps its layout defaults.
            startActivity(TopUpInstructionActivity.newIntent(this@TengeTopUpActivity, "halyk"))
        }
        binding.altynButton.setOnClickListener {
            Analytics.ataixTopUpKzt(Analytics.TOP_UP_ALTYN)
            startActivity(TopUpInstructionActivity.newIntent(this@TengeTopUpActivity, "altyn"))
        }
        binding.berekeButton.setOnClickListener {
            Analytics.ataixTopUpKzt(Analytics.TOP_UP_BEREKE)
            startActivity(TopUpInstructionActivity.newIntent(this@TengeTopUpActivity, "bereke"))
        }
    }

    private fun onContactUsClicked() {
        val dialogArr = generateContactUsDialog(this@TengeTopUpActivity)
        dialogArr?.show()
    }

    private fun generateContactUsDialog(context: Context): AlertDialog {
        // The cast throws if context is not an Activity; the only caller passes this activity.
        val inflater= (context as Activity).layoutInflater
        val alertView = inflater.inflate(R.layout.layout_contact_us, null)

        // Throws if layout_contact_us has no view with id listView.
        val lv = alertView.findViewById<ListView>(R.id.listView)!!
        val res = context.resources
        val mStringArray = res.getStringArray(R.array.contact_options_ataix)
        val adapter = ArrayAdapter(
            context,
            R.layout.item_contact_us_option,
            mStringArray
        )
        lv.adapter = adapter
        // The dialog is built before the item listener is set, so the listener can capture it and
        // dismiss it.
        val alertDialog = AlertDialog.Builder(context, R.style.AppThemeAlertDialog)
            .setTitle(R.string.ataix_contact_us)
            .setMessage(R.string.ataix_write_us)
            .setView(alertView)
            .create()

        // Positions follow the order of the contact options array
        lv.setOnItemClickListener { parent, view, position, id ->
            when(position) {
                0 -> {
                    // Sends an implicit intent with the custom notifications action to whichever
                    // activity declares it, carrying a title, an empty subtitle and the
                    // TYPI_SUPPORT type.
                    intent = Intent(notificationIntentAction)
                    intent.putExtra(EXTRA_TITLE, getString(R.string.ataix_exchange))
                    intent.putExtra(EXTRA_SUBTITLE, "")
                    intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPI_SUPPORT)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://wa.me/+15550000000")
                    }
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://t.me/support_account")
                    }
                    startActivity(intent)
                }
                3 -> {
                    // ACTION_SENDTO with a bare mailto: URI narrows the handlers to email apps,
                    // and the recipient travels in EXTRA_EMAIL.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@company.example"))
                    }
                    startActivity(intent)
                }
            }
            // Runs for every tapped row, so a position outside 0 to 3 just closes the dialog
            // without starting anything.
            alertDialog.dismiss()
        }

        return alertDialog

    }

    private fun setupView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Analytics.ataixGoPage(Analytics.OPERATION_CASH_IN)
        val textInstruction = binding.textInstruction
        val mText = textInstruction.text.toString()
        val mKeyWord = getString(R.string.id_define)
        // Highlight the keyword inside the instruction text
        val spannableString = SpannableString(mText)
        // Only the first occurrence is colored; a keyword of length 4 found at index 10 gives
        // start 10 and end 14, so characters 10 to 13 turn red.
        val start = mText.indexOf(mKeyWord)
        val end = start + mKeyWord.length

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_red))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from taking the color.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textInstruction.setText(spannableString)
    }

    private fun subscribeToViewModel(){
        // The observer is tied to this activity's lifecycle and receives the latest value once
        // active, so starting the load before observing does not lose the address.
        viewModel.loadFiatInfo("KZT")
        viewModel.fiatAddress.observe(this){
            binding.addressText.setText(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenge_top_up)
        setupView()
        initListener()
        subscribeToViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                finish()
                // Returns from the method directly, so the back arrow closes this screen while
                // other items fall through to the superclass.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
}
