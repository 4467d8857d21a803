/*
 * Binds the activity_explore_show_all_lists layout: it inflates the layout or wraps an existing
 * root, then exposes the progress bar, recycler and toolbar found under it as final fields. The
 * inflate overloads feed into bind. bind checks the three ids in order and throws on the first
 * absent one instead of returning a partial holder.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityExploreShowAllListsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoaderAllLists;

  @NonNull
  public final RecyclerView recyclerShowAllLists;

  @NonNull
  public final Toolbar toolbarShowAll;

  private ActivityExploreShowAllListsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoaderAllLists, @NonNull RecyclerView recyclerShowAllLists,
      @NonNull Toolbar toolbarShowAll) {
    this.rootView = rootView;
    this.progressLoaderAllLists = progressLoaderAllLists;
    this.recyclerShowAllLists = recyclerShowAllLists;
    this.toolbarShowAll = toolbarShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, which is allowed only because
   * attachToParent is false.
   */
  @NonNull
  public static ActivityExploreShowAllListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreShowAllListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always receives the layout's own root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explore_show_all_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreShowAllListsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, with progress_loader_all_lists
    // present but recycler_show_all_lists absent, id is R.id.recycler_show_all_lists when the
    // block exits.
    missingId: {
      id = R.id.progress_loader_all_lists;
      ProgressBar progressLoaderAllLists = ViewBindings.findChildViewById(rootView, id);
      if (progressLoaderAllLists == null) {
        break missingId;
      }

      id = R.id.recycler_show_all_lists;
      RecyclerView recyclerShowAllLists = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShowAllLists == null) {
        break missingId;
      }

      id = R.id.toolbar_show_all;
      Toolbar toolbarShowAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShowAll == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast to hold.
      return new ActivityExploreShowAllListsBinding((ConstraintLayout) rootView,
          progressLoaderAllLists, recyclerShowAllLists, toolbarShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
