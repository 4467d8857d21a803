/*
 * Gives typed access to the views of the item_book_goal_detail_card layout, so callers reach each
 * view through a final field instead of looking it up again. Each inflate method builds the view
 * tree from that layout and passes its root to bind. bind finds every required child by id in a
 * fixed order and wraps each of the three included button layouts in its own
 * AtomGoalCardButtonBinding. Only then does it call the private constructor. If any id has no
 * matching view, bind throws a NullPointerException naming that id, so an instance never holds a
 * missing view. After construction the object keeps no state beyond these references.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * Holds the layout root plus one reference for each view that bind requires; every field is final
 * and set once by the constructor.
 */
public final class ItemBookGoalDetailCardBinding implements ViewBinding {
    /**
     * The layout's top-level ConstraintLayout. It is private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Container for the archived failed-goal content. Like every constraint container below, it is
     * required, so dropping it from the layout makes bind throw.
     */
    @NonNull
    public final ConstraintLayout constraintArchivedBookGoalFailed;

    @NonNull
    public final ConstraintLayout constraintArchivedBookGoalFailedIncludeLeft;

    @NonNull
    public final ConstraintLayout constraintBookGoalFailed;

    @NonNull
    public final ConstraintLayout constraintBookGoalFailedIncludeLeft;

    @NonNull
    public final ConstraintLayout constraintBookGoalFailedIncludeRight;

    @NonNull
    public final ConstraintLayout constraintBookGoalFinished;

    @NonNull
    public final ConstraintLayout constraintBookGoalInProgress;

    /**
     * A Guideline from the layout. It is required just like the visible views, so removing it from
     * the XML also makes bind throw.
     */
    @NonNull
    public final Guideline guideline4;

    /**
     * These three fields hold bindings of included layouts, not the raw included views; bind
     * builds each one from the include's root right after finding it.
     */
    @NonNull
    public final AtomGoalCardButtonBinding includeArchivedBookGoalFailedButton;

    @NonNull
    public final AtomGoalCardButtonBinding includeFailedBookGoalLeftButton;

    @NonNull
    public final AtomGoalCardButtonBinding includeFailedBookGoalRightButton;

    /**
     * The title, subtitle and description texts for each card state follow one pattern: one
     * TextView per id, all required.
     */
    @NonNull
    public final TextView tvArchivedBookGoalFailedDescription;

    @NonNull
    public final TextView tvArchivedBookGoalFailedTitle;

    @NonNull
    public final TextView tvBookGoalFailedDescription;

    @NonNull
    public final TextView tvBookGoalFailedTitle;

    @NonNull
    public final TextView tvBookGoalFinishedDescription;

    @NonNull
    public final TextView tvBookGoalFinishedSubtitle;

    @NonNull
    public final TextView tvBookGoalFinishedTitle;

