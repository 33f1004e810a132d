package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvevan.R;
import com.welvevan.di.modules.IntroModule;
import com.welvevan.presentation.fragments.IntroPageFragment;
import com.welvevan.presentation.presenters.IntroPresenter;

import javax.inject.Inject;

import views.IntroView;

/**
 * The pages a new user swipes through once; the last page's button records that the intro was
 * seen and moves on to phone registration.
 */
public class IntroActivity extends BaseActivity implements IntroView {

    @Inject
    IntroPresenter presenter;

    ViewPager viewPager;
    Button next;

    private static final int[] TITLES = {R.string.intro_title_chats, R.string.intro_title_calls, R.string.intro_title_wallet};
    private static final int[] TEXTS = {R.string.intro_text_chats, R.string.intro_text_calls, R.string.intro_text_wallet};

    @Override
    public int getContentView() {
        return R.layout.activity_intro;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new IntroModule(this))
                .inject(this);
    }

    @Override
    public IntroPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        viewPager = findViewById(R.id.viewPager);
        next = findViewById(R.id.next);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new IntroPageFragment(R.mipmap.ic_launcher, getString(TITLES[position]), getString(TEXTS[position]));
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        ((TabLayout) findViewById(R.id.indicator)).setupWithViewPager(viewPager, true);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButton(position);
            }
        });
        updateButton(0);
        next.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            if (position < TITLES.length - 1) {
                viewPager.setCurrentItem(position + 1);
            } else {
                presenter.introduced();
            }
        });
    }

    private void updateButton(int position) {
        next.setText(position < TITLES.length - 1 ? R.string.intro_next : R.string.intro_start);
    }

    @Override
    public void introduced() {
        startActivity(new Intent(this, RegisterActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
