package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.welvevan.R;
import com.welvevan.di.modules.EditGroupNameModule;
import com.welvevan.presentation.presenters.SaveGroupNamePresenter;

import javax.inject.Inject;

import views.EditGroupNameView;

/**
 * Renames a group; the new name goes back to the caller as EXTRA_NAME.
 */
public class EditGroupNameActivity extends BaseActivity implements EditGroupNameView {

    public static final String EXTRA_NAME = "EXTRA_NAME";

    @Inject
    SaveGroupNamePresenter presenter;

    EditText inputName;
    ProgressBar progressBar;
    private String conversationId;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new EditGroupNameModule(this))
                .inject(this);
    }

    @Override
    public SaveGroupNamePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.create_group_name_hint);
        inputName = findViewById(R.id.inputName);
        progressBar = findViewById(R.id.progressBar);
        conversationId = intent.getStringExtra(AddGroupMemberActivity.EXTRA_CONVERSATION_ID);
        String name = intent.getStringExtra(EXTRA_NAME);
        if (name != null) inputName.setText(name);
        findViewById(R.id.save).setOnClickListener(v ->
                presenter.saveGroupName(conversationId, inputName.getText().toString().trim()));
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
    public void navigateToGroupDetailWithSuccess() {
        Intent data = new Intent();
        data.putExtra(EXTRA_NAME, inputName.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorToast(int errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
}
