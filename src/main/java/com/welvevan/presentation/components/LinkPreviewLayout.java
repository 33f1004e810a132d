/*
 * Shows a link preview card. showLinkPreview fills in the title, description and canonical URL,
 * loads the image with Glide only when an image address is present, and makes the card visible.
 * The current preview object is kept so callers can read it back through getLinkPreview.
 * hideLinkPreview, which the close icon also triggers, clears that object and collapses the card
 * with GONE so it takes no layout space.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.data.entities.LinkPreview;

public class LinkPreviewLayout extends ConstraintLayout {

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.txt_description)
    TextView txtDescription;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_url)
    TextView txtUrl;

    private LinkPreview linkPreview;

    public LinkPreviewLayout(Context context) {
        super(context);
        initializeView();
    }


    public LinkPreviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }


    private void initializeView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout as a child of this view, and that must happen
        // before binding so the ids can be found.
        inflater.inflate(R.layout.layout_link_preview, this, true);
        ButterKnife.bind(this);
    }


    public LinkPreview getLinkPreview() {
        return linkPreview;
    }


    /**
     * Because the stored preview is cleared, getLinkPreview returns null once the card is closed.
     */
    public void hideLinkPreview() {
        linkPreview = null;
        setVisibility(GONE);
    }


    @OnClick(R.id.img_close)
    void onCloseClicked() {
        hideLinkPreview();
    }


    public void showLinkPreview(LinkPreview linkPreview) {
        this.linkPreview = linkPreview;

        this.txtTitle.setText(linkPreview.getTitle());
        this.txtDescription.setText(linkPreview.getDescription());
        this.txtUrl.setText(linkPreview.getCanonicalUrl());
        // An empty or null image address hides the image view, so a card reused after a preview
        // that had a picture shows none.
        if (!TextUtils.isEmpty(linkPreview.getImage())) {
            Glide.with(getContext())
                    .load(linkPreview.getImage())
                    .into(imageView);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        setVisibility(VISIBLE);
    }
}
