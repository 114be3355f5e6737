/*
 * Shows a bottom sheet of help options and forwards each tap to the listener given at
 * construction. The rules row appears only when a rules object is passed. Any click on a
 * registered row calls the matching callback and then closes the sheet.
 */
package com.telrotra.android.core.common.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.rules.CityRulesList;

public class BottomHelpDialog extends BottomSheetDialog implements View.OnClickListener {

    private final OnOptionClickListener onOptionClickListener;

    public BottomHelpDialog(@NonNull Context context,
                            CityRulesList rules,
                            OnOptionClickListener onOptionClickListener) {
        super(context);
        this.onOptionClickListener = onOptionClickListener;
        init(rules);
    }

    private void init(CityRulesList rules) {
        // Inflated with no parent because setContentView below attaches the view to the sheet.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_help, null);
        TextView rulesText = rootView.findViewById(R.id.rules_text);

        // With no rules the row gets empty text and is hidden, so its click listener can never
        // fire.
        rulesText.setText(rules != null ? rules.getRulesTitle() : "");
        rulesText.setVisibility(rules != null ? View.VISIBLE : View.GONE);
        rulesText.setOnClickListener(this);

        // Assign listeners
        rootView.findViewById(R.id.tutorial_text).setOnClickListener(this);
        rootView.findViewById(R.id.report_problem_text).setOnClickListener(this);
        rootView.findViewById(R.id.contact_support_text).setOnClickListener(this);

        // Set the dialog content
        setContentView(rootView);
    }

    /**
     * Matches on view id. An id outside the four rows calls no callback, but the sheet is still
     * dismissed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rules_text) {
            onOptionClickListener.onCityRulesClick();
        } else if (id == R.id.tutorial_text) {
            onOptionClickListener.onTutorialClick();
        } else if (id == R.id.report_problem_text) {
            onOptionClickListener.onReportProblemClick();
        } else if (id == R.id.contact_support_text) {
            onOptionClickListener.onContactSupportClick();
        }
        // Close options
        dismiss();
    }

    public interface OnOptionClickListener {
        void onCityRulesClick();
        void onTutorialClick();
        void onReportProblemClick();
        void onContactSupportClick();
    }
}
