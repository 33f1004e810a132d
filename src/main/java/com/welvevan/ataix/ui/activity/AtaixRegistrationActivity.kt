package com.welvevan.ataix.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.event.ObserverWrapper as EventObserver
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.databinding.ActivityRegistrationBinding
import com.welvevan.ataix.viewmodel.RegistrationViewModel
import contract.ActivityResultContractGetPermission

/**
 * Registers the exchange account with a password entered twice (ActivityResultContractRegistration);
 * a registration or a sign-in from here ends the screen with RESULT_OK.
 */
class AtaixRegistrationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var viewModel: RegistrationViewModel

    private val signInLauncher = registerForActivityResult(ActivityResultContractGetPermission()) { result ->
        if (result == 1) finishRegistered()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_registration)
        viewModel = ViewModelProvider(
            this,
            RegistrationViewModel.RegistrationViewModelFactory(application)
        )[RegistrationViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnRegistration.setOnClickListener {
            viewModel.registration(binding.loginPasswordEditText.text.toString())
        }
        binding.signIn.setOnClickListener { signInLauncher.launch("sign_in") }

        viewModel.successAuth.observe(this) { if (it == true) finishRegistered() }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun finishRegistered() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
