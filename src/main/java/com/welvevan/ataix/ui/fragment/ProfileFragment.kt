/*
 * Shows the user's profile screen, backed by UserProfileViewModel. onCreateView inflates the
 * layout with data binding and hands it the view model and the view lifecycle owner. onViewCreated
 * then subscribes to the view model's LiveData and wires three buttons. Status values set the
 * status title and description, failure messages appear as toasts, and the buttons copy the login,
 * open the FAQ in WebViewActivity or open ContactUsActivity. Each click reports an Analytics event
 * first.
 */
package com.welvevan.ataix.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.FragmentAtaixProfileBinding
import com.welvevan.ataix.ui.activity.ContactUsActivity
import com.welvevan.ataix.ui.activity.WebViewActivity
import com.welvevan.ataix.viewmodel.UserProfileViewModel
import app.event.ObserverWrapper as EventObserver
import analytics.Analytics

class ProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so onViewCreated relies on onCreateView having run.
     */
    private lateinit var binding: FragmentAtaixProfileBinding

    private val viewModel: UserProfileViewModel by viewModels()

    private fun subscribeToViewModel() {
        viewModel.apply {
            // Only "START" and "INVESTOR" change the texts; any other status leaves the previously
            // shown text in place. Observing with viewLifecycleOwner stops delivery once the view
            // is destroyed.
            userStatus.observe(viewLifecycleOwner) { status ->
                when (status) {
                    "START" -> {
                        binding.userStatus.text = getText(StringResourceIds.status_start)
                        binding.statusDescription.text =
                            getText(StringResourceIds.info_about_status_start)
                    }
                    "INVESTOR" -> {
                        binding.userStatus.text = getText(StringResourceIds.status_investor)
                        binding.statusDescription.text =
                            getText(StringResourceIds.info_about_status_investor)
                    }
                }
            }
            // Failure messages come through ObserverWrapper rather than a plain observer and are
            // shown with requireContext(), which is valid while the view lifecycle is active.
            failureMessage.observe(viewLifecycleOwner, EventObserver<String> { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_ataix_profile,
            container,
            false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when the
        // view model's values change.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToViewModel()


        binding.copy.setOnClickListener {
            Analytics.atxProfile(Analytics.COPY_LOGIN)
            (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText(
                    "userId",
                    binding.txtLogin.text
                )
            )
            Toast.makeText(context, "Логин скопирован", Toast.LENGTH_SHORT).show()
        }

        binding.faq.setOnClickListener {
            Analytics.atxProfile(Analytics.FAQ)
            // The FAQ activity starts only while the fragment is attached to a context; otherwise
            // the click just logs the event.
            context?.let {
                startActivity(
                    WebViewActivity.newIntent(
                        it,
                        getString(StringResourceIds.ataix_faq_url), ""
                    )
                )

            }


        }



        binding.contactUs.setOnClickListener {
            Analytics.atxProfile(Analytics.CONTACT_US)

            startActivity(Intent(context, ContactUsActivity::class.java))

        }


    }



    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments bundle.
         */
        fun newInstance(): ProfileFragment {
            val fragment = ProfileFragment()
            return fragment
        }
    }
}
