/*
 * Holds direct references to the views of the challenge detail header layout so callers reach them
 * without repeated lookups. The flagged inflate builds the view tree and passes it to bind, and
 * the one-argument inflate forwards to it with no parent. bind can also wrap a tree inflated
 * elsewhere. It resolves each required child by id in a fixed order, then either returns a filled
 * instance or throws naming the first id it could not find.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance exists only after all its views were found.
 */
public final class ItemChallengeDetailHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonJoinInChallenge;

  /**
   * This is the same object as rootView, because bind fills it from the root by cast rather than
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintChallengeDetailHeaderRoot;

  /**
   * A ConstraintLayout Group applies visibility changes to every view the layout lists as its
   * member, so callers can show or hide a set at once.
   */
  @NonNull
  public final Group groupButton;

  @NonNull
  public final Group groupRogress;

  @NonNull
  public final ImageView imageChallengeIcon;

  @NonNull
  public final ProgressBar progressChallengeDetail;

  @NonNull
  public final TextView textChallengeDetailDescription;

  @NonNull
  public final TextView textChallengeDetailTitle;

  @NonNull
  public final TextView textChallengeGoal;

  @NonNull
  public final TextView textChallengeInstructions;

  @NonNull
  public final TextView textChallengeProgress;

  private ItemChallengeDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonJoinInChallenge,
      @NonNull ConstraintLayout constraintChallengeDetailHeaderRoot,
      @NonNull Group groupButton, @NonNull Group groupRogress, @NonNull ImageView imageChallengeIcon,
      @NonNull ProgressBar progressChallengeDetail,
      @NonNull TextView textChallengeDetailDescription,
      @NonNull TextView textChallengeDetailTitle, @NonNull TextView textChallengeGoal,
      @NonNull TextView textChallengeInstructions, @NonNull TextView textChallengeProgress) {
    this.rootView = rootView;
    this.buttonJoinInChallenge = buttonJoinInChallenge;
    this.constraintChallengeDetailHeaderRoot = constraintChallengeDetailHeaderRoot;
    this.groupButton = groupButton;
    this.groupRogress = groupRogress;
    this.imageChallengeIcon = imageChallengeIcon;
    this.progressChallengeDetail = progressChallengeDetail;
    this.textChallengeDetailDescription = textChallengeDetailDescription;
    this.textChallengeDetailTitle = textChallengeDetailTitle;
    this.textChallengeGoal = textChallengeGoal;
    this.textChallengeInstructions = textChallengeInstructions;
    this.textChallengeProgress = textChallengeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemChallengeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, and the attach then
    // happens by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a view missing a required child is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its id.
    int id;
    // Each step sets id before its lookup and breaks on null, so after the block id names the view
    // that failed. For example, with the button and both groups present but image_challenge_icon
    // absent, id ends as R.id.image_challenge_icon and the later lookups never run.
    missingId: {
      id = R.id.button_join_in_challenge;
      Button buttonJoinInChallenge = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinInChallenge == null) {
        break missingId;
      }

      // findChildViewById searches below the root and skips the root itself, so the root's own
      // entry is taken by casting.
      ConstraintLayout constraintChallengeDetailHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.group_button;
      Group groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.group_rogress;
      Group groupRogress = ViewBindings.findChildViewById(rootView, id);
      if (groupRogress == null) {
        break missingId;
      }

      id = R.id.image_challenge_icon;
      ImageView imageChallengeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageChallengeIcon == null) {
        break missingId;
      }

      id = R.id.progress_challenge_detail;
      ProgressBar progressChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressChallengeDetail == null) {
        break missingId;
      }

      id = R.id.text_challenge_detail_description;
      TextView textChallengeDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeDetailDescription == null) {
        break missingId;
      }

      id = R.id.text_challenge_detail_title;
      TextView textChallengeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeDetailTitle == null) {
        break missingId;
      }

      id = R.id.text_challenge_goal;
      TextView textChallengeGoal = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeGoal == null) {
        break missingId;
      }

      id = R.id.text_challenge_instructions;
      TextView textChallengeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeInstructions == null) {
        break missingId;
      }

      id = R.id.text_challenge_progress;
      TextView textChallengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeProgress == null) {
        break missingId;
      }

      return new ItemChallengeDetailHeaderBinding((ConstraintLayout) rootView, buttonJoinInChallenge,
          constraintChallengeDetailHeaderRoot, groupButton, groupRogress, imageChallengeIcon,
          progressChallengeDetail, textChallengeDetailDescription, textChallengeDetailTitle,
          textChallengeGoal, textChallengeInstructions, textChallengeProgress);
    }
    // The message carries the resource name in package:id/entry form, for example ending in
    // id/text_challenge_goal when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
