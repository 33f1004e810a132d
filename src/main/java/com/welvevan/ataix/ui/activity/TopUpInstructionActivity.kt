/*
 * Shows the top-up instructions for one bank, chosen by the id string that newIntent stores under
 * EXTRA_DATA. setupView reads that id, looks up its BankObjectData in BankDataRegistry and passes
 * the result to setBank. setBank fills three fixed text and image pairs plus an optional fourth
 * pair. If the extra is missing or the lookup returns null, setBank is skipped and the views keep
 * their layout contents.
 */
package com.welvevan.ataix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ActivityTopUpInstructionBinding
import app.helpers.BankDataRegistry
import app.helpers.BankObjectData

class TopUpInstructionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTopUpInstructionBinding

    companion object {
        private const val EXTRA_DATA = "bank_instruction"

        fun newIntent(context: Context, bank: String): Intent {
            val intent = Intent(context, TopUpInstructionActivity::class.java)
            intent.putExtra(EXTRA_DATA, bank)
            return intent
        }
    }

    private fun initListener(){

    }

    /**
     * Each field is a resource id resolved through getString or getDrawable, so an id with no
     * matching resource throws Resources.NotFoundException.
     */
    private fun setBank(bankDataTest: BankObjectData){

        binding.textViewTitle.text = getString(bankDataTest.title)

        binding.textView1.text = getString(bankDataTest.text1)

        binding.textView2.text = getString(bankDataTest.text2)

        binding.textView3.text = getString(bankDataTest.text3)

        binding.imageView1.setImageDrawable(getDrawable(bankDataTest.image1))

        binding.imageView2.setImageDrawable(getDrawable(bankDataTest.image2))

        binding.imageView3.setImageDrawable(getDrawable(bankDataTest.image3))


        // A null text4 hides the fourth text view with GONE so it takes no space, and image4
        // follows the same rule below.
        bankDataTest.text4?.let {
            binding.textView4.text = getString(it)
            binding.textView4.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.textView4.visibility = View.GONE
        }
        bankDataTest.image4?.let {
            binding.imageView4.setImageDrawable(getDrawable(it))
            binding.imageView4.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.imageView4.visibility = View.GONE
        }
    }

    private fun setupView(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val bankIntentData = intent.getStringExtra(EXTRA_DATA)
        // Called before every lookup, and its return value is not kept.
        BankDataRegistry.getMockData()
        // A null extra skips the lookup entirely, leaving bankDataTest null.
        val bankDataTest = bankIntentData?.let { BankDataRegistry.getBankDataById(it) }
        bankDataTest?.let { setBank(it) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_up_instruction)
        setupView()
        initListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
