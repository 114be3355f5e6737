/*
 * Builds BottomMessageDialog instances for the app's recurring messages. DialogType ties each
 * preset to a title string, a message string and a layout resource. Each factory method creates a
 * dialog, then either resolves those resources through the Context or takes ready-made strings,
 * and passes text, layout, a listener and three booleans to init. The methods differ mainly in
 * which booleans they fix: only the two methods with "Two" in their name pass true as the last
 * one, and the debt variant passes false for all three.
 */
package com.telrotra.android.core.common.utils;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.core.R;
import com.telrotra.android.core.common.custom.BottomMessageDialog;

public class BottomMessageDialogFactory {

    /**
     * Constants store resource ids, not text, so the text is resolved through the Context each
     * time a dialog is created and follows that Context's locale.
     */
    public enum DialogType {
        UNLIMITED_RENEWAL_FAILED(
                R.string.unlimited_renewal_failed,
                R.string.renewal_was_unsuccessful,
                R.layout.view_bottom_message_renewal_failed
        ),
        INSUFFICIENT_FUNDS(
                R.string.insufficient_funds,
                R.string.you_dont_have_the_required_funds,
                R.layout.view_bottom_message
        ),
        PAYMENT_ERROR(
                R.string.payment_error,
                R.string.deleting_your_only_valid_payment,
                R.layout.view_bottom_message
        ),
        VEHICLE_NOT_AVAILABLE(
                R.string.vehicle_not_available,
                R.string.vehicle_currently_not_available_to_rent,
                R.layout.view_bottom_message
        ),
        TOO_SOON(
                R.string.ride_limit_exceeded,
                R.string.trying_to_start_too_soon_with_value,
                R.layout.view_bottom_message
        ),
        RENT_MIMOTO(
                R.string.rent_mimoto_mopeds,
                R.string.you_can_only_rent_mopeds_through_mimoto,
                R.layout.view_bottom_mimoto_message
        ),
        VEHICLE_TAKEN(
                R.string.sorry_i_am_taken,
                R.string.unfortunately_someone_else_is_paying,
                R.layout.view_bottom_vehicle_taken
        ),
        CANCEL_RESERVATION(
                R.string.are_you_sure_you_want_to_cancel_reservation,
                R.string.if_you_cancel_your_reservation,
                R.layout.view_bottom_cancel_reservation
        );

        /**
         * Plain ints with no resource annotations, so any int compiles; the factory expects title
         * and message to hold R.string ids and layout to hold an R.layout id.
         */
        private final int title;
        private final int message;
        private final int layout;

        DialogType(int title, int message, int layout) {
            this.title = title;
            this.message = message;
            this.layout = layout;
        }

        public int getTitle() {
            return title;
        }

        public int getMessage() {
            return message;
        }

        public int getLayout() {
            return layout;
        }
    }

    /**
     * Resolves the preset's title and message with the given Context; isCancelable is passed
     * through, the next boolean is fixed to true and the last to false.
     */
    public static BottomMessageDialog createBottomMessageDialog(@NonNull Context context,
                                                                @NonNull DialogType dialogType,
                                                                boolean isCancelable,
                                                                @Nullable final BottomMessageDialog.DialogButtonClickListener buttonClickListener) {
        BottomMessageDialog messageDialog = new BottomMessageDialog(context);
        messageDialog.init(
                context.getString(dialogType.getTitle()),
                context.getString(dialogType.getMessage()),
                dialogType.getLayout(),
                isCancelable,
                true,
                false,
                buttonClickListener);

        return messageDialog;
    }

    public static BottomMessageDialog createBottomMessageDialog(@NonNull Context context,
                                                                @NonNull String title,
                                                                @NonNull String message,
                                                                @Nullable final BottomMessageDialog.DialogButtonClickListener buttonClickListener) {
        // Delegates to the six-argument overload with the generic view_bottom_message layout and
        // isCancelable set to true.
        return createBottomMessageDialog(context, title, message, R.layout.view_bottom_message,true, buttonClickListener);
    }

    public static BottomMessageDialog createBottomMessageDialog(@NonNull Context context,
                                                                @NonNull String title,
                                                                @NonNull String message,
                                                                @LayoutRes int layout,
                                                                boolean isCancelable,
                                                                @Nullable final BottomMessageDialog.DialogButtonClickListener buttonClickListener) {
        BottomMessageDialog messageDialog = new BottomMessageDialog(context);
        messageDialog.init(
                title,
                message,
                layout,
                isCancelable,
                true,
                false,
                buttonClickListener);

        return messageDialog;
    }

    /**
     * Unlike the other string-based methods, this one lets the caller choose the second boolean
     * and fixes the third to true.
     */
    public static BottomMessageDialog createTwoButtonsBottomMessageDialog(@NonNull Context context,
                                                                          @NonNull String title,
                                                                          @NonNull String message,
                                                                          @LayoutRes int layout,
                                                                          boolean isCancelable,
                                                                          boolean isDismissible,
                                                                          @Nullable final BottomMessageDialog.DialogButtonClickListener buttonClickListener) {
        BottomMessageDialog messageDialog = new BottomMessageDialog(context);
        messageDialog.init(
                title,
                message,
                layout,
                isCancelable,
                isDismissible,
                true,
                buttonClickListener
        );

        return messageDialog;
    }

    public static BottomMessageDialog createBottomMessageDialogWithDebt(@NonNull Context context,
                                                                        @NonNull String debt,
                                                                        @Nullable final BottomMessageDialog.DialogButtonClickListener buttonClickListener) {

        // The debt text goes into the title slot and the fixed negative-balance text into the
        // message slot; all three booleans are false.
        BottomMessageDialog messageDialog = new BottomMessageDialog(context);
        messageDialog.init(
                debt,
                context.getString(R.string.your_account_balance_is_negative),
                R.layout.view_bottom_message_negative_balance,
                false,
                false,
                false,
                buttonClickListener);

        return messageDialog;
    }

    /**
     * Takes a DialogTwoButtonListener where the other methods take a DialogButtonClickListener, so
     * init must accept both listener types; all three booleans are true.
     */
    public static BottomMessageDialog createBottomMessageDialogWithTwoButtons(@NonNull Context context,
                                                                              @NonNull DialogType dialogType,
                                                                              @Nullable final BottomMessageDialog.DialogTwoButtonListener buttonClickListener) {
        BottomMessageDialog messageDialog = new BottomMessageDialog(context);
        messageDialog.init(
                context.getString(dialogType.getTitle()),
                context.getString(dialogType.getMessage()),
                dialogType.getLayout(),
                true,
                true,
                true,
                buttonClickListener);

        return messageDialog;
    }
}
