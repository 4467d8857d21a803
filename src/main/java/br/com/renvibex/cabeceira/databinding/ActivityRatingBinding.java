/*
 * Binds the rating screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_rating and hands its root to bind. bind looks up fourteen required child views
 * by id and passes them, with the root, to the private constructor. Callers then read each view
 * from a final field and the whole tree from getRoot, with no id lookups of their own. A missing
 * child stops bind with a NullPointerException naming the absent id, and a root that is not a
 * ConstraintLayout fails at the cast.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityRatingBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the same view bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final Button buttonRating;

    public final EditText editTextPickDate;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, not to children
     * of its own, so toggling this one field affects that whole set.
     */
    public final Group groupRating;

    public final ImageView imageRatingBookCover;

    public final ProgressBar progressLoader;

    /**
     * Typed as MaterialRatingBar, so the layout element under rating_activity_average must be that
     * class or a subclass, or the lookup's assignment in bind throws ClassCastException.
     */
    public final MaterialRatingBar ratingActivityAverage;

    public final TextView textBookRating;

    public final TextView textDatePickerSubtitle;

    public final TextView textDateTitle;

    public final TextInputLayout textInputDate;

    public final TextView textRatingEvaluation;

    public final TextView textRatingNumber;

    public final Toolbar toolbarRating;

    public final View viewSeparator;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field of a
     * constructed instance is null.
     */
    private ActivityRatingBinding(ConstraintLayout rootView, Button buttonRating,
            EditText editTextPickDate, Group groupRating, ImageView imageRatingBookCover,
            ProgressBar progressLoader, MaterialRatingBar ratingActivityAverage,
            TextView textBookRating, TextView textDatePickerSubtitle, TextView textDateTitle,
            TextInputLayout textInputDate, TextView textRatingEvaluation, TextView textRatingNumber,
            Toolbar toolbarRating, View viewSeparator) {
        this.rootView = rootView;
        this.buttonRating = buttonRating;
        this.editTextPickDate = editTextPickDate;
        this.groupRating = groupRating;
        this.imageRatingBookCover = imageRatingBookCover;
        this.progressLoader = progressLoader;
        this.ratingActivityAverage = ratingActivityAverage;
        this.textBookRating = textBookRating;
        this.textDatePickerSubtitle = textDatePickerSubtitle;
        this.textDateTitle = textDateTitle;
        this.textInputDate = textInputDate;
        this.textRatingEvaluation = textRatingEvaluation;
        this.textRatingNumber = textRatingNumber;
        this.toolbarRating = toolbarRating;
        this.viewSeparator = viewSeparator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the returned root is detached and the caller must add
     * it, for example with setContentView(binding.getRoot()).
     */
    public static ActivityRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRatingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this layout's own root, which bind
        // needs, rather than parent. A given parent still supplies layout params, and attaching is
        // done by the addView below.
        View root = inflater.inflate(R.layout.activity_rating, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, since
            // parent is not checked.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRatingBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the id that failed.
        missingId: {
            // Lookups run in field order and only the first missing view is reported; if
            // text_date_title and toolbar_rating were both absent, the message would name
            // text_date_title alone.
            id = R.id.button_rating;
            Button buttonRating = ViewBindings.findChildViewById(rootView, id);
            if (buttonRating == null) {
                break missingId;
            }

            id = R.id.editText_pick_date;
            EditText editTextPickDate = ViewBindings.findChildViewById(rootView, id);
            if (editTextPickDate == null) {
                break missingId;
            }

            id = R.id.group_rating;
            Group groupRating = ViewBindings.findChildViewById(rootView, id);
            if (groupRating == null) {
                break missingId;
            }

            id = R.id.image_rating_book_cover;
            ImageView imageRatingBookCover = ViewBindings.findChildViewById(rootView, id);
            if (imageRatingBookCover == null) {
                break missingId;
            }

            id = R.id.progress_loader;
            ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.rating_activity_average;
            MaterialRatingBar ratingActivityAverage = ViewBindings.findChildViewById(rootView, id);
            if (ratingActivityAverage == null) {
                break missingId;
            }

            id = R.id.text_book_rating;
            TextView textBookRating = ViewBindings.findChildViewById(rootView, id);
            if (textBookRating == null) {
                break missingId;
            }

            id = R.id.text_date_picker_subtitle;
            TextView textDatePickerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textDatePickerSubtitle == null) {
                break missingId;
            }

            id = R.id.text_date_title;
            TextView textDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (textDateTitle == null) {
                break missingId;
            }

            id = R.id.text_input_date;
            TextInputLayout textInputDate = ViewBindings.findChildViewById(rootView, id);
            if (textInputDate == null) {
                break missingId;
            }

            id = R.id.text_rating_evaluation;
            TextView textRatingEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (textRatingEvaluation == null) {
                break missingId;
            }

            id = R.id.text_rating_number;
            TextView textRatingNumber = ViewBindings.findChildViewById(rootView, id);
            if (textRatingNumber == null) {
                break missingId;
            }

            id = R.id.toolbar_rating;
            Toolbar toolbarRating = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRating == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups pass, so a wrong root type surfaces
            // as ClassCastException only when every child was found.
            return new ActivityRatingBinding((ConstraintLayout) rootView, buttonRating,
                    editTextPickDate, groupRating, imageRatingBookCover, progressLoader,
                    ratingActivityAverage, textBookRating, textDatePickerSubtitle, textDateTitle,
                    textInputDate, textRatingEvaluation, textRatingNumber, toolbarRating,
                    viewSeparator);
        }
        // Converts the numeric id to its resource name, so a missing text_input_date gives a
        // message ending in id/text_input_date instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
