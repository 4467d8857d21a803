/*
 * Wraps the item_goal_detail_book_list layout, a title TextView and a RecyclerView of books, by
 * resolving both children once in bind and keeping them in final fields. The inflate overloads
 * create the view tree and delegate to bind, which throws a NullPointerException naming the first
 * id it cannot find.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemGoalDetailBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBooks;

  @NonNull
  public final TextView tvTitle;

  private ItemGoalDetailBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBooks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerBooks = recyclerBooks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalDetailBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalDetailBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own ConstraintLayout; if
    // attaching was requested, it happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goal_detail_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalDetailBookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // recycler_books is checked before tv_title, so if both are missing the exception names
      // recycler_books.
      id = R.id.recycler_books;
      RecyclerView recyclerBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBooks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout.
      return new ItemGoalDetailBookListBinding((ConstraintLayout) rootView, recyclerBooks,
          tvTitle);
    }
    // The id left by the failed step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
