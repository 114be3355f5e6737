/*
 * Renders a list of CityRule items as three kinds of rows, chosen by each rule's list item type: 0
 * is a header, 1 is a plain message and any other value is a link. getItemViewType maps the rule's
 * type to a view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder picks
 * the binding by holder class. Link rows parse the message for a "[text](url)" pair, show the
 * underlined text and open the url on tap.
 */
package com.telrotra.android.core.presentation.rules;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.rules.CityRule;

import java.util.List;

public class RulesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list reference is stored as passed, and positions index it directly.
     */
    private final List<CityRule> rules;

    public RulesAdapter(List<CityRule> rules) {
        this.rules = rules;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Types 0 and 1 share RuleViewHolder with different layouts. Every other value, which
        // getItemViewType only returns as 2, gets the link layout and RuleLinkHolder.
        RecyclerView.ViewHolder holder;
        switch (type) {
            case 0:
                holder = new RuleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rules_header, viewGroup, false));
                break;
            case 1:
                holder = new RuleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rules_message_text, viewGroup, false));
                break;
            default:
                holder = new RuleLinkHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rules_view_more, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds receive the raw message; only RuleLinkHolder parses it.
        if (holder instanceof RuleViewHolder) {
            ((RuleViewHolder) holder).setText(rules.get(position).getMessage());
        } else {
            ((RuleLinkHolder) holder).setText(rules.get(position).getMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Collapses every list item type other than 0 and 1 to 2, so types 2 and 5 both give link
        // rows and RecyclerView sees only three view types.
        switch (rules.get(position).getListItemType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    private class RuleViewHolder extends RecyclerView.ViewHolder {
        private final TextView messageView;

        public RuleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both holders look up R.id.message_view, so every row layout must contain a TextView
            // with that id.
            messageView = itemView.findViewById(R.id.message_view);
        }

        public void setText(String message) {
            messageView.setText(message);
        }
    }

    private class RuleLinkHolder extends RecyclerView.ViewHolder {
        private final TextView linkView;

        public RuleLinkHolder(@NonNull View itemView) {
            super(itemView);
            linkView = itemView.findViewById(R.id.message_view);
        }

        public void setText(String message) {
            Context context = itemView.getContext();

            // The url is the text between the first "(" and the first ")", and the link text lies
            // between the first "[" and the first "]". For example, "[Read more](rules)" gives the
            // link text "Read more" and the url "rules". The message must contain both pairs in
            // that form, or substring throws.
            String url = message.substring(message.indexOf("(") + 1, message.indexOf(")"));
            String linkText = message.substring(message.indexOf("[") + 1, message.indexOf("]"));

            // The underline covers the whole link text, from 0 to its length.
            CharSequence text = new SpannableStringBuilder(linkText);
            ((SpannableStringBuilder) text).setSpan(new UnderlineSpan(), 0, text.length(), 0);
            linkView.setText(text);
            // Each bind replaces the click listener with one holding this row's url and context.
            linkView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, context.getString(R.string.please_install_browser_to_see_rules), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
