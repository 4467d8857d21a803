/*
 * Collects the views of the book detail layout, namely app bar, collapsing toolbar, toolbar,
 * progress bar, recycler and an included bottom sheet, into one immutable holder. inflate loads
 * the layout and calls bind; bind may also receive a root inflated elsewhere. bind checks each id
 * in field declaration order and, at the first absent view, throws with that id's resource name.
 * The included bottom sheet is bound to its own BottomSheetReadingStatusBinding as soon as it is
 * found, before the later lookups.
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

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the included bottom sheet; its inner views are reached through this object.
   */
  @NonNull
  public final BottomSheetReadingStatusBinding includeBottomSheet;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerBookDetail;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull BottomSheetReadingStatusBinding includeBottomSheet,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView recyclerBookDetail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.includeBottomSheet = includeBottomSheet;
    this.progressLoader = progressLoader;
    this.recyclerBookDetail = recyclerBookDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root; when attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if the layout lacks recycler_book_detail, the first four lookups pass and the
    // include is already bound, then id holds R.id.recycler_book_detail at the break and the
    // exception names that id.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_bottom_sheet;
      // Held as a plain View so that the include root can be passed to
      // BottomSheetReadingStatusBinding.bind.
      View includeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet == null) {
        break missingId;
      }
      BottomSheetReadingStatusBinding binding_includeBottomSheet = BottomSheetReadingStatusBinding.bind(includeBottomSheet);

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recycler_book_detail;
      RecyclerView recyclerBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException at this
      // point, after all lookups have passed.
      return new ActivityBookDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, binding_includeBottomSheet, progressLoader, recyclerBookDetail,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
