/*
 * Gives typed access to the explore horizontal books layout: a list name, description, quantity
 * and see-more texts, and a RecyclerView of books. inflate creates the tree and passes it to bind.
 * bind first takes the root itself, then looks up each child in order, throwing with the first
 * missing id's name.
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

/**
 * All fields are final and set only by the private constructor that bind calls.
 */
public final class ItemExploreHorizontalBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its type, this is the root object itself, the same one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Only the RecyclerView is bound here. Its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerBooks;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textListName;

  @NonNull
  public final TextView textQuantityBooks;

  @NonNull
  public final TextView textSeeMore;

  private ItemExploreHorizontalBooksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView recyclerBooks,
      @NonNull TextView textDescription, @NonNull TextView textListName,
      @NonNull TextView textQuantityBooks, @NonNull TextView textSeeMore) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerBooks = recyclerBooks;
    this.textDescription = textDescription;
    this.textListName = textListName;
    this.textQuantityBooks = textQuantityBooks;
    this.textSeeMore = textSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreHorizontalBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreHorizontalBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params but defers attaching. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_explore_horizontal_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreHorizontalBooksBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its id.
    int id;
    // id stays unset until the first lookup, which is fine because no break can happen before that
    // assignment. The opening cast needs no id, and a root of the wrong type throws
    // ClassCastException instead.
    missingId: {
      // findChildViewById skips the root itself, so the root's entry comes from a cast rather than
      // a lookup.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_books;
      RecyclerView recyclerBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBooks == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_list_name;
      TextView textListName = ViewBindings.findChildViewById(rootView, id);
      if (textListName == null) {
        break missingId;
      }

      id = R.id.text_quantity_books;
      TextView textQuantityBooks = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityBooks == null) {
        break missingId;
      }

      id = R.id.text_see_more;
      TextView textSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textSeeMore == null) {
        break missingId;
      }

      return new ItemExploreHorizontalBooksBinding((ConstraintLayout) rootView, linearLayout,
          recyclerBooks, textDescription, textListName, textQuantityBooks, textSeeMore);
    }
    // Reports the last stored id. If text_list_name is the first missing view, the message ends
    // with id/text_list_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
