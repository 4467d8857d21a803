/*
 * Binds the activity_user_objective layout: it inflates the layout or takes a root that already
 * exists, looks up eighteen child views by id, and keeps them in final fields so callers reach
 * each view without searching again. Both inflate overloads end in bind, so every instance passes
 * the same checks, and bind can also be called alone on a root built elsewhere. Lookups run in a
 * fixed order. The first absent id stops construction with a NullPointerException that names that
 * id, so a returned binding never holds a null view. The root itself must be a ConstraintLayout.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, so instances
 * come only from inflate or bind.
 */
@SuppressWarnings("all")
public final class ActivityUserObjectiveBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; it is the view to place on screen when
     * this binding is used.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonConfirmObjective;

    @NonNull
    public final ConstraintLayout constraintUserObjectiveDiscoverReadings;

    @NonNull
    public final ConstraintLayout constraintUserObjectiveHabit;

    @NonNull
    public final ConstraintLayout constraintUserObjectiveOrganizeReadings;

    @NonNull
    public final ConstraintLayout constraintUserObjectiveReadMore;

    /**
     * Same object as rootView: bind casts the root rather than looking it up, so these two fields
     * always refer to one instance.
     */
    @NonNull
    public final ConstraintLayout constraintUserObjectiveRoot;

    @NonNull
    public final ImageView imageDiscoverReadings;

    @NonNull
    public final ImageView imageOrganizeReadings;

    @NonNull
    public final ImageView imageReadMore;

    @NonNull
    public final ImageView imageResumeReadingHabit;

    @NonNull
    public final CardView itemCardUserObjectiveDiscoverReadings;

    @NonNull
    public final CardView itemCardUserObjectiveHabit;

    @NonNull
    public final CardView itemCardUserObjectiveOrganizeReadings;

    @NonNull
    public final CardView itemCardUserObjectiveReadMore;

    @NonNull
    public final TextView textTest;

    @NonNull
    public final TextView textUserObjectiveOptionDiscoverReadings;

    @NonNull
    public final TextView textUserObjectiveOptionHabit;

    @NonNull
    public final TextView textUserObjectiveOptionOrganizeReading;

    @NonNull
    public final TextView textUserObjectiveOptionReadMore;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the references.
     */
    private ActivityUserObjectiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonConfirmObjective,
            @NonNull ConstraintLayout constraintUserObjectiveDiscoverReadings,
            @NonNull ConstraintLayout constraintUserObjectiveHabit,
            @NonNull ConstraintLayout constraintUserObjectiveOrganizeReadings,
            @NonNull ConstraintLayout constraintUserObjectiveReadMore,
            @NonNull ConstraintLayout constraintUserObjectiveRoot,
            @NonNull ImageView imageDiscoverReadings, @NonNull ImageView imageOrganizeReadings,
            @NonNull ImageView imageReadMore, @NonNull ImageView imageResumeReadingHabit,
            @NonNull CardView itemCardUserObjectiveDiscoverReadings,
            @NonNull CardView itemCardUserObjectiveHabit,
            @NonNull CardView itemCardUserObjectiveOrganizeReadings,
            @NonNull CardView itemCardUserObjectiveReadMore, @NonNull TextView textTest,
            @NonNull TextView textUserObjectiveOptionDiscoverReadings,
            @NonNull TextView textUserObjectiveOptionHabit,
            @NonNull TextView textUserObjectiveOptionOrganizeReading,
            @NonNull TextView textUserObjectiveOptionReadMore) {
        this.rootView = rootView;
        this.buttonConfirmObjective = buttonConfirmObjective;
        this.constraintUserObjectiveDiscoverReadings = constraintUserObjectiveDiscoverReadings;
        this.constraintUserObjectiveHabit = constraintUserObjectiveHabit;
        this.constraintUserObjectiveOrganizeReadings = constraintUserObjectiveOrganizeReadings;
        this.constraintUserObjectiveReadMore = constraintUserObjectiveReadMore;
        this.constraintUserObjectiveRoot = constraintUserObjectiveRoot;
        this.imageDiscoverReadings = imageDiscoverReadings;
        this.imageOrganizeReadings = imageOrganizeReadings;
        this.imageReadMore = imageReadMore;
        this.imageResumeReadingHabit = imageResumeReadingHabit;
        this.itemCardUserObjectiveDiscoverReadings = itemCardUserObjectiveDiscoverReadings;
        this.itemCardUserObjectiveHabit = itemCardUserObjectiveHabit;
        this.itemCardUserObjectiveOrganizeReadings = itemCardUserObjectiveOrganizeReadings;
        this.itemCardUserObjectiveReadMore = itemCardUserObjectiveReadMore;
        this.textTest = textTest;
        this.textUserObjectiveOptionDiscoverReadings = textUserObjectiveOptionDiscoverReadings;
        this.textUserObjectiveOptionHabit = textUserObjectiveOptionHabit;
        this.textUserObjectiveOptionOrganizeReading = textUserObjectiveOptionOrganizeReading;
        this.textUserObjectiveOptionReadMore = textUserObjectiveOptionReadMore;
    }

    /**
     * Implements ViewBinding but declares the narrower ConstraintLayout type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityUserObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because attaching calls
     * parent.addView directly.
     */
    @NonNull
    public static ActivityUserObjectiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach. Passing parent still lets
        // the inflater build layout params that fit that parent, and the call returns the layout's
        // own root instead of parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_user_objective, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required view is missing the exception
            // is thrown while the root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree matches the layout, including one inflated elsewhere;
     * rootView must be a ConstraintLayout or the cast below throws ClassCastException.
     */
    @NonNull
    public static ActivityUserObjectiveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break out of this labeled block skips the remaining lookups and the constructor and
        // falls through to the throw below, with id still holding the id that failed; only a full
        // pass reaches the return inside the block.
        missingId: {
            id = R.id.button_confirm_objective;
            // findChildViewById searches the views under rootView for the id and returns null when
            // none matches; the assigned type fixes the expected class, so a match of an
            // incompatible class fails with a cast error instead of this null check.
            Button buttonConfirmObjective = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirmObjective == null) {
                break missingId;
            }

            id = R.id.constraint_user_objective_discover_readings;
            ConstraintLayout constraintUserObjectiveDiscoverReadings = ViewBindings.findChildViewById(rootView, id);
            if (constraintUserObjectiveDiscoverReadings == null) {
                break missingId;
            }

            id = R.id.constraint_user_objective_habit;
            ConstraintLayout constraintUserObjectiveHabit = ViewBindings.findChildViewById(rootView, id);
            if (constraintUserObjectiveHabit == null) {
                break missingId;
            }

            id = R.id.constraint_user_objective_organize_readings;
            ConstraintLayout constraintUserObjectiveOrganizeReadings = ViewBindings.findChildViewById(rootView, id);
            if (constraintUserObjectiveOrganizeReadings == null) {
                break missingId;
            }

            id = R.id.constraint_user_objective_read_more;
            ConstraintLayout constraintUserObjectiveReadMore = ViewBindings.findChildViewById(rootView, id);
            if (constraintUserObjectiveReadMore == null) {
                break missingId;
            }

            // The layout's top-level container is the root, so it is taken by cast instead of a
            // lookup and can never be reported missing.
            ConstraintLayout constraintUserObjectiveRoot = (ConstraintLayout) rootView;

            id = R.id.image_discover_readings;
            ImageView imageDiscoverReadings = ViewBindings.findChildViewById(rootView, id);
            if (imageDiscoverReadings == null) {
                break missingId;
            }

            id = R.id.image_organize_readings;
            ImageView imageOrganizeReadings = ViewBindings.findChildViewById(rootView, id);
            if (imageOrganizeReadings == null) {
                break missingId;
            }

            id = R.id.image_read_more;
            ImageView imageReadMore = ViewBindings.findChildViewById(rootView, id);
            if (imageReadMore == null) {
                break missingId;
            }

            id = R.id.image_resume_reading_habit;
            ImageView imageResumeReadingHabit = ViewBindings.findChildViewById(rootView, id);
            if (imageResumeReadingHabit == null) {
                break missingId;
            }

            id = R.id.item_card_user_objective_discover_readings;
            CardView itemCardUserObjectiveDiscoverReadings = ViewBindings.findChildViewById(rootView, id);
            if (itemCardUserObjectiveDiscoverReadings == null) {
                break missingId;
            }

            id = R.id.item_card_user_objective_habit;
            CardView itemCardUserObjectiveHabit = ViewBindings.findChildViewById(rootView, id);
            if (itemCardUserObjectiveHabit == null) {
                break missingId;
            }

            id = R.id.item_card_user_objective_organize_readings;
            CardView itemCardUserObjectiveOrganizeReadings = ViewBindings.findChildViewById(rootView, id);
            if (itemCardUserObjectiveOrganizeReadings == null) {
                break missingId;
            }

            id = R.id.item_card_user_objective_read_more;
            CardView itemCardUserObjectiveReadMore = ViewBindings.findChildViewById(rootView, id);
            if (itemCardUserObjectiveReadMore == null) {
                break missingId;
            }

            // text_test is required like every other id here: if it is removed from the layout,
            // every bind of this layout throws.
            id = R.id.text_test;
            TextView textTest = ViewBindings.findChildViewById(rootView, id);
            if (textTest == null) {
                break missingId;
            }

            id = R.id.text_user_objective_option_discover_readings;
            TextView textUserObjectiveOptionDiscoverReadings = ViewBindings.findChildViewById(rootView, id);
            if (textUserObjectiveOptionDiscoverReadings == null) {
                break missingId;
            }

            id = R.id.text_user_objective_option_habit;
            TextView textUserObjectiveOptionHabit = ViewBindings.findChildViewById(rootView, id);
            if (textUserObjectiveOptionHabit == null) {
                break missingId;
            }

            id = R.id.text_user_objective_option_organize_reading;
            TextView textUserObjectiveOptionOrganizeReading = ViewBindings.findChildViewById(rootView, id);
            if (textUserObjectiveOptionOrganizeReading == null) {
                break missingId;
            }

            id = R.id.text_user_objective_option_read_more;
            TextView textUserObjectiveOptionReadMore = ViewBindings.findChildViewById(rootView, id);
            if (textUserObjectiveOptionReadMore == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, so every constructor
            // argument is set.
            return new ActivityUserObjectiveBinding((ConstraintLayout) rootView, buttonConfirmObjective, constraintUserObjectiveDiscoverReadings, constraintUserObjectiveHabit, constraintUserObjectiveOrganizeReadings, constraintUserObjectiveReadMore, constraintUserObjectiveRoot, imageDiscoverReadings, imageOrganizeReadings, imageReadMore, imageResumeReadingHabit, itemCardUserObjectiveDiscoverReadings, itemCardUserObjectiveHabit, itemCardUserObjectiveOrganizeReadings, itemCardUserObjectiveReadMore, textTest, textUserObjectiveOptionDiscoverReadings, textUserObjectiveOptionHabit, textUserObjectiveOptionOrganizeReading, textUserObjectiveOptionReadMore);
        }
        // Worked case: if the layout lacks image_read_more, the lookups up to
        // image_organize_readings succeed, id becomes R.id.image_read_more, the null check breaks
        // out, and getResourceName turns that integer into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try; the message names only the first missing
        // id even when later ones are absent too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
