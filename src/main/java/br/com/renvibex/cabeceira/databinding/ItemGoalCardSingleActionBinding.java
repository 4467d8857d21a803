/*
 * Holds direct references to the views of the item_goal_card_single_action layout, so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child by id in a fixed order, wraps the three included sub-layouts in
 * their own binding objects, and passes everything to the private constructor. An instance
 * therefore exists only after every lookup has succeeded. A missing view ends bind with a
 * NullPointerException that names its resource id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemGoalCardSingleActionBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the inflated layout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGoalSingleAction;

  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final CardView goalCardSingleAction;

  @NonNull
  public final ConstraintLayout goalCardSingleActionButton;

  @NonNull
  public final ConstraintLayout goalCardSingleActionDescription;

  /**
   * Holds the binding of the included button sub-layout rather than the raw included view, so that
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final AtomGoalCardButtonBinding includeGoalCardSingleActionButton;

  @NonNull
  public final AtomCardGoalContentBinding includeGoalCardSingleActionDescription;

  @NonNull
  public final AtomGoalCardProgressBinding includeProgressBar;

  private ItemGoalCardSingleActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGoalSingleAction,
      @NonNull ConstraintLayout constraintProgress, @NonNull CardView goalCardSingleAction,
      @NonNull ConstraintLayout goalCardSingleActionButton,
      @NonNull ConstraintLayout goalCardSingleActionDescription,
      @NonNull AtomGoalCardButtonBinding includeGoalCardSingleActionButton,
      @NonNull AtomCardGoalContentBinding includeGoalCardSingleActionDescription,
      @NonNull AtomGoalCardProgressBinding includeProgressBar) {
    // Only bind calls this constructor, after each argument has been checked for null, so every
    // final field here stays non-null for the object's life.
    this.rootView = rootView;
    this.constraintGoalSingleAction = constraintGoalSingleAction;
    this.constraintProgress = constraintProgress;
    this.goalCardSingleAction = goalCardSingleAction;
    this.goalCardSingleActionButton = goalCardSingleActionButton;
    this.goalCardSingleActionDescription = goalCardSingleActionDescription;
    this.includeGoalCardSingleActionButton = includeGoalCardSingleActionButton;
    this.includeGoalCardSingleActionDescription = includeGoalCardSingleActionDescription;
    this.includeProgressBar = includeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalCardSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters apply to the root and nothing is attached,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalCardSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so inflate returns
    // the layout's own root rather than parent, and bind receives the right view; parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_goal_card_single_action, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalCardSingleActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before checking for null, so after a break id names the
    // first missing view. The order below decides which id is reported when several are missing:
    // for example, if both constraint_progress and include_progress_bar are absent, the message
    // names constraint_progress.
    missingId: {
      id = R.id.constraint_goal_single_action;
      ConstraintLayout constraintGoalSingleAction = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoalSingleAction == null) {
        break missingId;
      }

      id = R.id.constraint_progress;
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintProgress == null) {
        break missingId;
      }

      id = R.id.goal_card_single_action;
      CardView goalCardSingleAction = ViewBindings.findChildViewById(rootView, id);
      if (goalCardSingleAction == null) {
        break missingId;
      }

      id = R.id.goal_card_single_action_button;
      ConstraintLayout goalCardSingleActionButton = ViewBindings.findChildViewById(rootView, id);
      if (goalCardSingleActionButton == null) {
        break missingId;
      }

      id = R.id.goal_card_single_action_description;
      ConstraintLayout goalCardSingleActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (goalCardSingleActionDescription == null) {
        break missingId;
      }

      id = R.id.include_goal_card_single_action_button;
      // Included layouts are found as plain View and then handed to the sub-binding's bind, so the
      // field stores that sub-binding, not this view.
      View includeGoalCardSingleActionButton = ViewBindings.findChildViewById(rootView, id);
      if (includeGoalCardSingleActionButton == null) {
        break missingId;
      }
      AtomGoalCardButtonBinding binding_includeGoalCardSingleActionButton = AtomGoalCardButtonBinding.bind(includeGoalCardSingleActionButton);

      id = R.id.include_goal_card_single_action_description;
      View includeGoalCardSingleActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeGoalCardSingleActionDescription == null) {
        break missingId;
      }
      AtomCardGoalContentBinding binding_includeGoalCardSingleActionDescription = AtomCardGoalContentBinding.bind(includeGoalCardSingleActionDescription);

      id = R.id.include_progress_bar;
      View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      AtomGoalCardProgressBinding binding_includeProgressBar = AtomGoalCardProgressBinding.bind(includeProgressBar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view exception.
      return new ItemGoalCardSingleActionBinding((ConstraintLayout) rootView,
          constraintGoalSingleAction, constraintProgress, goalCardSingleAction,
          goalCardSingleActionButton, goalCardSingleActionDescription,
          binding_includeGoalCardSingleActionButton, binding_includeGoalCardSingleActionDescription,
          binding_includeProgressBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
