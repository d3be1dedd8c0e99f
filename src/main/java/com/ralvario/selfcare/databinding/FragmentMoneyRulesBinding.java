/*
 * Wraps the inflated money-rules layout and holds direct references to its ConstraintLayout root,
 * a nested header binding, a linear container, two image views and a WebView. Callers either
 * inflate through one of the two inflate methods, which always end in bind, or call bind on an
 * existing view. bind resolves every required child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.ralvario.selfcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvario.selfcare.R;

public final class FragmentMoneyRulesBinding implements ViewBinding {
    /**
     * Private so the root is exposed only through getRoot; bind fills it by casting the view it
     * was given, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a raw view but a binding for the included header, built in bind from the view found
     * under the header id.
     */
    @NonNull
    public final IncludeHeaderMoneyBinding header;

    @NonNull
    public final LinearLayoutCompat layoutRule;

    @NonNull
    public final AppCompatImageView moneyRulesLine;

    @NonNull
    public final AppCompatImageView moneyRulesTitle;

    @NonNull
    public final WebView webView;

    private FragmentMoneyRulesBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeHeaderMoneyBinding header, @NonNull LinearLayoutCompat layoutRule, @NonNull AppCompatImageView moneyRulesLine, @NonNull AppCompatImageView moneyRulesTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.header = header;
        this.layoutRule = layoutRule;
        this.moneyRulesLine = moneyRulesLine;
        this.moneyRulesTitle = moneyRulesTitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attach, so the root gets no parent-derived layout params and
     * the caller must add it to a container.
     */
    @NonNull
    public static FragmentMoneyRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoneyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater size the root for that
        // parent without adding it, so bind always receives the inflated root itself; parent must
        // be non-null when attachToParent is true, or the addView below fails.
        View root = inflater.inflate(R.layout.fragment_money_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoneyRulesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching, so breaking out of this block leaves id
        // holding the view that was absent; the header branch reaches the same exit by not
        // entering the if when the header is null.
        missingId: {
            id = R.id.header;
            View header = rootView.findViewById(id);
            if (header != null) {
                IncludeHeaderMoneyBinding binding_header = IncludeHeaderMoneyBinding.bind(header);
                id = R.id.layout_rule;
                LinearLayoutCompat layoutRule = (LinearLayoutCompat) rootView.findViewById(id);
                if (layoutRule == null) {
                    break missingId;
                }
                id = R.id.money_rules_line;
                AppCompatImageView moneyRulesLine = (AppCompatImageView) rootView.findViewById(id);
                if (moneyRulesLine == null) {
                    break missingId;
                }
                id = R.id.money_rules_title;
                AppCompatImageView moneyRulesTitle = (AppCompatImageView) rootView.findViewById(id);
                if (moneyRulesTitle == null) {
                    break missingId;
                }
                id = R.id.web_view;
                WebView webView = (WebView) rootView.findViewById(id);
                if (webView == null) {
                    break missingId;
                }
                return new FragmentMoneyRulesBinding((ConstraintLayout) rootView, binding_header, layoutRule,
                        moneyRulesLine, moneyRulesTitle, webView);
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // reads as a resource name, for example one ending in id/web_view when the WebView is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
