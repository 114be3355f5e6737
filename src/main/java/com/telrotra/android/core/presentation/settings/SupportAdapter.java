/*
 * Lists the support options and reports taps and the live-chat permission state to a
 * SupportListener. The constructor builds the fixed list of Support rows, sets the text color for
 * the chat row and starts polling every 100 ms whether the app may draw overlays. The first time
 * it can, the listener's onLiveChatUpdated runs once and polling stops. The host must forward
 * onResume, which restarts a stopped poll, and onDestroy, which stops it. onItemClick hands back
 * the tapped Support so the host can switch on its action code.
 */
package com.telrotra.android.core.presentation.settings;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.Support;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SupportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Action codes are stored in each Support and switched on by the host. They identify a row
     * whatever its position, which shifts when the customer service row is left out.
     */
    public static final int ACTION_FAQ = 0;
    public static final int ACTION_CHAT = 1;
    public static final int ACTION_EMAIL = 2;
    public static final int ACTION_CUSTOMER_SERVICE = 3;
    public static final int ACTION_TWITTER = 4;
    public static final int ACTION_FACEBOOK = 5;
    public static final int ACTION_GIVE_FEEDBACK = 6;

    private final Context context;
    private final List<Support> supportList = new ArrayList<>();
    /**
     * Set in setUpColors; only the chat row reads currentColor.
     */
    private int COLOR_ENABLED;
    private int COLOR_DISABLED;
    private int currentColor;

    private SupportListener supportListener;
    private Disposable liveChatDisposable;

    SupportAdapter(Context context, boolean showCallCustomerService) {
        this.context = context;
        // The list and colors are ready before polling starts. The listener stays null until the
        // host calls setSupportListener after construction.
        populateSettings(showCallCustomerService);
        setUpColors();
        startObservingChat();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_support, parent, false);
        return new SettingHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Support support = supportList.get(position);

        ((SettingHolder) holder).render(support);

        // The listener is read at tap time, not at bind time, so a listener set after binding
        // still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (supportListener != null) {
                supportListener.onItemClick(support);
            }
        });
    }

    @Override
    public int getItemCount() {
        return supportList.size();
    }

    /**
     * Rows are added in display order. Example: with showCallCustomerService false there are six
     * rows and the ACTION_TWITTER row is at position 3; with true there are seven and it moves to
     * 4.
     */
    private void populateSettings(boolean showCallCustomerService) {
        supportList.add(new Support(R.drawable.faq, context.getString(R.string.faq), ACTION_FAQ));
        supportList.add(new Support(R.drawable.chat, context.getString(R.string.live_chat), ACTION_CHAT));
        supportList.add(new Support(R.drawable.ic_email_login, context.getString(R.string.email_support), ACTION_EMAIL));

        if (showCallCustomerService) {
            supportList.add(new Support(R.drawable.phone, context.getString(R.string.call_customer_support), ACTION_CUSTOMER_SERVICE));
        }

        supportList.add(new Support(R.drawable.twitter, context.getString(R.string.twitter_support), ACTION_TWITTER));
        supportList.add(new Support(R.drawable.facebook, context.getString(R.string.facebook_support), ACTION_FACEBOOK));
        supportList.add(new Support(R.drawable.ic_feedback, context.getString(R.string.give_us_feedback), ACTION_GIVE_FEEDBACK));
    }

    class SettingHolder extends RecyclerView.ViewHolder {
        private final TextView supportName;
        private final ImageView supportImg;

        SettingHolder(View itemView) {
            super(itemView);
            supportName = itemView.findViewById(R.id.txt_support);
            supportImg = itemView.findViewById(R.id.img_support);
        }

        public void render(final Support support) {
            supportImg.setImageResource(support.getImage());
            supportName.setText(support.getName());
            // Only the ACTION_CHAT row gets currentColor; this method leaves the text color of
            // other rows untouched.
            if (support.getAction() == ACTION_CHAT) {
                supportName.setTextColor(currentColor);
            }
        }
    }

    private void setUpColors() {
        COLOR_ENABLED = ContextCompat.getColor(context, R.color.colorSearchPrimaryText);
        COLOR_DISABLED = ContextCompat.getColor(context, R.color.colorSearchPrimaryText);

        currentColor = COLOR_DISABLED;
    }

    // Polls the overlay permission and notifies the listener once it has been granted.
    private void startObservingChat() {
        // The overlay check result is handled on the main thread, where the listener is called.
        liveChatDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).map(it -> Settings.canDrawOverlays(context))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(hasOverlayPermission -> {
                    // The isDisposed check drops a value already in flight after disposal, so
                    // onLiveChatUpdated fires at most once per subscription. Disposing here ends
                    // the 100 ms polling.
                    if (hasOverlayPermission && !liveChatDisposable.isDisposed()) {
                        if (supportListener != null) {
                            supportListener.onLiveChatUpdated();
                        }
                        liveChatDisposable.dispose();
                    }
                });
    }

    void onResume() {
        // Restarts polling only if the previous subscription was disposed, either after the
        // permission was seen or by onDestroy. A running poll is left alone, so a second one is
        // never stacked on it.
        if (liveChatDisposable != null && liveChatDisposable.isDisposed()) {
            startObservingChat();
        }
    }

    void onDestroy() {
        // Stops polling; SupportListFragment calls this from its own onDestroy.
        if (liveChatDisposable != null && !liveChatDisposable.isDisposed()) {
            liveChatDisposable.dispose();
        }
    }

    void setSupportListener(SupportListener listener) {
        supportListener = listener;
    }

    interface SupportListener {
        void onItemClick(Support support);

        void onLiveChatUpdated();
    }
}
