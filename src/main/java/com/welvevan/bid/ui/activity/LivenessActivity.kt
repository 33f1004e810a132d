/*
 * Shows the liveness layout with an Up button that closes the screen. It has no view model or data
 * binding. Its only entry point here is newIntent, which LivenessIntroActivity uses.
 */
package com.welvevan.bid.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.welvevan.bid.LayoutIds

class LivenessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain content view is used, since no binding fields are needed.
        setContentView(LayoutIds.activity_liveness)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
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

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LivenessActivity::class.java)
        }
    }
}
