/*
 * Binds the in-progress goal card: a ConstraintLayout root with a card, container layouts and two
 * included sub-layouts for description and progress. bind checks the four plain child views, then
 * finds each include root and passes it to its own binding class, nesting those bindings as
 * fields. Any missing view throws a NullPointerException naming its ID, and no binding is
 * returned.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * A view binding class for the layout: item_goal_card_in_progress.xml
 */
public final class ItemGoalCardInProgressBinding implements ViewBinding {

    /**
     * The bound root; bind casts the given view to ConstraintLayout rather than looking it up.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout constraintGoalDoubleAction;

    public final ConstraintLayout goalCardActionActionDescription;

    public final CardView goalCardDoubleAction;

    public final ConstraintLayout goalCardSingleActionProgress;

    /**
     * Built with AtomCardGoalContentBinding, the same type the double-action card uses for its
     * description include.
     */
    public final AtomCardGoalContentBinding includeGoalCardDoubleActionDescription;

    /**
     * Progress sub-layout binding, bound from include_goal_card_single_action_progress.
     */
    public final AtomGoalCardProgressBinding includeGoalCardSingleActionProgress;

    /**
     * Private, so instances come only from bind after its lookups succeed.
     */
    private ItemGoalCardInProgressBinding(
            ConstraintLayout rootView,
            ConstraintLayout constraintGoalDoubleAction,
            ConstraintLayout goalCardActionActionDescription,
            CardView goalCardDoubleAction,
            ConstraintLayout goalCardSingleActionProgress,
            AtomCardGoalContentBinding includeGoalCardDoubleActionDescription,
            AtomGoalCardProgressBinding includeGoalCardSingleActionProgress
    ) {
        this.rootView = rootView;
        this.constraintGoalDoubleAction = constraintGoalDoubleAction;
        this.goalCardActionActionDescription = goalCardActionActionDescription;
        this.goalCardDoubleAction = goalCardDoubleAction;
        this.goalCardSingleActionProgress = goalCardSingleActionProgress;
        this.includeGoalCardDoubleActionDescription = includeGoalCardDoubleActionDescription;
        this.includeGoalCardSingleActionProgress = includeGoalCardSingleActionProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemGoalCardInProgressBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching; the root stays detached until a caller adds
        // it.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemGoalCardInProgressBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean attachToRoot) {
        // Passing false makes inflate return the layout root itself. The optional addView then
        // attaches it, and needs viewGroup non-null when attachToRoot is true.
        View root = layoutInflater.inflate(R.layout.item_goal_card_in_progress, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view into a binding object.
     * This assumes the provided view is the same as inflated from the layout.
     */
    public static ItemGoalCardInProgressBinding bind(View view) {
        // Searches below the root for this ID. Checks run in field order, and the first missing ID
        // ends binding with its resource name in the message.
        ConstraintLayout constraintGoalDoubleAction = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_goal_double_action);
        if (constraintGoalDoubleAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.constraint_goal_double_action)));
        }
        ConstraintLayout goalCardActionActionDescription = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goal_card_action_action_description);
        if (goalCardActionActionDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_action_action_description)));
        }
        // Uses the same ID name, goal_card_double_action, as the double-action card's CardView;
        // each lookup only searches beneath the view passed to bind.
        CardView goalCardDoubleAction = (CardView) ViewBindings.findChildViewById(view, R.id.goal_card_double_action);
        if (goalCardDoubleAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_double_action)));
        }
        ConstraintLayout goalCardSingleActionProgress = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.goal_card_single_action_progress);
        if (goalCardSingleActionProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.goal_card_single_action_progress)));
        }
        // Include roots are found as plain View, so the nested binding, not this method, casts and
        // checks their contents.
        View includeGoalCardDoubleActionDescription = ViewBindings.findChildViewById(view, R.id.include_goal_card_double_action_description);
        if (includeGoalCardDoubleActionDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_goal_card_double_action_description)));
        }
        // Delegates child lookup inside the include to AtomCardGoalContentBinding.bind; this
        // method only checks that the include root exists.
        AtomCardGoalContentBinding binding_includeGoalCardDoubleActionDescription = AtomCardGoalContentBinding.bind(includeGoalCardDoubleActionDescription);
        View includeGoalCardSingleActionProgress = ViewBindings.findChildViewById(view, R.id.include_goal_card_single_action_progress);
        if (includeGoalCardSingleActionProgress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include_goal_card_single_action_progress)));
        }
        // Every lookup must succeed before this point, so a partly bound object is never created.
        AtomGoalCardProgressBinding binding_includeGoalCardSingleActionProgress = AtomGoalCardProgressBinding.bind(includeGoalCardSingleActionProgress);

        // Arguments follow the constructor's order; four of them share ConstraintLayout, so a swap
        // would compile but assign views to the wrong fields.
        return new ItemGoalCardInProgressBinding((ConstraintLayout) view,
                constraintGoalDoubleAction, goalCardActionActionDescription, goalCardDoubleAction,
                goalCardSingleActionProgress, binding_includeGoalCardDoubleActionDescription,
                binding_includeGoalCardSingleActionProgress);
    }
}
