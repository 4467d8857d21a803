/*
 * Holds typed references to the views of the activity_update_goal layout, so callers reach them as
 * fields instead of repeating lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves each child by resource id and fails on the first id it cannot find. The
 * included finish-reading bottom sheet is exposed as its own nested binding.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityUpdateGoalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; in this layout it is the same CoordinatorLayout object that bind
   * also stores in coordinatorLayoutUpdateGoal.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonUpdateGoal;

  @NonNull
  public final ConstraintLayout constraintUpdateGoal;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutUpdateGoal;

  @NonNull
  public final EditText editCurrentPage;

  @NonNull
  public final Group groupUpdateGoalContent;

  /**
   * Nested binding for the included bottom-sheet layout, built by
   * BottomSheetFinishReadingBinding.bind from the include's root view, so the sheet's own children
   * are reached through this field.
   */
  @NonNull
  public final BottomSheetFinishReadingBinding includeBottomSheetFinishReading;

  @NonNull
  public final LinearLayout linearUpdateGoal;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView textLabelCurrentPage;

  @NonNull
  public final TextView textLastPage;

  @NonNull
  public final TextView textLastUpdate;

  @NonNull
  public final TextView textTotalPages;

  @NonNull
  public final Toolbar toolbarUpdateReading;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; all fields are final and never reassigned.
   */
  private ActivityUpdateGoalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonUpdateGoal, @NonNull ConstraintLayout constraintUpdateGoal,
      @NonNull CoordinatorLayout coordinatorLayoutUpdateGoal, @NonNull EditText editCurrentPage,
      @NonNull Group groupUpdateGoalContent,
      @NonNull BottomSheetFinishReadingBinding includeBottomSheetFinishReading,
      @NonNull LinearLayout linearUpdateGoal, @NonNull ProgressBar progressLoader,
      @NonNull TextView textLabelCurrentPage, @NonNull TextView textLastPage,
      @NonNull TextView textLastUpdate, @NonNull TextView textTotalPages,
      @NonNull Toolbar toolbarUpdateReading) {
    this.rootView = rootView;
    this.buttonUpdateGoal = buttonUpdateGoal;
    this.constraintUpdateGoal = constraintUpdateGoal;
    this.coordinatorLayoutUpdateGoal = coordinatorLayoutUpdateGoal;
    this.editCurrentPage = editCurrentPage;
    this.groupUpdateGoalContent = groupUpdateGoalContent;
    this.includeBottomSheetFinishReading = includeBottomSheetFinishReading;
    this.linearUpdateGoal = linearUpdateGoal;
    this.progressLoader = progressLoader;
    this.textLabelCurrentPage = textLabelCurrentPage;
    this.textLastPage = textLastPage;
    this.textLastUpdate = textLastUpdate;
    this.textTotalPages = textTotalPages;
    this.toolbarUpdateReading = toolbarUpdateReading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityUpdateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls inflater.inflate with attachToRoot false even when attachToParent is true, then adds the
   * root itself, so the value passed to bind is the layout root and not the parent; a non-null
   * parent still supplies layout params. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityUpdateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGoalBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it names the view that was not found; for example,
    // a layout lacking edit_current_page leaves id at R.id.edit_current_page.
    int id;
    // Each lookup either succeeds or breaks out of this labeled block, and only reaching the
    // return inside it avoids the exception below.
    missingId: {
      id = R.id.button_update_goal;
      Button buttonUpdateGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateGoal == null) {
        break missingId;
      }

      id = R.id.constraint_update_goal;
      ConstraintLayout constraintUpdateGoal = ViewBindings.findChildViewById(rootView, id);
      if (constraintUpdateGoal == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup is made; the cast throws
      // ClassCastException if the root passed in is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayoutUpdateGoal = (CoordinatorLayout) rootView;

      id = R.id.edit_current_page;
      EditText editCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPage == null) {
        break missingId;
      }

      id = R.id.group_update_goal_content;
      Group groupUpdateGoalContent = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdateGoalContent == null) {
        break missingId;
      }

      id = R.id.include_bottom_sheet_finish_reading;
      View includeBottomSheetFinishReading = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheetFinishReading == null) {
        break missingId;
      }
      // Binds the include's children at once, so a view missing inside the bottom sheet surfaces
      // here as that binding's own exception, before the later fields are checked.
      BottomSheetFinishReadingBinding binding_includeBottomSheetFinishReading = BottomSheetFinishReadingBinding.bind(includeBottomSheetFinishReading);

      id = R.id.linear_update_goal;
      LinearLayout linearUpdateGoal = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateGoal == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.text_label_current_page;
      TextView textLabelCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (textLabelCurrentPage == null) {
        break missingId;
      }

      id = R.id.text_last_page;
      TextView textLastPage = ViewBindings.findChildViewById(rootView, id);
      if (textLastPage == null) {
        break missingId;
      }

      id = R.id.text_last_update;
      TextView textLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpdate == null) {
        break missingId;
      }

      id = R.id.text_total_pages;
      TextView textTotalPages = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPages == null) {
        break missingId;
      }

      id = R.id.toolbar_update_reading;
      Toolbar toolbarUpdateReading = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdateReading == null) {
        break missingId;
      }

      return new ActivityUpdateGoalBinding((CoordinatorLayout) rootView, buttonUpdateGoal,
          constraintUpdateGoal, coordinatorLayoutUpdateGoal, editCurrentPage,
          groupUpdateGoalContent, binding_includeBottomSheetFinishReading, linearUpdateGoal,
          progressLoader, textLabelCurrentPage, textLastPage, textLastUpdate, textTotalPages,
          toolbarUpdateReading);
    }
    // Turns the failing id into its resource name for the message; an exception is thrown instead
    // of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
