/*
 * Binds the activity_share_goal layout: a card, an inner ConstraintLayout, two guidelines, two
 * images and four TextViews. inflate builds the tree and calls bind. bind takes the root itself as
 * constraintRoot, then finds the other ten children by id in field order. It throws naming the
 * first absent one, and otherwise calls the private constructor.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityShareGoalBinding implements ViewBinding {
  /**
   * Same object as constraintRoot: bind passes the one root view for both, so getRoot() and
   * constraintRoot refer to the same layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind takes this from rootView itself rather than from a lookup, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintScreenShot;

  @NonNull
  public final CardView cvShareCard;

  /**
   * Guidelines are ConstraintLayout helpers that position other views but are not drawn. Like
   * every other child here they are required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvShareDescription;

  @NonNull
  public final TextView tvShareDuration;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private so only bind creates instances, and only after every lookup succeeded, which keeps
   * each field non-null.
   */
  private ActivityShareGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ConstraintLayout constraintScreenShot,
      @NonNull CardView cvShareCard, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView ivBrand, @NonNull ImageView ivLogo, @NonNull TextView tvClose,
      @NonNull TextView tvShareDescription, @NonNull TextView tvShareDuration,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.constraintScreenShot = constraintScreenShot;
    this.cvShareCard = cvShareCard;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivBrand = ivBrand;
    this.ivLogo = ivLogo;
    this.tvClose = tvClose;
    this.tvShareDescription = tvShareDescription;
    this.tvShareDuration = tvShareDuration;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while attachToRoot stays false, and attaching is done
   * afterwards with addView. That needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityShareGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup and outside the null checks, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      // id is still unassigned at this point, which is fine because no break can happen before the
      // first assignment.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraint_screen_shot;
      ConstraintLayout constraintScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (constraintScreenShot == null) {
        break missingId;
      }

      id = R.id.cv_share_card;
      CardView cvShareCard = ViewBindings.findChildViewById(rootView, id);
      if (cvShareCard == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_share_description;
      TextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDescription == null) {
        break missingId;
      }

      id = R.id.tv_share_duration;
      TextView tvShareDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDuration == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new ActivityShareGoalBinding((ConstraintLayout) rootView, constraintRoot,
          constraintScreenShot, cvShareCard, guideline5, guideline6, ivBrand, ivLogo, tvClose,
          tvShareDescription, tvShareDuration, tvShareTitle);
    }
    // Names the first absent child, for example "br.com.renvibex.cabeceira:id/cv_share_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
