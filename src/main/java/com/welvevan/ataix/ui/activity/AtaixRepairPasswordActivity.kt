package com.welvevan.ataix.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.event.ObserverWrapper as EventObserver
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.databinding.ActivityRepairPasswordBinding
import com.welvevan.ataix.viewmodel.AuthViewModel

/**
 * Sets a new exchange password (from the sign-in screen's forgetPass): the exchange answers with a
 * confirmation link, opened in the web view; the new password holds once the link is confirmed.
 */
class AtaixRepairPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRepairPasswordBinding
    private lateinit var viewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_repair_password)
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnRepairPass.setOnClickListener {
            viewModel.repairPassword(binding.loginPasswordEditText.text.toString(),
                binding.loginPasswordRepeatEditText.text.toString())
        }
        viewModel.openLink.observe(this) {
            startActivity(WebViewActivity.newIntent(this, it.first, it.second))
            finish()
        }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }
}
