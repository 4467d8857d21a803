/*
 * Binds the goal card with two actions: a root ConstraintLayout holding a card, a guideline,
 * container layouts for description, progress and left/right buttons, and four included
 * sub-layouts. bind resolves the plain views first. Then, for each include, it finds the include's
 * root by ID and delegates to that sub-layout's own binding class, so the result nests child
 * binding objects. A missing view throws, and nothing is built until every lookup succeeds. Both
 * buttons reuse one button binding type, each bound to its own include.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * A view binding class for the layout: item_goal_card_double_action.xml
 */
public final class ItemGoalCardDoubleActionBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view handed to bind, not one of the views found by ID.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout constraintCardGoalDoubleAction;

    public final CardView goalCardDoubleAction;

    public final ConstraintLayout goalCardDoubleActionButtonLeft;

    public final ConstraintLayout goalCardDoubleActionButtonRight;

    public final ConstraintLayout goalCardDoubleActionDescription;

    public final ConstraintLayout goalCardDoubleActionProgress;

    /**
     * Held like the other child views and found by ID in bind; a view of another type under this
     * ID throws ClassCastException there.
     */
    public final Guideline guidelineGoalCardDoubleAction;

    /**
     * Nested binding built from the include_description view, giving typed access to the
     * sub-layout's children rather than to the include root alone.
     */
    public final AtomCardGoalContentBinding includeDescription;

    /**
     * Left and right share the type AtomGoalCardButtonBinding but are separate instances, each
     * bound to the subtree of its own include ID.
     */
    public final AtomGoalCardButtonBinding includeGoalCardDoubleActionButtonLeft;

    public final AtomGoalCardButtonBinding includeGoalCardDoubleActionButtonRight;

    public final AtomGoalCardProgressBinding includeProgress;

    /**
     * Only bind calls this, after every child view was checked non-null, so the fields are set
     * once and never reassigned.
     */
    private ItemGoalCardDoubleActionBinding(
            ConstraintLayout rootView,
            ConstraintLayout constraintCardGoalDoubleAction,
            CardView goalCardDoubleAction,
            ConstraintLayout goalCardDoubleActionButtonLeft,
            ConstraintLayout goalCardDoubleActionButtonRight,
            ConstraintLayout goalCardDoubleActionDescription,
            ConstraintLayout goalCardDoubleActionProgress,
            Guideline guidelineGoalCardDoubleAction,
            AtomCardGoalContentBinding includeDescription,
            AtomGoalCardButtonBinding includeGoalCardDoubleActionButtonLeft,
            AtomGoalCardButtonBinding includeGoalCardDoubleActionButtonRight,
            AtomGoalCardProgressBinding includeProgress
    ) {
        this.rootView = rootView;
        this.constraintCardGoalDoubleAction = constraintCardGoalDoubleAction;
        this.goalCardDoubleAction = goalCardDoubleAction;
        this.goalCardDoubleActionButtonLeft = goalCardDoubleActionButtonLeft;
        this.goalCardDoubleActionButtonRight = goalCardDoubleActionButtonRight;
        this.goalCardDoubleActionDescription = goalCardDoubleActionDescription;
        this.goalCardDoubleActionProgress = goalCardDoubleActionProgress;
        this.guidelineGoalCardDoubleAction = guidelineGoalCardDoubleAction;
        this.includeDescription = includeDescription;
        this.includeGoalCardDoubleActionButtonLeft = includeGoalCardDoubleActionButtonLeft;
        this.includeGoalCardDoubleActionButtonRight = includeGoalCardDoubleActionButtonRight;
        this.includeProgress = includeProgress;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers skip a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemGoalCardDoubleActionBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the root is left detached and its XML layout attributes have no
        // parent to build LayoutParams from.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemGoalCardDoubleActionBinding inflate(LayoutInflater layoutInflater,
                                                          ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates without attaching so the result is the layout root that bind expects. Attaching
        // afterwards, if requested, adds that root to the parent. A null viewGroup with
        // attachToRoot true throws at addView.
        View root = layoutInflater.inflate(R.layout.item_goal_card_double_action, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view into a binding object.
     * This assumes the provided view is the same as inflated from the layout.
     */
    public static ItemGoalCardDoubleActionBinding bind(View view) {
        // Plain views are looked up first, in field order. findChildViewById searches below the
        // root, and the first null aborts with the resource name of that ID.
        ConstraintLayout constraintCardGoalDoubleAction = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_card_goal_double_action);
        if (constraintCardGoalDoubleAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.constraint_card_goal_double_action)));
        }
        CardView goalCardDoubleAction = (CardView) ViewBindings.findChildViewById(view, R.id.goal_card_double_action);
        if (goalCardDoubleAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_double_action)));
        }
        ConstraintLayout goalCardDoubleActionButtonLeft = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goal_card_double_action_button_left);
        if (goalCardDoubleActionButtonLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_double_action_button_left)));
        }
        ConstraintLayout goalCardDoubleActionButtonRight = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goal_card_double_action_button_right);
        if (goalCardDoubleActionButtonRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_double_action_button_right)));
        }
        ConstraintLayout goalCardDoubleActionDescription = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goal_card_double_action_description);
        if (goalCardDoubleActionDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_double_action_description)));
        }
        ConstraintLayout goalCardDoubleActionProgress = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goal_card_double_action_progress);
        if (goalCardDoubleActionProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_double_action_progress)));
        }
        Guideline guidelineGoalCardDoubleAction = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_goal_card_double_action);
        if (guidelineGoalCardDoubleAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guideline_goal_card_double_action)));
        }
        // An include is found as a plain View by its include ID, then checked before being handed
        // to the nested binding.
        View includeDescription = ViewBindings.findChildViewById(view, R.id.include_description);
        if (includeDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_description)));
        }
        // The nested bind resolves the sub-layout's own children, so any failure inside the
        // include comes from that call rather than from the ID checks in this method.
        AtomCardGoalContentBinding binding_includeDescription = AtomCardGoalContentBinding.bind(includeDescription);
        View includeGoalCardDoubleActionButtonLeft = ViewBindings.findChildViewById(view, R.id.include_goal_card_double_action_button_left);
        if (includeGoalCardDoubleActionButtonLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_goal_card_double_action_button_left)));
        }
        // Same binding type as the right button below; the two differ only by the include ID
        // searched.
        AtomGoalCardButtonBinding binding_includeGoalCardDoubleActionButtonLeft = AtomGoalCardButtonBinding.bind(includeGoalCardDoubleActionButtonLeft);
        View includeGoalCardDoubleActionButtonRight = ViewBindings.findChildViewById(view, R.id.include_goal_card_double_action_button_right);
        if (includeGoalCardDoubleActionButtonRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_goal_card_double_action_button_right)));
        }
        AtomGoalCardButtonBinding binding_includeGoalCardDoubleActionButtonRight = AtomGoalCardButtonBinding.bind(includeGoalCardDoubleActionButtonRight);
        View includeProgress = ViewBindings.findChildViewById(view, R.id.include_progress);
        if (includeProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_progress)));
        }
        // Last lookup; construction runs only after all four includes have been bound.
        AtomGoalCardProgressBinding binding_includeProgress = AtomGoalCardProgressBinding.bind(includeProgress);

        // Argument order must match the constructor's parameter order. Several arguments share the
        // type ConstraintLayout, so swapping two of them compiles but assigns views to the wrong
        // fields.
        return new ItemGoalCardDoubleActionBinding((ConstraintLayout) view,
                constraintCardGoalDoubleAction, goalCardDoubleAction, goalCardDoubleActionButtonLeft,
                goalCardDoubleActionButtonRight, goalCardDoubleActionDescription,
                goalCardDoubleActionProgress, guidelineGoalCardDoubleAction, binding_includeDescription,
                binding_includeGoalCardDoubleActionButtonLeft,
                binding_includeGoalCardDoubleActionButtonRight, binding_includeProgress);
    }
}
