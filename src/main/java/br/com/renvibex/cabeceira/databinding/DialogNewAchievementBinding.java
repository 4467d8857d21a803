/*
 * Binds the dialog_new_achievement layout: a ConstraintLayout root holding a Lottie animation
 * view, a Button, a CardView, a nested ConstraintLayout, an ImageView and four TextViews. The
 * inflate overloads create the tree and pass it to bind. bind fetches the children by ID in field
 * order and builds the holder only if every one is present. A missing child ends the lookup at
 * once and surfaces as a NullPointerException carrying that view's resource name.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogNewAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById returns its result through a generic type, so the view with ID
   * animation_view must actually be a LottieAnimationView or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonShareAchievement;

  @NonNull
  public final CardView cardAchievement;

  /**
   * An alias of rootView rather than a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintAchievement;

  @NonNull
  public final ImageView imageAchievement;

  @NonNull
  public final TextView textDescriptionAchievement;

  @NonNull
  public final TextView textFinishDialog;

  @NonNull
  public final TextView textLevelAchievement;

  @NonNull
  public final TextView textNewAchievement;

  private DialogNewAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonShareAchievement,
      @NonNull CardView cardAchievement, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintAchievement, @NonNull ImageView imageAchievement,
      @NonNull TextView textDescriptionAchievement, @NonNull TextView textFinishDialog,
      @NonNull TextView textLevelAchievement, @NonNull TextView textNewAchievement) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonShareAchievement = buttonShareAchievement;
    this.cardAchievement = cardAchievement;
    this.constraint = constraint;
    this.constraintAchievement = constraintAchievement;
    this.imageAchievement = imageAchievement;
    this.textDescriptionAchievement = textDescriptionAchievement;
    this.textFinishDialog = textFinishDialog;
    this.textLevelAchievement = textLevelAchievement;
    this.textNewAchievement = textNewAchievement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while the attach itself happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the code after this block, so all lookups after the
    // missing one are skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_share_achievement;
      Button buttonShareAchievement = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareAchievement == null) {
        break missingId;
      }

      id = R.id.card_achievement;
      CardView cardAchievement = ViewBindings.findChildViewById(rootView, id);
      if (cardAchievement == null) {
        break missingId;
      }

      // Casting the root partway through does not touch id, so if a later lookup fails, the
      // reported ID still comes from a real child lookup.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_achievement;
      ConstraintLayout constraintAchievement = ViewBindings.findChildViewById(rootView, id);
      if (constraintAchievement == null) {
        break missingId;
      }

      id = R.id.image_achievement;
      ImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.text_description_achievement;
      TextView textDescriptionAchievement = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionAchievement == null) {
        break missingId;
      }

      id = R.id.text_finish_dialog;
      TextView textFinishDialog = ViewBindings.findChildViewById(rootView, id);
      if (textFinishDialog == null) {
        break missingId;
      }

      id = R.id.text_level_achievement;
      TextView textLevelAchievement = ViewBindings.findChildViewById(rootView, id);
      if (textLevelAchievement == null) {
        break missingId;
      }

      id = R.id.text_new_achievement;
      TextView textNewAchievement = ViewBindings.findChildViewById(rootView, id);
      if (textNewAchievement == null) {
        break missingId;
      }

      // constraint and the first argument are the same view, so getRoot() and constraint can be
      // used interchangeably.
      return new DialogNewAchievementBinding((ConstraintLayout) rootView, animationView,
          buttonShareAchievement, cardAchievement, constraint, constraintAchievement,
          imageAchievement, textDescriptionAchievement, textFinishDialog, textLevelAchievement,
          textNewAchievement);
    }
    // For example, if card_achievement is missing, animation_view and button_share_achievement
    // were found, id holds R.id.card_achievement, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
