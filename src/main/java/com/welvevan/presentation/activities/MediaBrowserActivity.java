package com.welvevan.presentation.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.fragments.AudioFragment;
import com.welvevan.presentation.fragments.PhotoFragment;

import java.util.ArrayList;

/**
 * Swipes through a chat's photos, videos and audio; a tap on a page shows or hides the toolbar.
 */
public class MediaBrowserActivity extends AppCompatActivity {

    public static final String EXTRA_MESSAGES = "EXTRA_MESSAGES";
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    private ArrayList<ChatMessageViewModel> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_browser);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        messages = getIntent().getParcelableArrayListExtra(EXTRA_MESSAGES);
        if (messages == null) messages = new ArrayList<>();
        int start = getIntent().getIntExtra(EXTRA_POSITION, 0);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                ChatMessageViewModel message = messages.get(position);
                if (message.getFileInformationViewModel() != null && message.getFileInformationViewModel().getFileType() == com.welvevan.common.models.AttachmentType.AUDIO) {
                    return AudioFragment.newInstance(message);
                }
                return PhotoFragment.newInstance(position, start, message);
            }

            @Override
            public int getCount() {
                return messages.size();
            }
        });
        pager.setCurrentItem(start);
    }

    public void toggleActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        if (actionBar.isShowing()) actionBar.hide(); else actionBar.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
