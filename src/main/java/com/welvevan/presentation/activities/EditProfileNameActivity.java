package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welvevan.R;
import com.welvevan.di.modules.EditProfileNameModule;
import com.welvevan.presentation.presenters.ProfileEditPresenter;

import javax.inject.Inject;

import views.EditProfileNameView;

/**
 * Edits the user's display name; the saved name goes back to the caller as EXTRA_NAME.
 */
public class EditProfileNameActivity extends BaseActivity implements EditProfileNameView {

    public static final String EXTRA_NAME = "EXTRA_NAME";
    public static final int REQUEST_EDIT_NAME = 127;

    @Inject
    ProfileEditPresenter presenter;

    EditText inputName;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_profile_name;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new EditProfileNameModule(this))
                .inject(this);
    }

    @Override
    public ProfileEditPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.edit_name_title);
        inputName = findViewById(R.id.inputName);
        String name = intent.getStringExtra(EXTRA_NAME);
        if (name != null) {
            inputName.setText(name);
            inputName.setSelection(name.length());
        }
        findViewById(R.id.save).setOnClickListener(v -> presenter.saveProfileName(inputName.getText().toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void navigateToProfileWithSuccess() {
        Intent data = new Intent();
        data.putExtra(EXTRA_NAME, inputName.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showErrorToast(int errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
}
