package com.welvevan.presentation.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvevan.R;

/**
 * The terms of service for the country the user picked (EXTRA_COUNTRY_CODE).
 */
public class TermsOfServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_service);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.terms_of_service_title);
        // Kazakhstan has its own terms; every other country reads the general ones.
        String countryCode = getIntent().getStringExtra("EXTRA_COUNTRY_CODE");
        TextView txtTerms = findViewById(R.id.txtTerms);
        txtTerms.setText("KZ".equalsIgnoreCase(countryCode) ? R.string.terms_of_service_text_kz : R.string.terms_of_service_text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
