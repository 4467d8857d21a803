/*
 * Binds the item_goal_detail_status_success layout: a card with a button area and a progress area,
 * each filled by an included sub-layout, plus two guidelines. bind walks eight ids in a fixed
 * order under the root. It wraps the two included views as AtomGoalCardButtonBinding and
 * AtomGoalCardProgressBinding, and only then builds the object. A missing id ends bind with a
 * NullPointerException naming it. The inflate overloads create the views and always finish by
 * calling bind.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemGoalDetailStatusSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGoalSuccess;

  @NonNull
  public final ConstraintLayout constraintButton;

  @NonNull
  public final ConstraintLayout constraintCardRoot;

  @NonNull
  public final ConstraintLayout constraintIncludeProgress;

  /**
   * Guidelines are ConstraintLayout helper views that serve as anchors for constraints; they are
   * held like any other child and are checked for presence just as strictly.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * includeButton and includeProgress hold sub-bindings, so the included views are reached one
   * level deeper through those bindings.
   */
  @NonNull
  public final AtomGoalCardButtonBinding includeButton;

  @NonNull
  public final AtomGoalCardProgressBinding includeProgress;

  private ItemGoalDetailStatusSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGoalSuccess, @NonNull ConstraintLayout constraintButton,
      @NonNull ConstraintLayout constraintCardRoot,
      @NonNull ConstraintLayout constraintIncludeProgress, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull AtomGoalCardButtonBinding includeButton,
      @NonNull AtomGoalCardProgressBinding includeProgress) {
    // Only bind reaches this constructor, after every lookup has succeeded, so each field is
    // non-null.
    this.rootView = rootView;
    this.cardGoalSuccess = cardGoalSuccess;
    this.constraintButton = constraintButton;
    this.constraintCardRoot = constraintCardRoot;
    this.constraintIncludeProgress = constraintIncludeProgress;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.includeButton = includeButton;
    this.includeProgress = includeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDetailStatusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDetailStatusSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's root rather than parent,
    // which bind needs. The actual attachment is the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goal_detail_status_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDetailStatusSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in order, and each stores its id first, so a break leaves id naming the
    // first missing view. For example, with guideline7 absent, the message names guideline7 and
    // the included views are never looked up.
    missingId: {
      id = R.id.card_goal_success;
      CardView cardGoalSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardGoalSuccess == null) {
        break missingId;
      }

      id = R.id.constraint_button;
      ConstraintLayout constraintButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintButton == null) {
        break missingId;
      }

      id = R.id.constraint_card_root;
      ConstraintLayout constraintCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardRoot == null) {
        break missingId;
      }

      id = R.id.constraint_include_progress;
      ConstraintLayout constraintIncludeProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintIncludeProgress == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The included view is bound only after its presence is checked, so the sub-binding's bind
      // never gets null; the same holds for include_progress below.
      AtomGoalCardButtonBinding binding_includeButton = AtomGoalCardButtonBinding.bind(includeButton);

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      AtomGoalCardProgressBinding binding_includeProgress = AtomGoalCardProgressBinding.bind(includeProgress);

      // The root cast assumes the layout's top view is a ConstraintLayout; otherwise this throws a
      // ClassCastException rather than the missing-view exception.
      return new ItemGoalDetailStatusSuccessBinding((ConstraintLayout) rootView, cardGoalSuccess,
          constraintButton, constraintCardRoot, constraintIncludeProgress, guideline7, guideline8,
          binding_includeButton, binding_includeProgress);
    }
    // Only reached through a break, with id set by the failing step and turned into its resource
    // name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
