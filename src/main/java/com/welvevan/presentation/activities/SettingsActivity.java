package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welvevan.R;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.SettingsModule;
import com.welvevan.presentation.presenters.SettingsPresenter;

import javax.inject.Inject;

import views.SettingsView;

/**
 * The user's settings: name (opens the editor), gender, blocked users, the support chat and the
 * terms of service.
 */
public class SettingsActivity extends BaseActivity implements SettingsView {

    public static final String EXTRA_PROFILE = "EXTRA_PROFILE";

    @Inject
    SettingsPresenter presenter;

    TextView txtName;
    RadioGroup rgGender;

    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new SettingsModule(this))
                .inject(this);
    }

    @Override
    public SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.settings_title);

        txtName = findViewById(R.id.txtName);
        rgGender = findViewById(R.id.rgGender);
        findViewById(R.id.editName).setOnClickListener(v -> presenter.onEditNameClicked());
        findViewById(R.id.blackList).setOnClickListener(v -> startActivity(new Intent(this, BlackListActivity.class)));
        findViewById(R.id.contactUs).setOnClickListener(v -> presenter.onContactUsTypiClicked());
        findViewById(R.id.privacyPolicy).setOnClickListener(v -> presenter.onPrivacyPolicyClicked());

        UserViewModel profile = intent.getParcelableExtra(EXTRA_PROFILE);
        if (profile != null) {
            txtName.setText(profile.getFirstName());
            presenter.updateUserProfileAndSubscribeChanges(profile);
        }
        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            Gender gender = checkedId == R.id.rbFemale ? Gender.FEMALE : Gender.MALE;
            presenter.onGenderChanged(gender);
        });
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
    public void showProgressDialog() {
        showDialog(getString(R.string.loading));
    }

    @Override
    public void hideProgressDialog() {
        hideDialog();
    }

    @Override
    public void updateGenderView(Gender gender) {
        int id = gender == Gender.FEMALE ? R.id.rbFemale : R.id.rbMale;
        if (rgGender.getCheckedRadioButtonId() != id) {
            rgGender.setOnCheckedChangeListener(null);
            rgGender.check(id);
            rgGender.setOnCheckedChangeListener((group, checkedId) ->
                    presenter.onGenderChanged(checkedId == R.id.rbFemale ? Gender.FEMALE : Gender.MALE));
        }
    }

    @Override
    public void navigateToEditNameActivity(UserViewModel userViewModel) {
        Intent intent = new Intent(this, EditProfileNameActivity.class);
        intent.putExtra(EditProfileNameActivity.EXTRA_NAME, userViewModel == null ? "" : userViewModel.getFirstName());
        startActivityForResult(intent, EditProfileNameActivity.REQUEST_EDIT_NAME);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EditProfileNameActivity.REQUEST_EDIT_NAME && resultCode == RESULT_OK && data != null) {
            txtName.setText(data.getStringExtra(EditProfileNameActivity.EXTRA_NAME));
            Toast.makeText(this, R.string.settings_name_saved, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void navigateToTermsOfService(String countryCode) {
        Intent intent = new Intent(this, TermsOfServiceActivity.class);
        intent.putExtra("EXTRA_COUNTRY_CODE", countryCode);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToChatWithSupport(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
