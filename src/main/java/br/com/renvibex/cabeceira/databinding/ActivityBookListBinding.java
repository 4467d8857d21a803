/*
 * Holds typed references to the root, progress bar, list and toolbar of the activity_book_list
 * layout. Both inflate overloads end in bind, which looks up every child before it builds the
 * object. If any required child is absent, construction fails with an exception that names that
 * child.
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

/** View binding for the activity_book_list layout. */
public final class ActivityBookListBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerBookList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView recyclerBookList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressLoader = progressLoader;
    this.recyclerBookList = recyclerBookList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment happens
    // separately below, because inflating with attachment would return the parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    // Passing true requires a non-null parent. The one-argument overload always passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, so the
    // exception names the first absent view. For example, if recycler_book_list is missing,
    // toolbar is never looked up and the message names recycler_book_list.
    missingId: {
      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recycler_book_list;
      RecyclerView recyclerBookList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityBookListBinding((ConstraintLayout) rootView, progressLoader,
          recyclerBookList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
