/*
 * Holds typed references to the nine child views of the achievement detail header: picture,
 * progress bar, grid RecyclerView, four text views, a separator and an inner ConstraintLayout.
 * inflate inflates the layout, optionally adds it to a parent, and always delegates to bind. bind
 * looks each child up by ID in a fixed order and either builds the binding or throws on the first
 * absent view. All fields are final, so one instance stays tied to the single view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemAchievementeDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAchievementsDetail;

  @NonNull
  public final ImageView imageAchievementDetailPicture;

  @NonNull
  public final ProgressBar progressAchievement;

  @NonNull
  public final RecyclerView recyclerGridAchievements;

  @NonNull
  public final TextView textAchievementDescription;

  @NonNull
  public final TextView textAchievementLevelName;

  @NonNull
  public final TextView textBookDiscover;

  @NonNull
  public final TextView textReference;

  /**
   * This field is typed as plain View, so bind accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View viewSeprator;

  private ItemAchievementeDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAchievementsDetail,
      @NonNull ImageView imageAchievementDetailPicture, @NonNull ProgressBar progressAchievement,
      @NonNull RecyclerView recyclerGridAchievements,
      @NonNull TextView textAchievementDescription, @NonNull TextView textAchievementLevelName,
      @NonNull TextView textBookDiscover, @NonNull TextView textReference,
      @NonNull View viewSeprator) {
    this.rootView = rootView;
    this.constraintAchievementsDetail = constraintAchievementsDetail;
    this.imageAchievementDetailPicture = imageAchievementDetailPicture;
    this.progressAchievement = progressAchievement;
    this.recyclerGridAchievements = recyclerGridAchievements;
    this.textAchievementDescription = textAchievementDescription;
    this.textAchievementLevelName = textAchievementLevelName;
    this.textBookDiscover = textBookDiscover;
    this.textReference = textReference;
    this.viewSeprator = viewSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added in the next step, and only
    // when asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_achievemente_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementeDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The lookups run in a fixed order, and bind stops at the first null. If several views are
    // absent, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.constraint_achievements_detail;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class with this ID throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout constraintAchievementsDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintAchievementsDetail == null) {
        break missingId;
      }

      id = R.id.image_achievement_detail_picture;
      ImageView imageAchievementDetailPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementDetailPicture == null) {
        break missingId;
      }

      id = R.id.progress_achievement;
      ProgressBar progressAchievement = ViewBindings.findChildViewById(rootView, id);
      if (progressAchievement == null) {
        break missingId;
      }

      id = R.id.recycler_grid_achievements;
      RecyclerView recyclerGridAchievements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGridAchievements == null) {
        break missingId;
      }

      id = R.id.text_achievement_description;
      TextView textAchievementDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAchievementDescription == null) {
        break missingId;
      }

      id = R.id.text_achievement_level_name;
      TextView textAchievementLevelName = ViewBindings.findChildViewById(rootView, id);
      if (textAchievementLevelName == null) {
        break missingId;
      }

      id = R.id.text_book_discover;
      TextView textBookDiscover = ViewBindings.findChildViewById(rootView, id);
      if (textBookDiscover == null) {
        break missingId;
      }

      id = R.id.text_reference;
      TextView textReference = ViewBindings.findChildViewById(rootView, id);
      if (textReference == null) {
        break missingId;
      }

      id = R.id.view_seprator;
      View viewSeprator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeprator == null) {
        break missingId;
      }

      // The root is cast separately from constraintAchievementsDetail, which was found among the
      // children and is a different view from the root.
      return new ItemAchievementeDetailHeaderBinding((ConstraintLayout) rootView,
          constraintAchievementsDetail, imageAchievementDetailPicture, progressAchievement,
          recyclerGridAchievements, textAchievementDescription, textAchievementLevelName,
          textBookDiscover, textReference, viewSeprator);
    }
    // id holds the lookup that broke out of the block. getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
