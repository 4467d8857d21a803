/*
 * Gives typed access to the custom goal detail card layout, which holds separate containers, cards
 * and texts for in-progress, failed and archived states plus three included button layouts.
 * inflate creates the tree and hands it to bind. bind looks up each child in a fixed order and
 * returns a filled instance, or throws naming the first id it could not find. For each include, it
 * looks up the include's id and wraps the found view in its own AtomGoalCardButtonBinding, so
 * callers reach button views one level down, through fields such as includeLeftButton.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * The private constructor is reached only through bind, so every public field is non-null and
 * never reassigned.
 */
public final class ItemCustomGoalDetailCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some sibling bindings, no public field refers to this same root
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three layouts are found by child lookup, so each is a distinct descendant of the root,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintArchivedCustomGoalFailed;

  @NonNull
  public final ConstraintLayout constraintCustomGoalFailed;

  @NonNull
  public final ConstraintLayout constraintCustomGoalInProgress;

  @NonNull
  public final CardView cvCustomGoalFailed;

  @NonNull
  public final CardView cvCustomGoalInProgress;

  /**
   * A Guideline is a zero-size helper other views constrain against. It is still required here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * These are bindings of included layouts, not plain views. All three share the
   * AtomGoalCardButtonBinding type, so their inner views are reached through it, as in
   * includeLeftButton.someField.
   */
  @NonNull
  public final AtomGoalCardButtonBinding includeLeftButton;

  @NonNull
  public final AtomGoalCardButtonBinding includeRightButton;

  @NonNull
  public final AtomGoalCardButtonBinding includeSingleButton;

  @NonNull
  public final TextView tvArchivedCustomGoalDescription;

  @NonNull
  public final TextView tvArchivedCustomGoalTitle;

  @NonNull
  public final TextView tvCustomGoalDescription;

  @NonNull
  public final TextView tvCustomGoalFailedDescription;

  @NonNull
  public final TextView tvCustomGoalFailedTitle;

  @NonNull
  public final TextView tvCustomGoalSubtitle;

  @NonNull
  public final TextView tvCustomGoalTitle;

  /**
   * The arguments arrive already checked by bind. The three include arguments are the wrapped
   * bindings, not the raw include views.
   */
  private ItemCustomGoalDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintArchivedCustomGoalFailed,
      @NonNull ConstraintLayout constraintCustomGoalFailed,
      @NonNull ConstraintLayout constraintCustomGoalInProgress,
      @NonNull CardView cvCustomGoalFailed, @NonNull CardView cvCustomGoalInProgress,
      @NonNull Guideline guideline3, @NonNull AtomGoalCardButtonBinding includeLeftButton,
      @NonNull AtomGoalCardButtonBinding includeRightButton,
      @NonNull AtomGoalCardButtonBinding includeSingleButton,
      @NonNull TextView tvArchivedCustomGoalDescription,
      @NonNull TextView tvArchivedCustomGoalTitle, @NonNull TextView tvCustomGoalDescription,
      @NonNull TextView tvCustomGoalFailedDescription, @NonNull TextView tvCustomGoalFailedTitle,
      @NonNull TextView tvCustomGoalSubtitle, @NonNull TextView tvCustomGoalTitle) {
    this.rootView = rootView;
    this.constraintArchivedCustomGoalFailed = constraintArchivedCustomGoalFailed;
    this.constraintCustomGoalFailed = constraintCustomGoalFailed;
    this.constraintCustomGoalInProgress = constraintCustomGoalInProgress;
    this.cvCustomGoalFailed = cvCustomGoalFailed;
    this.cvCustomGoalInProgress = cvCustomGoalInProgress;
    this.guideline3 = guideline3;
    this.includeLeftButton = includeLeftButton;
    this.includeRightButton = includeRightButton;
    this.includeSingleButton = includeSingleButton;
    this.tvArchivedCustomGoalDescription = tvArchivedCustomGoalDescription;
    this.tvArchivedCustomGoalTitle = tvArchivedCustomGoalTitle;
    this.tvCustomGoalDescription = tvCustomGoalDescription;
    this.tvCustomGoalFailedDescription = tvCustomGoalFailedDescription;
    this.tvCustomGoalFailedTitle = tvCustomGoalFailedTitle;
    this.tvCustomGoalSubtitle = tvCustomGoalSubtitle;
    this.tvCustomGoalTitle = tvCustomGoalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomGoalDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomGoalDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout params only. The optional attach follows by
    // hand, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_goal_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind can leave the new view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCustomGoalDetailCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its id.
    int id;
    // Each lookup first stores its id, and a null result breaks straight past the return, so the
    // code after the block reports whichever id was last stored. Lookups follow the listed order.
    // If both cv_custom_goal_failed and tv_custom_goal_title are missing, the card id is reported
    // and the title is never looked up.
    missingId: {
      id = R.id.constraint_archived_custom_goal_failed;
      ConstraintLayout constraintArchivedCustomGoalFailed = ViewBindings.findChildViewById(rootView, id);
      if (constraintArchivedCustomGoalFailed == null) {
        break missingId;
      }

      id = R.id.constraint_custom_goal_failed;
      ConstraintLayout constraintCustomGoalFailed = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustomGoalFailed == null) {
        break missingId;
      }

      id = R.id.constraint_custom_goal_in_progress;
      ConstraintLayout constraintCustomGoalInProgress = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustomGoalInProgress == null) {
        break missingId;
      }

      id = R.id.cv_custom_goal_failed;
      CardView cvCustomGoalFailed = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomGoalFailed == null) {
        break missingId;
      }

      id = R.id.cv_custom_goal_in_progress;
      CardView cvCustomGoalInProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomGoalInProgress == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include_left_button;
      // The include is located as a plain View by its include id. It is then passed to
      // AtomGoalCardButtonBinding.bind before the next id is stored, so anything that call throws
      // propagates directly and bypasses this block's message.
      View includeLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (includeLeftButton == null) {
        break missingId;
      }
      AtomGoalCardButtonBinding binding_includeLeftButton = AtomGoalCardButtonBinding.bind(includeLeftButton);

      id = R.id.include_right_button;
      View includeRightButton = ViewBindings.findChildViewById(rootView, id);
      if (includeRightButton == null) {
        break missingId;
      }
      AtomGoalCardButtonBinding binding_includeRightButton = AtomGoalCardButtonBinding.bind(includeRightButton);

      id = R.id.include_single_button;
      View includeSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (includeSingleButton == null) {
        break missingId;
      }
      AtomGoalCardButtonBinding binding_includeSingleButton = AtomGoalCardButtonBinding.bind(includeSingleButton);

      // The archived, failed and in-progress texts are all required together. One layout missing
      // any state's text fails the whole bind.
      id = R.id.tv_archived_custom_goal_description;
      TextView tvArchivedCustomGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvArchivedCustomGoalDescription == null) {
        break missingId;
      }

      id = R.id.tv_archived_custom_goal_title;
      TextView tvArchivedCustomGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArchivedCustomGoalTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_goal_description;
      TextView tvCustomGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGoalDescription == null) {
        break missingId;
      }

      id = R.id.tv_custom_goal_failed_description;
      TextView tvCustomGoalFailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGoalFailedDescription == null) {
        break missingId;
      }

      id = R.id.tv_custom_goal_failed_title;
      TextView tvCustomGoalFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGoalFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_goal_subtitle;
      TextView tvCustomGoalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGoalSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_custom_goal_title;
      TextView tvCustomGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGoalTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException only after every child lookup has succeeded.
      return new ItemCustomGoalDetailCardBinding((ConstraintLayout) rootView,
          constraintArchivedCustomGoalFailed, constraintCustomGoalFailed,
          constraintCustomGoalInProgress, cvCustomGoalFailed, cvCustomGoalInProgress, guideline3,
          binding_includeLeftButton, binding_includeRightButton, binding_includeSingleButton,
          tvArchivedCustomGoalDescription, tvArchivedCustomGoalTitle, tvCustomGoalDescription,
          tvCustomGoalFailedDescription, tvCustomGoalFailedTitle, tvCustomGoalSubtitle,
          tvCustomGoalTitle);
    }
    // getResourceName turns the stored id into its package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
