/*
 * Shows one intro page, putting the image resource, title and body text given to the constructor
 * into the bound views once the view exists.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvevan.R;

public class IntroPageFragment extends BaseFragment {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_text)
    TextView txtText;
    private int icon;
    private String title;
    private String text;

    /**
     * When the fragment is recreated through this constructor, the page keeps its defaults: icon
     * 0, which setImageResource treats as no image, and null title and text, which show as empty.
     */
    public IntroPageFragment() {
    }

    public IntroPageFragment(int icon, String title, String text) {
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intro_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView.setImageResource(icon);
        txtTitle.setText(title);
        txtText.setText(text);
    }
}
