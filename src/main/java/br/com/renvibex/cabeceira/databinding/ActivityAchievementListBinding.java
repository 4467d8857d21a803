/*
 * Holds typed references to the views of the achievement list layout, including a progress bar and
 * a recycler, so screen code can reach them directly. The inflate overloads load the layout and
 * hand its root to bind; bind can also wrap a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order and stops at the first one absent, reporting it by resource name.
 * The root is expected to be a CoordinatorLayout and is stored twice, as rootView and as
 * coordinator.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class ActivityAchievementListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarAchievement;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Alias of the root view, filled by casting rather than by a child search.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerAchievements;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAchievementListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarAchievement,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView recyclerAchievements,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarAchievement = appBarAchievement;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.progressLoader = progressLoader;
    this.recyclerAchievements = recyclerAchievements;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root is left detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects;
    // attaching, when asked, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_achievement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view's id; for example, if
    // progress_loader is absent, the two earlier lookups succeed, id is left at
    // R.id.progress_loader, and the message names it.
    missingId: {
      id = R.id.app_bar_achievement;
      AppBarLayout appBarAchievement = ViewBindings.findChildViewById(rootView, id);
      if (appBarAchievement == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recycler_achievements;
      RecyclerView recyclerAchievements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAchievements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAchievementListBinding((CoordinatorLayout) rootView, appBarAchievement,
          collapsingToolbar, coordinator, progressLoader, recyclerAchievements, toolbar);
    }
    // Reached only through a break, and id is assigned before each lookup, so it always names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
