/*
 * Builds a bottom sheet message from a caller-chosen layout, with a title, a message, up to two
 * buttons and an optional icon. Callers construct the dialog, call init with a layout that has the
 * expected ids, and only then use the setters, because init is what looks up and stores the views.
 * The button and icon views are null-checked in init and the icon methods, so layouts may leave
 * them out. The title and message views are required.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telrotra.android.core.R;
import com.zendesk.util.StringUtils;

public class BottomMessageDialog extends BottomSheetDialog {

    public interface DialogButtonClickListener {
        void onActionButtonClick();
    }

    public interface DialogTwoButtonListener extends DialogButtonClickListener {
        void onSecondButtonClick();
    }

    private TextView titleText;
    private AppCompatButton positiveButton;
    private AppCompatButton negativeButton;
    private ImageView infoImage;
    private View iconSpace;

    public BottomMessageDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * isCancelable controls back and outside-tap cancel. isDismissible applies only to the
     * positive button. isTwoButtons shows the negative button, and then the listener must also
     * implement DialogTwoButtonListener because it is cast there.
     */
    public void init(String title,
                     String message,
                     @LayoutRes int layout,
                     boolean isCancelable,
                     boolean isDismissible,
                     boolean isTwoButtons,
                     final DialogButtonClickListener listener) {

        View rootView = LayoutInflater.from(getContext()).inflate(layout, null);
        titleText = rootView.findViewById(R.id.title_text);
        positiveButton = rootView.findViewById(R.id.ok_btn);
        negativeButton = rootView.findViewById(R.id.btn_negative);
        infoImage = rootView.findViewById(R.id.info_icon);
        TextView messageText = rootView.findViewById(R.id.message_text);

        // Set dialog content
        setContentView(rootView);
        setCancelable(isCancelable);

        // Setup texts
        titleText.setText(title);
        // An empty or null title hides the title view. Nothing here makes it visible again later.
        if (StringUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        }
        messageText.setText(message);

        // Setup clicks
        if (positiveButton != null) {
            // The listener runs before any dismiss, so it still sees the dialog open.
            positiveButton.setOnClickListener(v -> {
                listener.onActionButtonClick();
                if (isDismissible) {
                    dismiss();
                }
            });
        }
        if (negativeButton != null) {
            negativeButton.setVisibility((isTwoButtons) ? View.VISIBLE : View.GONE);
            if (isTwoButtons) {
                // The negative button always dismisses after its callback, whatever isDismissible
                // says.
                negativeButton.setOnClickListener(v -> {
                    ((DialogTwoButtonListener) listener).onSecondButtonClick();
                    dismiss();
                });
            }
        }
    }

    /**
     * Only changes the text. A title hidden by init stays hidden.
     */
    public void setDialogTitle(String title) {
        titleText.setText(title);
    }

    /**
     * color and buttonColor are colour resource ids resolved through ContextCompat, not packed
     * colour values. Requires init with a layout that has ok_btn.
     */
    public void setPositiveButton(String title, int color, int buttonColor) {
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), color));
        positiveButton.setText(title);
        positiveButton.setBackgroundColor(ContextCompat.getColor(getContext(), buttonColor));
    }

    public void setNegativeButton(String title, int color, int buttonColor) {
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), color));
        negativeButton.setText(title);
        negativeButton.setBackgroundColor(ContextCompat.getColor(getContext(), buttonColor));
    }

    public void showInfoIcon(Boolean isVisible) {
        if (infoImage == null)
            return;
        infoImage.setVisibility(isVisible ? View.VISIBLE: View.GONE);
    }

    /**
     * A null resource hides the icon. A non-null one shows it and loads the drawable with
     * AppCompat support.
     */
    public void setupInfoIcon(@DrawableRes Integer iconRes) {
        if (infoImage == null)
            return;
        boolean showInfoIcon =  (iconRes != null);

        setupIconSpaceVisibility(showInfoIcon);
        setupIconVisibility(showInfoIcon);

        if (showInfoIcon)
            infoImage.setImageDrawable(AppCompatResources.getDrawable(getContext(), iconRes));
    }

    private void setupIconSpaceVisibility(boolean isVisible) {
        if (iconSpace == null)
            return;
        iconSpace.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setupIconVisibility(boolean isVisible) {
        if (infoImage == null)
            return;
        infoImage.setVisibility(isVisible ? View.VISIBLE: View.GONE);
    }
}
