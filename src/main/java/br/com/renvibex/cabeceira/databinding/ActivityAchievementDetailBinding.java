/*
 * Binds the views of the achievement detail layout to typed fields so callers reach them without
 * repeated lookups. Callers either use an inflate overload or pass an already inflated root to
 * bind; both paths end in bind, which resolves each child id and builds the immutable holder. The
 * root must be a CoordinatorLayout, and it also fills the coordinatorAchievements field. A lookup
 * that finds nothing aborts binding with an exception naming the missing id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAchievementDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarAchievement;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarAchievement;

  /**
   * Same object as rootView; the root itself carries this id, so bind casts it instead of
   * searching.
   */
  @NonNull
  public final CoordinatorLayout coordinatorAchievements;

  @NonNull
  public final RecyclerView recyclerAchievementsDetail;

  @NonNull
  public final Toolbar toolbarAchievement;

  private ActivityAchievementDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarAchievement,
      @NonNull CollapsingToolbarLayout collapsingToolbarAchievement,
      @NonNull CoordinatorLayout coordinatorAchievements,
      @NonNull RecyclerView recyclerAchievementsDetail, @NonNull Toolbar toolbarAchievement) {
    this.rootView = rootView;
    this.appbarAchievement = appbarAchievement;
    this.collapsingToolbarAchievement = collapsingToolbarAchievement;
    this.coordinatorAchievements = coordinatorAchievements;
    this.recyclerAchievementsDetail = recyclerAchievementsDetail;
    this.toolbarAchievement = toolbarAchievement;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent,
    // while parent still supplies layout params. When attachToParent is true, parent must not be
    // null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_achievement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was not found; only a complete set of views reaches the return.
    missingId: {
      id = R.id.appbar_achievement;
      AppBarLayout appbarAchievement = ViewBindings.findChildViewById(rootView, id);
      if (appbarAchievement == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_achievement;
      CollapsingToolbarLayout collapsingToolbarAchievement = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarAchievement == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so a root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      CoordinatorLayout coordinatorAchievements = (CoordinatorLayout) rootView;

      id = R.id.recycler_achievements_detail;
      RecyclerView recyclerAchievementsDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAchievementsDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_achievement;
      Toolbar toolbarAchievement = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAchievement == null) {
        break missingId;
      }

      return new ActivityAchievementDetailBinding((CoordinatorLayout) rootView, appbarAchievement,
          collapsingToolbarAchievement, coordinatorAchievements, recyclerAchievementsDetail,
          toolbarAchievement);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
