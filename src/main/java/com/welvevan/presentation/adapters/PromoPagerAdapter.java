/*
 * Shows promo cards in a ViewPager, one per PromoViewModel. Each card has an asset's logo, title,
 * split price, founder details and a promo image. updateItems copies the previous list aside
 * before replacing the contents. Because getItemPosition returns POSITION_NONE, every page is then
 * rebuilt, and each price can be coloured against the previous value at the same position. Tapping
 * a card opens the asset details, the crypto or stock exchange screen, or the founder's link, and
 * each of these sends an analytics event.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.crypto_exchange.ui.activity.CurrencyInfoActivity;
import com.welvevan.crypto_exchange.ui.activity.ExchangeActivity;
import com.welvevan.data.models.PromoViewModel;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.stock_exchange.ui.activity.StockExchangeActivity;
import com.welvevan.utils.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class PromoPagerAdapter extends PagerAdapter {

    private LayoutInflater mInflater;
    /**
     * Copy of the list as it stood before the last updateItems. It is empty until the first
     * update, so pages built before then get no price colouring.
     */
    private List<PromoViewModel> oldPromoViewModelList = new ArrayList<>();
    /**
     * Holds the caller's list by reference. updateItems clears and refills it in place, so that
     * list object changes for the caller as well.
     */
    private List<PromoViewModel> promoViewModelList;
    Context context;
    private ViewPager viewPager;

    public PromoPagerAdapter(Context context, ViewPager viewPager, List<PromoViewModel> promoViewModelList) {
        this.context = context;
        this.viewPager = viewPager;
        this.promoViewModelList = promoViewModelList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return promoViewModelList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = mInflater.inflate(R.layout.item_promo_pager, container, false);
        PromoViewHolder holder = new PromoViewHolder(v);
        PromoViewModel promoViewModel = promoViewModelList.get(position);
        // Each of the two images is loaded only when its link is present; otherwise the view keeps
        // its layout default.
        if (promoViewModel.getPromoAssetViewModel().getFounderInfoIconLink() != null) {
            ImageLoader.showBlurImage(holder.linkIv, promoViewModel.getPromoAssetViewModel().getFounderInfoIconLink());
        }
        if (promoViewModel.getPromoAssetViewModel().getLogo() != null) {
            ImageLoader.showBlurImage(holder.logoIv, promoViewModel.getPromoAssetViewModel().getLogo());
        }
        holder.promoTitleTv.setText(promoViewModel.getPromoTitle());
        holder.assetTitleTv.setText(promoViewModel.getPromoAssetViewModel().getTitle());
        // Splits the formatted price at its last dot into whole and fractional parts. A formatted
        // string of 1234.56, for example, gives 1234 and .56. If the formatted text has no dot,
        // lastIndexOf returns -1 and substring throws.
        String balance = MoneyFormatter.format(promoViewModel.getPromoAssetViewModel().getPriceInUsd(), 2);
        String balanceOnly = balance.substring(0, balance.lastIndexOf('.'));
        String balanceFractional = balance.substring(balance.lastIndexOf('.'));

        holder.balanceTv.setText(balanceOnly);
        holder.fractionTv.setText(balanceFractional);
        // Colour the price by its change since the previous update of the same asset
        if (!oldPromoViewModelList.isEmpty() && position < oldPromoViewModelList.size()){
            // Colours the price only when the asset at this position has the same id as before.
            // Going from 10.5 to 11 gives the up colour, 11 to 10.5 the down colour, and an equal
            // price gives black. When the ids differ, the freshly inflated views keep their layout
            // colours.
            if (oldPromoViewModelList.get(position).getPromoAssetViewModel().getId() == promoViewModelList.get(position).getPromoAssetViewModel().getId()) {
                if (Double.parseDouble(oldPromoViewModelList.get(position).getPromoAssetViewModel().getPriceInUsd()) < Double.parseDouble(promoViewModelList.get(position).getPromoAssetViewModel().getPriceInUsd())) {
                    holder.balanceTv.setTextColor(ContextCompat.getColor(context, R.color.crypto_change_up_color));
                    holder.fractionTv.setTextColor(ContextCompat.getColor(context, R.color.crypto_change_up_color));
                } else if (Double.parseDouble(oldPromoViewModelList.get(position).getPromoAssetViewModel().getPriceInUsd()) > Double.parseDouble(promoViewModelList.get(position).getPromoAssetViewModel().getPriceInUsd())) {
                    holder.balanceTv.setTextColor(ContextCompat.getColor(context, R.color.crypto_change_down_color));
                    holder.fractionTv.setTextColor(ContextCompat.getColor(context, R.color.crypto_change_down_color));
                } else {
                    holder.balanceTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                    holder.fractionTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            }
        }

        // Shows the raw USD and KZT price strings as given, joined by an approximately-equal sign
        // and followed by the tenge sign.
        holder.priceTv.setText("$" + promoViewModel.getPromoAssetViewModel().getPriceInUsd() + " \u2248 " + promoViewModel.getPromoAssetViewModel().getPriceInKzt() + "\u20B8");
        holder.ceoNameTv.setText(promoViewModel.getPromoAssetViewModel().getFounderFullName());
        holder.ceoPositionTv.setText(promoViewModel.getPromoAssetViewModel().getFounderPosition());
        // The link icon, the founder name and the founder position all open the same founder link.
        holder.linkIv.setOnClickListener(view -> {openFounderLink(promoViewModel);});
        holder.ceoNameTv.setOnClickListener(view -> {openFounderLink(promoViewModel);});
        holder.ceoPositionTv.setOnClickListener(view -> {openFounderLink(promoViewModel);});
        // Opens the crypto package's details screen when the promo type is atom_exchange, and the
        // stock package's screen of the same name for any other type. The asset code is passed as
        // EXTRA_CURRENCY_CODE.
        holder.assetContainer.setOnClickListener(view -> {
            Intent intent;
            if (promoViewModel.getPromoType().equals("atom_exchange")) {
                intent = new Intent(context, CurrencyInfoActivity.class);
            } else {
                intent = new Intent(context, com.welvevan.stock_exchange.ui.activity.CurrencyInfoActivity.class);
            }
            AnalyticsEvents.promoDetailEvents(promoViewModel.getPromoAssetViewModel().getCode());
            intent.putExtra("EXTRA_CURRENCY_CODE", promoViewModel.getPromoAssetViewModel().getCode());
            context.startActivity(intent);
        });
        // Tapping elsewhere on the card uses the same atom_exchange split to open the crypto or
        // stock exchange screen, logging which one was opened.
        v.setOnClickListener(view -> {
            if (promoViewModel.getPromoType().equals("atom_exchange")) {
                AnalyticsEvents.promoOpenPageEvents("crypto");
                context.startActivity(new Intent(context, ExchangeActivity.class));
            } else {
                AnalyticsEvents.promoOpenPageEvents("stock");
                context.startActivity(new Intent(context, StockExchangeActivity.class));
            }
        });
        final String imageUrl = promoViewModelList.get(position).getPromoImageUrl();
        promoViewModelList.get(position).getPromoImageUrl();
        // The dp6 dimension, already converted to pixels, sets the corner radius. CenterCrop runs
        // before RoundedCorners, so the corners are cut from the cropped image.
        int px = (int) context.getResources().getDimension(R.dimen.dp6);
        Glide.with(holder.imageView.getContext())
                .load(imageUrl)
                .transform(new CenterCrop(), new RoundedCorners(px))
                .into(holder.imageView);
        container.addView(v);
        return v;
    }

    /**
     * The analytics event is sent even when the link is null or empty; in that case no browser
     * intent is started.
     */
    void openFounderLink(PromoViewModel promoViewModel) {
        AnalyticsEvents.promoGoSocialNetworkEvents(promoViewModel.getPromoAssetViewModel().getFounderFullName());
        String link = promoViewModel.getPromoAssetViewModel().getFounderLink();
        if (link != null && !link.isEmpty()) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            context.startActivity(browserIntent);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The current items are copied aside before the held list is cleared and refilled, so
     * instantiateItem can compare each position with its previous price. The argument must be a
     * different list object from the one held, because the held list is cleared before the
     * argument is copied in.
     */
    public void updateItems(List<PromoViewModel> promoViewModelList) {
        oldPromoViewModelList.clear();
        oldPromoViewModelList.addAll(this.promoViewModelList);
        this.promoViewModelList.clear();
        this.promoViewModelList.addAll(promoViewModelList);
        notifyDataSetChanged();
    }

    // Forces every page to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    private static class PromoViewHolder {
        CardView assetContainer;
        ImageView imageView;
        CircleProgressBar progressBar;
        TextView promoTitleTv;
        TextView assetTitleTv;
        ImageView logoIv;
        TextView balanceTv;
        TextView priceTv;
        TextView fractionTv;
        TextView ceoNameTv;
        TextView ceoPositionTv;
        ImageView linkIv;
        public PromoViewHolder(View v) {
            this.assetContainer = v.findViewById(R.id.asset_container);
            this.imageView = v.findViewById(R.id.imageView);
            this.progressBar = v.findViewById(R.id.progressBar);
            this.promoTitleTv = v.findViewById(R.id.promo_title_tv);
            this.assetTitleTv = v.findViewById(R.id.asset_title_tv);
            this.logoIv = v.findViewById(R.id.logo_iv);
            this.balanceTv = v.findViewById(R.id.balanceTv);
            this.priceTv = v.findViewById(R.id.priceTv);
            this.fractionTv = v.findViewById(R.id.fractionTv);
            this.ceoNameTv = v.findViewById(R.id.ceo_name_tv);
            this.ceoPositionTv = v.findViewById(R.id.ceo_position_tv);
            this.linkIv = v.findViewById(R.id.ceo_link_iv);
        }
    }
}