    /**
     * Typed as a TextView. If the view under this id is not a TextView, the assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
    public final TextView tvBookGoalInProgressButton;

    @NonNull
    public final TextView tvBookGoalInProgressDescription;

    @NonNull
    public final TextView tvBookGoalInProgressSubtitle;

    @NonNull
    public final TextView tvBookGoalInProgressTitle;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private ItemBookGoalDetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintArchivedBookGoalFailed,
            @NonNull ConstraintLayout constraintArchivedBookGoalFailedIncludeLeft,
            @NonNull ConstraintLayout constraintBookGoalFailed,
            @NonNull ConstraintLayout constraintBookGoalFailedIncludeLeft,
            @NonNull ConstraintLayout constraintBookGoalFailedIncludeRight,
            @NonNull ConstraintLayout constraintBookGoalFinished,
            @NonNull ConstraintLayout constraintBookGoalInProgress, @NonNull Guideline guideline4,
            @NonNull AtomGoalCardButtonBinding includeArchivedBookGoalFailedButton,
            @NonNull AtomGoalCardButtonBinding includeFailedBookGoalLeftButton,
            @NonNull AtomGoalCardButtonBinding includeFailedBookGoalRightButton,
            @NonNull TextView tvArchivedBookGoalFailedDescription,
            @NonNull TextView tvArchivedBookGoalFailedTitle,
            @NonNull TextView tvBookGoalFailedDescription, @NonNull TextView tvBookGoalFailedTitle,
            @NonNull TextView tvBookGoalFinishedDescription,
            @NonNull TextView tvBookGoalFinishedSubtitle,
            @NonNull TextView tvBookGoalFinishedTitle,
            @NonNull TextView tvBookGoalInProgressButton,
            @NonNull TextView tvBookGoalInProgressDescription,
            @NonNull TextView tvBookGoalInProgressSubtitle,
            @NonNull TextView tvBookGoalInProgressTitle) {
        this.rootView = rootView;
        this.constraintArchivedBookGoalFailed = constraintArchivedBookGoalFailed;
        this.constraintArchivedBookGoalFailedIncludeLeft = constraintArchivedBookGoalFailedIncludeLeft;
        this.constraintBookGoalFailed = constraintBookGoalFailed;
        this.constraintBookGoalFailedIncludeLeft = constraintBookGoalFailedIncludeLeft;
        this.constraintBookGoalFailedIncludeRight = constraintBookGoalFailedIncludeRight;
        this.constraintBookGoalFinished = constraintBookGoalFinished;
        this.constraintBookGoalInProgress = constraintBookGoalInProgress;
        this.guideline4 = guideline4;
        this.includeArchivedBookGoalFailedButton = includeArchivedBookGoalFailedButton;
        this.includeFailedBookGoalLeftButton = includeFailedBookGoalLeftButton;
        this.includeFailedBookGoalRightButton = includeFailedBookGoalRightButton;
        this.tvArchivedBookGoalFailedDescription = tvArchivedBookGoalFailedDescription;
        this.tvArchivedBookGoalFailedTitle = tvArchivedBookGoalFailedTitle;
        this.tvBookGoalFailedDescription = tvBookGoalFailedDescription;
        this.tvBookGoalFailedTitle = tvBookGoalFailedTitle;
        this.tvBookGoalFinishedDescription = tvBookGoalFinishedDescription;
        this.tvBookGoalFinishedSubtitle = tvBookGoalFinishedSubtitle;
        this.tvBookGoalFinishedTitle = tvBookGoalFinishedTitle;
        this.tvBookGoalInProgressButton = tvBookGoalInProgressButton;
        this.tvBookGoalInProgressDescription = tvBookGoalInProgressDescription;
        this.tvBookGoalInProgressSubtitle = tvBookGoalInProgressSubtitle;
        this.tvBookGoalInProgressTitle = tvBookGoalInProgressTitle;
    }

    /**
     * Returns the view that bind received, cast to ConstraintLayout. When the binding comes from
     * inflate, this is the inflated layout's root, whether or not it was added to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are therefore not turned into layout
     * params, and the root is not attached anywhere.
     */
    @NonNull
    public static ItemBookGoalDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so it can build layout params for the root. The
     * inflater itself never attaches, because inflating with attach set to true would return the
     * parent instead of the layout root.
     */
    @NonNull
    public static ItemBookGoalDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_book_goal_detail_card, parent, false);
        // Attaching here, after inflation, keeps root pointing at the inflated layout when it
        // reaches bind. If attachToParent is true, parent must be non-null, or addView fails with
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants, not rootView itself. Each assignment casts the found view
     * to the declared type. If rootView is not a ViewGroup, the first lookup returns null and the
     * method throws for constraint_archived_book_goal_failed. The final cast to ConstraintLayout
     * runs only after every lookup succeeds.
     */
    @NonNull
    public static ItemBookGoalDetailCardBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first view that was not found.
        int id;
        // Example: if the layout lacks constraint_book_goal_failed, the first two lookups succeed,
        // id is then set to that view's id, and the null check breaks out. The message then ends
        // with id/constraint_book_goal_failed.
        missingId: {
            id = R.id.constraint_archived_book_goal_failed;
            ConstraintLayout constraintArchivedBookGoalFailed = ViewBindings.findChildViewById(rootView, id);
            if (constraintArchivedBookGoalFailed == null) {
                break missingId;
            }

            id = R.id.constraint_archived_book_goal_failed_include_left;
            ConstraintLayout constraintArchivedBookGoalFailedIncludeLeft = ViewBindings.findChildViewById(rootView, id);
            if (constraintArchivedBookGoalFailedIncludeLeft == null) {
                break missingId;
            }

            id = R.id.constraint_book_goal_failed;
            ConstraintLayout constraintBookGoalFailed = ViewBindings.findChildViewById(rootView, id);
            if (constraintBookGoalFailed == null) {
                break missingId;
            }

            id = R.id.constraint_book_goal_failed_include_left;
            ConstraintLayout constraintBookGoalFailedIncludeLeft = ViewBindings.findChildViewById(rootView, id);
            if (constraintBookGoalFailedIncludeLeft == null) {
                break missingId;
            }

            id = R.id.constraint_book_goal_failed_include_right;
            ConstraintLayout constraintBookGoalFailedIncludeRight = ViewBindings.findChildViewById(rootView, id);
            if (constraintBookGoalFailedIncludeRight == null) {
                break missingId;
            }

            id = R.id.constraint_book_goal_finished;
            ConstraintLayout constraintBookGoalFinished = ViewBindings.findChildViewById(rootView, id);
            if (constraintBookGoalFinished == null) {
                break missingId;
            }

            id = R.id.constraint_book_goal_in_progress;
            ConstraintLayout constraintBookGoalInProgress = ViewBindings.findChildViewById(rootView, id);
            if (constraintBookGoalInProgress == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            // The include is fetched as a plain View because only its root matters here. That root
            // goes to AtomGoalCardButtonBinding.bind, and the binding it returns, not the View, is
            // stored.
            id = R.id.include_archived_book_goal_failed_button;
            View includeArchivedBookGoalFailedButton = ViewBindings.findChildViewById(rootView, id);
            if (includeArchivedBookGoalFailedButton == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates straight out of this method, before
            // the remaining ids are checked.
            AtomGoalCardButtonBinding binding_includeArchivedBookGoalFailedButton = AtomGoalCardButtonBinding.bind(includeArchivedBookGoalFailedButton);

            id = R.id.include_failed_book_goal_left_button;
            View includeFailedBookGoalLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (includeFailedBookGoalLeftButton == null) {
                break missingId;
            }
            AtomGoalCardButtonBinding binding_includeFailedBookGoalLeftButton = AtomGoalCardButtonBinding.bind(includeFailedBookGoalLeftButton);

            id = R.id.include_failed_book_goal_right_button;
            View includeFailedBookGoalRightButton = ViewBindings.findChildViewById(rootView, id);
            if (includeFailedBookGoalRightButton == null) {
                break missingId;
            }
            AtomGoalCardButtonBinding binding_includeFailedBookGoalRightButton = AtomGoalCardButtonBinding.bind(includeFailedBookGoalRightButton);

            id = R.id.tv_archived_book_goal_failed_description;
            TextView tvArchivedBookGoalFailedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvArchivedBookGoalFailedDescription == null) {
                break missingId;
            }

            id = R.id.tv_archived_book_goal_failed_title;
            TextView tvArchivedBookGoalFailedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArchivedBookGoalFailedTitle == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_failed_description;
            TextView tvBookGoalFailedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalFailedDescription == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_failed_title;
            TextView tvBookGoalFailedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalFailedTitle == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_finished_description;
            TextView tvBookGoalFinishedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalFinishedDescription == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_finished_subtitle;
            TextView tvBookGoalFinishedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalFinishedSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_finished_title;
            TextView tvBookGoalFinishedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalFinishedTitle == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_in_progress_button;
            TextView tvBookGoalInProgressButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalInProgressButton == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_in_progress_description;
            TextView tvBookGoalInProgressDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalInProgressDescription == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_in_progress_subtitle;
            TextView tvBookGoalInProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalInProgressSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_book_goal_in_progress_title;
            TextView tvBookGoalInProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookGoalInProgressTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so all constructor arguments
            // satisfy their @NonNull contract.
            return new ItemBookGoalDetailCardBinding((ConstraintLayout) rootView, constraintArchivedBookGoalFailed, constraintArchivedBookGoalFailedIncludeLeft, constraintBookGoalFailed, constraintBookGoalFailedIncludeLeft, constraintBookGoalFailedIncludeRight, constraintBookGoalFinished, constraintBookGoalInProgress, guideline4, binding_includeArchivedBookGoalFailedButton, binding_includeFailedBookGoalLeftButton, binding_includeFailedBookGoalRightButton, tvArchivedBookGoalFailedDescription, tvArchivedBookGoalFailedTitle, tvBookGoalFailedDescription, tvBookGoalFailedTitle, tvBookGoalFinishedDescription, tvBookGoalFinishedSubtitle, tvBookGoalFinishedTitle, tvBookGoalInProgressButton, tvBookGoalInProgressDescription, tvBookGoalInProgressSubtitle, tvBookGoalInProgressTitle);
        }
        // Turns the numeric id into its resource name in package:type/entry form. For example, if
        // tv_book_goal_in_progress_title is the only missing view, the name ends in
        // id/tv_book_goal_in_progress_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so bind declares nothing and callers are not forced to
        // handle a mismatched layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
