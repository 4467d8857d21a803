/*
 * Holds typed references to the image, progress bar and text view of one inflated achievement
 * item, so callers reach them without repeated lookups. Callers either call inflate, which
 * inflates the layout and hands the result to bind, or call bind on a view they already have. bind
 * does every lookup, and the private constructor only stores what bind found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAchievements;

  @NonNull
  public final ImageView imageAchievement;

  @NonNull
  public final ProgressBar progressAchievement;

  @NonNull
  public final TextView textAchievement;

  private ItemAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAchievements, @NonNull ImageView imageAchievement,
      @NonNull ProgressBar progressAchievement, @NonNull TextView textAchievement) {
    this.rootView = rootView;
    this.constraintAchievements = constraintAchievements;
    this.imageAchievement = imageAchievement;
    this.progressAchievement = progressAchievement;
    this.textAchievement = textAchievement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the item for the parent
    // without adding it. Adding happens separately below, so bind always gets the item's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child lookup runs.
      ConstraintLayout constraintAchievements = (ConstraintLayout) rootView;

      id = R.id.image_achievement;
      ImageView imageAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievement == null) {
        break missingId;
      }

      id = R.id.progress_achievement;
      ProgressBar progressAchievement = ViewBindings.findChildViewById(rootView, id);
      if (progressAchievement == null) {
        break missingId;
      }

      id = R.id.text_achievement;
      TextView textAchievement = ViewBindings.findChildViewById(rootView, id);
      if (textAchievement == null) {
        break missingId;
      }

      return new ItemAchievementBinding((ConstraintLayout) rootView, constraintAchievements,
          imageAchievement, progressAchievement, textAchievement);
    }
    // This point is reached only through a break, so id still holds the lookup that failed. For
    // example, if the image is found but the progress bar is not, the message names
    // progress_achievement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
