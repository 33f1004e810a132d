package com.welvevan.ataix.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.event.ObserverWrapper as EventObserver
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.databinding.SignInActivityBinding
import com.welvevan.ataix.viewmodel.AuthViewModel
import contract.ActivityResultContractRegistration

/**
 * Signs in to the exchange with the account password (ActivityResultContractGetPermission); a
 * successful sign-in ends the screen with RESULT_OK.
 */
class AtaixSignInActivity : AppCompatActivity() {

    private lateinit var binding: SignInActivityBinding
    private lateinit var viewModel: AuthViewModel

    private val registrationLauncher = registerForActivityResult(ActivityResultContractRegistration()) { result ->
        if (result == 1) finishSignedIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_sign_in)
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnSignIn.setOnClickListener {
            viewModel.signIn(binding.loginPasswordEditText.text.toString())
        }
        binding.registration.setOnClickListener { registrationLauncher.launch("registration") }
        binding.forgetPass.setOnClickListener {
            startActivity(Intent(this, AtaixRepairPasswordActivity::class.java))
        }

        viewModel.successAuth.observe(this) { if (it == true) finishSignedIn() }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun finishSignedIn() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
