/*
 * Gives typed access to the views of the fragment_calculate_reading_goal layout, whose root is a
 * ConstraintLayout. The inflate methods create the view tree and pass it to bind, and bind can
 * also take a tree built elsewhere. bind looks up ten children by id in a fixed order and throws
 * on the first one that is missing; otherwise it builds an instance whose fields are all non-null.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * All fields are final and set once by the constructor, so binding a different view tree takes a
 * new call to bind and yields a new instance.
 */
public final class FragmentCalculateReadingGoalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonCalculateReading;

    /**
     * The three EditText fields and the three TextInputLayout fields below are each found by their
     * own id, and bind requires all six to be present.
     */
    @NonNull
    public final EditText editBookPages;

    @NonNull
    public final EditText editEndPage;

    @NonNull
    public final EditText editStartPage;

    @NonNull
    public final TextView textLetsCalculateTime;

    @NonNull
    public final TextView textReadTimeMinutes;

    @NonNull
    public final TextInputLayout textinputEndPage;

    @NonNull
    public final TextInputLayout textinputStartPage;

    @NonNull
    public final TextInputLayout textinputTotalPages;

    @NonNull
    public final Toolbar toolbarCalculateTime;

    /**
     * Reached only through bind, which passes views it has already checked for null.
     */
    private FragmentCalculateReadingGoalBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonCalculateReading, @NonNull EditText editBookPages,
            @NonNull EditText editEndPage, @NonNull EditText editStartPage,
            @NonNull TextView textLetsCalculateTime, @NonNull TextView textReadTimeMinutes,
            @NonNull TextInputLayout textinputEndPage, @NonNull TextInputLayout textinputStartPage,
            @NonNull TextInputLayout textinputTotalPages, @NonNull Toolbar toolbarCalculateTime) {
        this.rootView = rootView;
        this.buttonCalculateReading = buttonCalculateReading;
        this.editBookPages = editBookPages;
        this.editEndPage = editEndPage;
        this.editStartPage = editStartPage;
        this.textLetsCalculateTime = textLetsCalculateTime;
        this.textReadTimeMinutes = textReadTimeMinutes;
        this.textinputEndPage = textinputEndPage;
        this.textinputStartPage = textinputStartPage;
        this.textinputTotalPages = textinputTotalPages;
        this.toolbarCalculateTime = toolbarCalculateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and stays detached
     * until the caller adds getRoot() somewhere.
     */
    @NonNull
    public static FragmentCalculateReadingGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalculateReadingGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is given, so here the parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_calculate_reading_goal, parent, false);
        // Attaching happens by hand; a null parent with attachToParent true throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalculateReadingGoalBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the error path knows which id failed.
        int id;
        missingId: {
            id = R.id.button_calculate_reading;
            // Lookups run in this order, so if several views are missing, the first in this
            // sequence is the one named in the exception.
            Button buttonCalculateReading = ViewBindings.findChildViewById(rootView, id);
            if (buttonCalculateReading == null) {
                break missingId;
            }

            id = R.id.edit_book_pages;
            EditText editBookPages = ViewBindings.findChildViewById(rootView, id);
            if (editBookPages == null) {
                break missingId;
            }

            id = R.id.edit_end_page;
            EditText editEndPage = ViewBindings.findChildViewById(rootView, id);
            if (editEndPage == null) {
                break missingId;
            }

            id = R.id.edit_start_page;
            EditText editStartPage = ViewBindings.findChildViewById(rootView, id);
            if (editStartPage == null) {
                break missingId;
            }

            id = R.id.text_lets_calculate_time;
            TextView textLetsCalculateTime = ViewBindings.findChildViewById(rootView, id);
            if (textLetsCalculateTime == null) {
                break missingId;
            }

            id = R.id.text_read_time_minutes;
            TextView textReadTimeMinutes = ViewBindings.findChildViewById(rootView, id);
            if (textReadTimeMinutes == null) {
                break missingId;
            }

            id = R.id.textinput_end_page;
            TextInputLayout textinputEndPage = ViewBindings.findChildViewById(rootView, id);
            if (textinputEndPage == null) {
                break missingId;
            }

            id = R.id.textinput_start_page;
            TextInputLayout textinputStartPage = ViewBindings.findChildViewById(rootView, id);
            if (textinputStartPage == null) {
                break missingId;
            }

            id = R.id.textinput_total_pages;
            TextInputLayout textinputTotalPages = ViewBindings.findChildViewById(rootView, id);
            if (textinputTotalPages == null) {
                break missingId;
            }

            id = R.id.toolbar_calculate_time;
            // The lookup result is assigned to the appcompat Toolbar type, so a view with this id
            // of an unrelated class fails with ClassCastException.
            Toolbar toolbarCalculateTime = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCalculateTime == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the root view to be a
            // ConstraintLayout.
            return new FragmentCalculateReadingGoalBinding((ConstraintLayout) rootView,
                    buttonCalculateReading, editBookPages, editEndPage, editStartPage,
                    textLetsCalculateTime, textReadTimeMinutes, textinputEndPage, textinputStartPage,
                    textinputTotalPages, toolbarCalculateTime);
        }
        // getResourceName gives the readable resource name of the failed id. Example: if only
        // text_read_time_minutes is absent, the first five lookups pass, id stays at
        // R.id.text_read_time_minutes, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
