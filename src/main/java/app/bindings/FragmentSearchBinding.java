/*
 * Exposes the search screen's controls as typed fields on one object: the search box, the title
 * and text check boxes, the period radio group with its three buttons, the result list, the
 * progress bar and the message card. inflate creates the view tree from the layout and delegates
 * to bind, which finds twelve descendants by id and fails on the first one absent. Reading the
 * selected period or scope, or reacting to input, is left to the caller; this class only holds
 * references and never changes them.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_search.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class FragmentSearchBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast rather than looked up.
     */
    public final ConstraintLayout root;
    public final MaterialCardView messageCard;
    public final FrameLayout messageContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Each of the three period buttons is a separate required field, and searchPeriodRadioGroup is
     * looked up on its own as well, so removing the group or any one button from the layout makes
     * bind fail.
     */
    public final RadioButton searchPeriod1MonthRadioButton;
    public final RadioButton searchPeriod1YearRadioButton;
    public final RadioButton searchPeriodAllRadioButton;
    public final RadioGroup searchPeriodRadioGroup;
    public final TextView searchResultText;
    public final CheckBox searchTextCheckBox;
    public final CheckBox searchTitleCheckBox;
    /**
     * The androidx.appcompat SearchView, not the framework android.widget one; a framework
     * SearchView under this id would fail the cast in bind.
     */
    public final SearchView searchView;

    /**
     * No null checks; callers of this constructor take on the guarantee that bind otherwise gives.
     */
    public FragmentSearchBinding(ConstraintLayout root, MaterialCardView messageCard, FrameLayout messageContainer, ProgressBar progressBar, RecyclerView recyclerView, RadioButton searchPeriod1MonthRadioButton, RadioButton searchPeriod1YearRadioButton, RadioButton searchPeriodAllRadioButton, RadioGroup searchPeriodRadioGroup, TextView searchResultText, CheckBox searchTextCheckBox, CheckBox searchTitleCheckBox, SearchView searchView) {
        this.root = root;
        this.messageCard = messageCard;
        this.messageContainer = messageContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchPeriod1MonthRadioButton = searchPeriod1MonthRadioButton;
        this.searchPeriod1YearRadioButton = searchPeriod1YearRadioButton;
        this.searchPeriodAllRadioButton = searchPeriodAllRadioButton;
        this.searchPeriodRadioGroup = searchPeriodRadioGroup;
        this.searchResultText = searchResultText;
        this.searchTextCheckBox = searchTextCheckBox;
        this.searchTitleCheckBox = searchTitleCheckBox;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the inflated root, not parent, which
        // is what bind needs; parent still supplies the root's layout params when non-null.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentSearchBinding bind(View rootView) {
        // Tracks the id being looked up so the code after the labelled block knows which view was
        // missing.
        int id;
        missingId: {
            id = R.id.message_card;
            // findChildViewById returns a generic type, so the cast to MaterialCardView happens at
            // this assignment; a view of another class under this id throws ClassCastException
            // rather than reaching the null check.
            MaterialCardView messageCard = ViewBindings.findChildViewById(rootView, id);
            if (messageCard == null) {
                break missingId;
            }
            id = R.id.message_container;
            FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Ids are snake case while fields are camel case: search_period1_month_radio_button
            // becomes searchPeriod1MonthRadioButton.
            id = R.id.search_period1_month_radio_button;
            RadioButton searchPeriod1MonthRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (searchPeriod1MonthRadioButton == null) {
                break missingId;
            }
            id = R.id.search_period1_year_radio_button;
            RadioButton searchPeriod1YearRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (searchPeriod1YearRadioButton == null) {
                break missingId;
            }
            id = R.id.search_period_all_radio_button;
            RadioButton searchPeriodAllRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (searchPeriodAllRadioButton == null) {
                break missingId;
            }
            id = R.id.search_period_radio_group;
            RadioGroup searchPeriodRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (searchPeriodRadioGroup == null) {
                break missingId;
            }
            id = R.id.search_result_text;
            TextView searchResultText = ViewBindings.findChildViewById(rootView, id);
            if (searchResultText == null) {
                break missingId;
            }
            id = R.id.search_text_check_box;
            CheckBox searchTextCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (searchTextCheckBox == null) {
                break missingId;
            }
            id = R.id.search_title_check_box;
            CheckBox searchTitleCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleCheckBox == null) {
                break missingId;
            }
            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            // Only reached when all twelve lookups succeeded.
            return new FragmentSearchBinding((ConstraintLayout) rootView, messageCard, messageContainer, progressBar, recyclerView, searchPeriod1MonthRadioButton, searchPeriod1YearRadioButton, searchPeriodAllRadioButton, searchPeriodRadioGroup, searchResultText, searchTextCheckBox, searchTitleCheckBox, searchView);
        }
        // If, say, search_view is absent, every earlier lookup has passed, id holds
        // R.id.search_view, and the message ends with a name of the form package:id/search_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
