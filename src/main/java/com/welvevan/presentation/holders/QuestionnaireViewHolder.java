/*
 * Binds one FAQ row in a list. It sets the question text and card color, plays a spring animation
 * on highlighted rows, schedules one-time support tooltips, and for crypto or stock rows loads a
 * logo found by question text. Tooltip counters and shown flags live in the tooltip provider of
 * the shared AppSession, so they persist across holders and binds. Tooltips appear after a
 * one-second delay through RxJava timers collected in a CompositeDisposable. The transfer tooltip
 * must be marked shown before the cashback tooltip can appear.
 */
package com.welvevan.presentation.holders;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.data.models.FaqItem;
import com.welvevan.data.models.Coin;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip;
import com.welvevan.utils.DampedCosineInterpolator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuestionnaireViewHolder extends RecyclerView.ViewHolder {

    /**
     * Taken from the item view and used for colors, animations, image loading and tooltips.
     */
    private final Context context;

    @BindView(R.id.parent)
    public CardView parent;
    @BindView(R.id.txt_question)
    TextView txtQuestion;
    @BindView(R.id.img_logo)
    ImageView imgView;

    /**
     * Holds the most recently built tooltip. The primary-button listeners dismiss whatever this
     * field holds at click time, so both show methods share this one slot.
     */
    SimpleTooltip supportToolTip;
    /**
     * Created lazily by addDisposables and replaced once disposed.
     */
    private CompositeDisposable disposables;
    /**
     * Kept so that a later bind of a non-highlighted item can cancel an animation this recycled
     * holder started for an earlier item.
     */
    private Animation animation;
    final AppSession client;
    /**
     * Copy of the provider's entrance counter as read in bind, before the increment.
     */
    private int entranceCounter = 0;

    /**
     * client supplies the tooltip provider and the crypto and obterel model lookups used in bind.
     */
    public QuestionnaireViewHolder(View view, AppSession client) {
        super(view);
        context = view.getContext();
        this.client = client;
        ButterKnife.bind(this, view);
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it right away, so a fresh one is
     * created when the current one is null or already disposed.
     */
    protected void addDisposables(Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void bind(FaqItem faqItem) {
        // В поле остаётся значение счётчика до увеличения
        entranceCounter = client.getTooltipProvider().getSupportEntranceCounter();
        // Every bind counts as one entrance, including rebinds of recycled holders.
        client.getTooltipProvider().setSupportEntranceCounter(entranceCounter + 1);

        txtQuestion.setText(faqItem.getQuestion());
        // Both branches set a color, so a recycled card never keeps the previous item's
        // background.
        parent.setCardBackgroundColor(faqItem.isBlink() ? ContextCompat.getColor(context, R.color.colorECF5FA) : ContextCompat.getColor(context, R.color.colorF2F2F2));
        if (faqItem.isBlink()){
            animation = AnimationUtils.loadAnimation(context, R.anim.spring_demo);
            DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.2, 20);
            animation.setInterpolator(interpolator);
            parent.startAnimation(animation);
        }else{
            // Resets the card when this holder last showed a highlighted item; with no earlier
            // animation there is nothing to cancel.
            if (animation != null) {
                animation.cancel();
                animation = null;
            }
        }

        // Runs only for a transfer-tooltip item once the value read before this bind exceeds 2. If
        // the stored counter starts at 0, the reads go 0, 1, 2, 3, so the fourth bind is the first
        // that qualifies. After that, the shown flag stops it for good.
        if (faqItem.isTooltipTransfer() && entranceCounter > 2 && !client.getTooltipProvider().isFaqSupportTipShown()) {
            // The one-second timer runs on a background scheduler, but the callback is observed on
            // the main thread because it builds and shows a window.
            addDisposables(Completable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        // The shown flag is set only when show returns without throwing, so a
                        // failed attempt can be retried on a later bind.
                        try {
                            showFaqTooltip();
                            client.getTooltipProvider().setFaqSupportTipShown(true);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe());
        }
        // This check needs the FAQ flag to be true and the transfer check needs it to be false, so
        // one bind schedules at most one of the two tooltips. When this branch runs, the icon
        // branches below are skipped for this item.
        if (faqItem.isTooltipCashback() && client.getTooltipProvider().isFaqSupportTipShown()
                && !client.getTooltipProvider().isCashbackSupportTipShown()) {
            addDisposables(Completable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        try {
                            showCashbackTooltip();
                            client.getTooltipProvider().setCashbackSupportTipShown(true);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe());
        } else if (faqItem.isCryptoIcon() && imgView != null) {

            // Маппинг:
            Map<String, String> questionToTicker = new HashMap<>();
            questionToTicker.put("Bitcoin (Биткойн)", "BTC");
            questionToTicker.put("Binance Coin (Бинанс койн)", "BNB");
            questionToTicker.put("Ethereum (Эфир)", "ETH");
            questionToTicker.put("Ripple (Риппл)", "XRP");
            questionToTicker.put("Litecoin (Лайткойн)", "LTC");
            questionToTicker.put("Cardano (Кардано)", "ADA");
            questionToTicker.put("Solana (Солана)", "SOL");
            questionToTicker.put("Monero (Монеро)", "XMR");
            questionToTicker.put("Dogecoin (Доджкойн)", "DOGE");

            // Получаем тикер:
            String ticker = questionToTicker.get(faqItem.getQuestion());

            if (ticker != null) {
                // A missing coin or icon falls back to the generic crypto drawable, and Glide also
                // shows that drawable if loading the icon fails.
                Coin coin = client.getCryptoViewModelByCode(ticker);
                if (coin != null && coin.getIcon() != null) {
                    Glide.with(context)
                            .load(coin.getIcon())
                            .error(R.drawable.ic_crypto)// Если ошибка загрузки
                            .into(imgView);
                } else {
                    imgView.setImageResource(R.drawable.ic_crypto);
                }
            }
        } else if (faqItem.isStockIcon() && imgView != null) {

            // Same lookup for stocks, resolved through the obterel models instead of the crypto
            // ones.
            Map<String, String> questionToTicker = new HashMap<>();
            // Keys must equal the question text exactly, including the en dash in the Coca–Cola
            // key and the typographic apostrophe in the McDonald's key.
            questionToTicker.put("Tesla (Тесла)", "TSLA");
            questionToTicker.put("Apple (Эппл)", "AAPL");
            questionToTicker.put("Freedom Holding (Фридом Холдинг)", "FRHC");
            questionToTicker.put("Kaspi (Каспи)", "KSPI.IL");
            questionToTicker.put("Microsoft (Майкрософт)", "MSFT");
            questionToTicker.put("Toyota Motor Corp (Тойота Мотор Корп)", "TM");
            questionToTicker.put("Nike Inc (Найк)", "NKE");
            questionToTicker.put("Coca\u2013Cola (Кока Кола)", "KO");
            questionToTicker.put("McDonald\u2019s (Макдональдс)", "MCD");

            // Получаем тикер:
            String ticker = questionToTicker.get(faqItem.getQuestion());

            if (ticker != null) {
                // Same fallback rule as the crypto branch, using the stock drawable instead.
                Coin coin = client.getObterelViewModelByCode(ticker);
                if (coin != null && coin.getIcon() != null) {
                    Glide.with(context)
                            .load(coin.getIcon())
                            .error(R.drawable.ic_stock)// Если ошибка загрузки
                            .into(imgView);
                } else {
                    imgView.setImageResource(R.drawable.ic_stock);
                }
            }
        }
    }

    /**
     * Builds a modal tooltip above the item view with a dark overlay. A tap outside closes it and
     * a tap inside does not. The primary button logs the cashback analytics event before
     * dismissing.
     */
    public void showCashbackTooltip(){
        supportToolTip = new SimpleTooltip.SimpleTooltipBuilder(context)
                .anchorView(itemView)
                .arrowColor(ContextCompat.getColor(context, R.color.white))
                .contentView(R.layout.tooltip_support_cashback)
                .setOnPrimaryButtonClickListener(view -> {
                    AnalyticsEvents.tipsEvent(AnalyticsEvents.CASHBACK_SUPPORT);
                    supportToolTip.dismiss();
                })
                .gravity(Gravity.TOP)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(context, R.color.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build();

        // The tooltip is built regardless, but show is called only when an anchor view is present.
        if (itemView != null) {
            supportToolTip.show();
        }
    }

    /**
     * Same configuration as showCashbackTooltip, with the transfer layout and the transfer
     * analytics event.
     */
    public void showFaqTooltip(){
        supportToolTip = new SimpleTooltip.SimpleTooltipBuilder(context)
                .anchorView(itemView)
                .arrowColor(ContextCompat.getColor(context, R.color.white))
                .contentView(R.layout.tooltip_support_transfer)
                .setOnPrimaryButtonClickListener(view -> {
                    AnalyticsEvents.tipsEvent(AnalyticsEvents.DEMO_TRANSFER_SUPPORT);
                    supportToolTip.dismiss();
                })
                .gravity(Gravity.TOP)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(context, R.color.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build();

        if (itemView != null) {
            supportToolTip.show();
        }
    }
}
