/*
 * Shows banned users in a RecyclerView with an empty-state view, wired to BannedUsersPresenter
 * through BannedUsersView. resolveDependencies builds a subcomponent from the application's data
 * component to inject the presenter. onViewReady sets up the adapter, then asks the presenter to
 * start. While the screen is resumed, the adapter's click and list streams feed presenter calls.
 * Results come back through addUser, deleteUser, showUsers, navigateToUserDetail and
 * onBlockedUsersListChanged.
 */
package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.components.BlackListActivityInjector;
import com.welvevan.di.modules.BlackListModule;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.presenters.BannedUsersPresenter;

import java.util.List;

import views.BannedUsersView;

public class BlackListActivity extends BaseActivity implements BannedUsersView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.empty_view)
  LinearLayout emptyView;

  @Inject
  BannedUsersPresenter presenter;

  private UsersAdapter adapter;
  private BlackListActivityInjector component;
  /**
   * clear() in onPause drops the subscriptions but keeps the container usable, so onResume can add
   * new ones each time.
   */
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  @Override
  public BannedUsersPresenter getPresenter() {
    return presenter;
  }

  @Override
  public int getContentView() {
    return R.layout.activity_black_list;
  }

  @Override
  public void addUser(UserViewModel userViewModel) {
    adapter.addUser(userViewModel);
  }

  @Override
  public void deleteUser(UserViewModel userViewModel) {
    adapter.deleteUser(userViewModel);
  }

  @Override
  public void navigateToUserDetail(UserViewModel user) {
    // Passes the id, the whole parcelable user and a false from-conversation flag to
    // UserDetailActivity.
    Intent intent = new Intent(BlackListActivity.this, UserDetailActivity.class);
    intent.putExtra(
      "EXTRA_USER_ID",
      user.getId()
    );
    intent.putExtra(
      "EXTRA_PARCELABLE_USER",
      user
    );
    intent.putExtra(
      "EXTRA_FROM_CONVERSATION",
      false
    );
    startActivity(intent);
    overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
  }

  @Override
  public void onBlockedUsersListChanged(boolean isEmpty) {
    if (emptyView != null) {
      emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    component = null;
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();

      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // adapter must already exist here; subscribing on each resume and clearing on each pause keeps
    // only one set of subscriptions live.
    disposables.add(adapter
      .getListClickEvents()
      .subscribe(item -> {

        // The click stream may emit other item types; only UserViewModel clicks reach the
        // presenter.
        if (item instanceof UserViewModel) {
          presenter.onUserClicked((UserViewModel) item);
        }
      }));

    disposables.add(adapter
      .getUsersEvents()
      .subscribe(users -> {
        // An empty list is reported as size 0 to the presenter instead of toggling emptyView here.
        presenter.onBlockedUsersListChanged(users.size() == 0);
      }));
  }

  @Override
  protected void onPause() {
    disposables.clear();
    super.onPause();
  }

  @Override
  protected void onViewReady(Bundle savedInstanceState, Intent intent) {
    super.onViewReady(savedInstanceState, intent);
    initToolbar();

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    adapter = new UsersAdapter(this, layoutManager);
    adapter.setVisibleToUser(true);
    adapter.setMarkNewAvatar(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    // Called last so the adapter exists before the presenter calls showUsers or addUser.
    presenter.onViewReady();
  }

  @Override
  protected void resolveDependencies() {
    super.resolveDependencies();
    // The subcomponent is held in a field until onDestroy releases it.
    component = getTypiApplication()
      .getDataComponent()
      .plus(new BlackListModule(this));
    component.inject(this);
  }

  @Override
  public void showUsers(List<UserViewModel> users) {
    adapter.setUsers(users);
  }

  private void initToolbar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }
}
