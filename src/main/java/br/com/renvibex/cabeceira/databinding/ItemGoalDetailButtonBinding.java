/*
 * Gives typed access to the two buttons of the item_goal_detail_button layout, which bind locates
 * by id under the root before building the object. inflate creates the views, attaches them if
 * asked, and calls bind. bind fails with a NullPointerException carrying the resource name of the
 * first missing button.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemGoalDetailButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteGoal;

  @NonNull
  public final Button btnSeeBook;

  private ItemGoalDetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteGoal, @NonNull Button btnSeeBook) {
    this.rootView = rootView;
    this.btnDeleteGoal = btnDeleteGoal;
    this.btnSeeBook = btnSeeBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the return value is the layout root that bind expects; the optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDetailButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_delete_goal is looked up first, so it is the one reported if both buttons are absent.
      id = R.id.btn_delete_goal;
      Button btnDeleteGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGoal == null) {
        break missingId;
      }

      id = R.id.btn_see_book;
      Button btnSeeBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeBook == null) {
        break missingId;
      }

      // Both buttons are non-null here; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemGoalDetailButtonBinding((ConstraintLayout) rootView, btnDeleteGoal,
          btnSeeBook);
    }
    // Reached only through a break; the id from the failed step becomes its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
