/*
 * Binds the item_goal_detail_status layout, a status card holding a LinearProgressIndicator and
 * two text views inside nested ConstraintLayouts. The inflate overloads build the tree and route
 * it through bind. bind looks up six ids in a fixed order below the root. Either every one is
 * found and the private constructor stores them, or the first miss ends in a NullPointerException
 * naming its resource.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemGoalDetailStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Material progress indicator from the Material Components library; this class only holds it and
   * sets no progress value.
   */
  @NonNull
  public final LinearProgressIndicator centralizedProgressBar;

  @NonNull
  public final ConstraintLayout constraintCardRoot;

  /**
   * The lookup for this id is scoped to this layout's root, so a view with the same id in another
   * layout is never returned here.
   */
  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvProgress;

  private ItemGoalDetailStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator centralizedProgressBar,
      @NonNull ConstraintLayout constraintCardRoot, @NonNull ConstraintLayout constraintProgress,
      @NonNull CardView cvStatus, @NonNull TextView tvGoal, @NonNull TextView tvProgress) {
    // Called only from bind after all six lookups succeed, so each final field is non-null.
    this.rootView = rootView;
    this.centralizedProgressBar = centralizedProgressBar;
    this.constraintCardRoot = constraintCardRoot;
    this.constraintProgress = constraintProgress;
    this.cvStatus = cvStatus;
    this.tvGoal = tvGoal;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here, because attaching is deferred
    // to the explicit addView. This keeps inflate's return value equal to the layout root passed
    // to bind.
    View root = inflater.inflate(R.layout.item_goal_detail_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDetailStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, and the first null leaves the block with id naming that
    // view. For example, a layout lacking both cv_status and tv_goal reports cv_status, because it
    // is checked first.
    missingId: {
      id = R.id.centralized_progress_bar;
      LinearProgressIndicator centralizedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centralizedProgressBar == null) {
        break missingId;
      }

      id = R.id.constraint_card_root;
      ConstraintLayout constraintCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardRoot == null) {
        break missingId;
      }

      id = R.id.constraint_progress;
      ConstraintLayout constraintProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintProgress == null) {
        break missingId;
      }

      id = R.id.cv_status;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which the constructor's @NonNull
      // parameters rely on; the cast requires a ConstraintLayout root.
      return new ItemGoalDetailStatusBinding((ConstraintLayout) rootView, centralizedProgressBar,
          constraintCardRoot, constraintProgress, cvStatus, tvGoal, tvProgress);
    }
    // Turns the int id left by the failed step into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
