/*
 * Holds typed references to the views of an archived-goal card: an inner ConstraintLayout, the
 * CardView, and title, period and result text views. inflate inflates the card layout and passes
 * the root to bind. bind does all the ID lookups and throws at the first view it cannot find. All
 * references are final and belong to the one inflated view tree.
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

public final class ItemArchivedGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found by ID among the root's children. It is a separate view from rootView, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView cvArchivedGoal;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGoalPeriod;

  @NonNull
  public final TextView tvGoalResult;

  private ItemArchivedGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull CardView cvArchivedGoal,
      @NonNull TextView tvCardTitle, @NonNull TextView tvGoalPeriod,
      @NonNull TextView tvGoalResult) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.cvArchivedGoal = cvArchivedGoal;
    this.tvCardTitle = tvCardTitle;
    this.tvGoalPeriod = tvGoalPeriod;
    this.tvGoalResult = tvGoalResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivedGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchivedGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the addView below happens only on request. bind
    // always receives this item root, not the parent.
    View root = inflater.inflate(R.layout.item_archived_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchivedGoalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Five lookups run in this order: constraint, card, title, period, result. The first that
    // returns null ends the block and decides which ID the error names.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cv_archived_goal;
      CardView cvArchivedGoal = ViewBindings.findChildViewById(rootView, id);
      if (cvArchivedGoal == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_goal_period;
      TextView tvGoalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalPeriod == null) {
        break missingId;
      }

      id = R.id.tv_goal_result;
      TextView tvGoalResult = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalResult == null) {
        break missingId;
      }

      // All five children were found, so the root is cast to ConstraintLayout and stored together
      // with them.
      return new ItemArchivedGoalBinding((ConstraintLayout) rootView, constraint, cvArchivedGoal,
          tvCardTitle, tvGoalPeriod, tvGoalResult);
    }
    // id is the ID of the lookup that failed. getResourceName renders it as a resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
