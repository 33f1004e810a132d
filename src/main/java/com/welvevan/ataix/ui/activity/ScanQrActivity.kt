package com.welvevan.ataix.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.BarcodeScannerBaseBinding
import contract.ScanQrContract

/**
 * Scans one QR code (a withdrawal address) with the camera and returns its text to ScanQrContract.
 */
class ScanQrActivity : AppCompatActivity() {

    private lateinit var binding: BarcodeScannerBaseBinding

    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startScan() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScan()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startScan() {
        binding.zxingBarcodeScanner.decodeSingle { result ->
            setResult(Activity.RESULT_OK, Intent().putExtra(ScanQrContract.EXTRA_TEXT, result.text))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.zxingBarcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.zxingBarcodeScanner.pause()
    }
}
