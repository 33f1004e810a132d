/*
 * Shows the introduction to the liveness step and opens LivenessActivity when Continue is tapped.
 * It is reached from DocumentsActivity after the ID card upload succeeds. Binding is used only to
 * reach the Continue button, and no view model is attached.
 */
package com.welvevan.bid.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.welvevan.bid.LayoutIds
import com.welvevan.bid.databinding.LivenessIntroBinding

class LivenessIntroActivity : ProgressActivity() {

    private lateinit var binding: LivenessIntroBinding

    private fun navigateToLiveness() {
        // Finishing here means Back from LivenessActivity skips the introduction.
        startActivity(LivenessActivity.newIntent(this))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_liveness_intro)
        // Set even without a view model, so any LiveData the layout uses stays live.
        binding.setLifecycleOwner(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnContinue.setOnClickListener {
            navigateToLiveness()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up closes this screen; DocumentsActivity has already finished, so it is not shown
            // again.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, LivenessIntroActivity::class.java)
        }
    }
}
