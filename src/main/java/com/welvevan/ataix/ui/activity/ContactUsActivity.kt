/*
 * Shows a contact screen whose three buttons each log an analytics event and then hand off to
 * another app: a phone dialer, an email composer, or a chooser dialog of further channels. The
 * chooser dialog fills a ListView from a string array and maps the tapped position to an intent,
 * and it closes after any tap. onCreate binds the layout before initListeners runs, because every
 * listener is attached to a view reached through binding.
 */
package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ActivityContactUsBinding

class ContactUsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContactUsBinding
    /**
     * Keys and value put on the notifications-action intent by the dialog's first option; they are
     * plain strings, so whatever handles that action must read the same text.
     */
    private val EXTRA_TITLE = "EXTRA_TITLE"
    private val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
    private val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
    val TYPI_SUPPORT = "typi_support"
    /**
     * Custom action string; startActivity resolves it to whichever activity declares a matching
     * intent filter.
     */
    private val notificationIntentAction = "com.welvevan.intent.action.notifications"

    private fun generateContactUsDialog(context: Context): AlertDialog {
        // The cast to Activity is needed to reach layoutInflater, so a non-Activity context throws
        // ClassCastException; the view is inflated with no parent because the dialog takes it as
        // its content.
        val view =
            (context as Activity).layoutInflater.inflate(R.layout.layout_contact_us, null) as View
        // The !! throws at once if layout_contact_us has no ListView with this id.
        val listView = view.findViewById<ListView>(R.id.listView)!!
        val contactUsArr = context.resources.getStringArray(R.array.contact_options_ataix)
        // Each string in the array becomes one row, so the row index matches the array index used
        // by the when below.
        listView.adapter = ArrayAdapter(context, R.layout.item_contact_us_option, contactUsArr)
        val dialog =
            AlertDialog.Builder(context, R.style.AppThemeAlertDialog).setTitle(R.string.ataix_contact_us)
                .setMessage(R.string.ataix_write_us)
                .setView(view).create()

        // Set after create() so the listener can close the dialog that holds it.
        listView.setOnItemClickListener { parent, view, position, id ->
            // Positions follow the order of R.array.contact_options_ataix
            when (position) {
                0 -> {
                    intent = Intent(notificationIntentAction)
                    intent.putExtra(EXTRA_TITLE, getString(R.string.ataix_exchange))
                    // The subtitle is sent as an empty string, and the type marks the request as
                    // support.
                    intent.putExtra(EXTRA_SUBTITLE, "")
                    intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPI_SUPPORT)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://wa.me/+70000000000")
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://t.me/example_support")
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // A bare mailto with ACTION_SENDTO limits the handlers to email apps, while
                    // the recipient comes from EXTRA_EMAIL.
                    intent.data = Uri.parse("mailto:");
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("president@mail.example"))
                    startActivity(intent)
                }
            }

            // Runs for every position, so a row past index 3 closes the dialog without starting
            // anything.
            dialog.dismiss()
        }
        return dialog
    }

    private fun initListeners() {
        binding.callAtaix.setOnClickListener {
            // Each button logs its own analytics constant before leaving the app.
            Analytics.atxContactUs(Analytics.CALL)
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+70000000001")
            startActivity(intent)
        }
        binding.writeAtaix.setOnClickListener {
            Analytics.atxContactUs(Analytics.EMAIL)
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:");
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("helpdesk@mail.example"))
            startActivity(intent)
        }
        binding.contactTypi.setOnClickListener {
            Analytics.atxContactUs(Analytics.TYPI)
            // A new dialog is built on every tap rather than reused.
            generateContactUsDialog(this).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow in the action bar closes this screen instead of navigating to a declared
        // parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set here before initListeners reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        binding.lifecycleOwner = this

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Связаться с нами")

        initListeners()
    }
}
