/*
 * Wraps the views of the item_monthly_goal_detail_card layout in typed, final references, so
 * callers reach the card, the two texts and the included button without their own id lookups.
 * Either inflate method creates the view tree and hands its root to bind. bind resolves each child
 * in a fixed order and fails fast on the first one that is absent, and it can also be called on a
 * tree inflated elsewhere. The included button is exposed as a nested binding rather than as a
 * plain view.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemMonthlyGoalDetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMonthlyGoal;

  /**
   * Binding for the included button layout, built from the view found under include_single_button;
   * its own child views are read through this object.
   */
  @NonNull
  public final AtomGoalCardButtonBinding includeSingleButton;

  @NonNull
  public final TextView tvMonthlyGoalDescription;

  @NonNull
  public final TextView tvMonthlyGoalTitle;

  private ItemMonthlyGoalDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMonthlyGoal, @NonNull AtomGoalCardButtonBinding includeSingleButton,
      @NonNull TextView tvMonthlyGoalDescription, @NonNull TextView tvMonthlyGoalTitle) {
    this.rootView = rootView;
    this.cvMonthlyGoal = cvMonthlyGoal;
    this.includeSingleButton = includeSingleButton;
    this.tvMonthlyGoalDescription = tvMonthlyGoalDescription;
    this.tvMonthlyGoalTitle = tvMonthlyGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlyGoalDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlyGoalDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false defers attaching so
    // that it happens only in the branch below; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_monthly_goal_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlyGoalDetailCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_monthly_goal;
      CardView cvMonthlyGoal = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlyGoal == null) {
        break missingId;
      }

      id = R.id.include_single_button;
      View includeSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (includeSingleButton == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding so that its inner views are typed too.
      AtomGoalCardButtonBinding binding_includeSingleButton = AtomGoalCardButtonBinding.bind(includeSingleButton);

      id = R.id.tv_monthly_goal_description;
      TextView tvMonthlyGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyGoalDescription == null) {
        break missingId;
      }

      id = R.id.tv_monthly_goal_title;
      TextView tvMonthlyGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyGoalTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose top element is not a ConstraintLayout
      // raises ClassCastException here, after all the lookups have succeeded.
      return new ItemMonthlyGoalDetailCardBinding((ConstraintLayout) rootView, cvMonthlyGoal,
          binding_includeSingleButton, tvMonthlyGoalDescription, tvMonthlyGoalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
