/*
 * Gives typed access to the book data layout's recycler and toolbar under a ConstraintLayout root.
 * Callers inflate through the overloads or pass an existing root to bind, which finds both
 * children by id and throws naming the first missing one.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityBookDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerBookData;

  @NonNull
  public final Toolbar toolbarBookData;

  /**
   * Private, so instances are made only by bind after every lookup has succeeded, which keeps the
   * NonNull fields from ever being null.
   */
  private ActivityBookDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerBookData, @NonNull Toolbar toolbarBookData) {
    this.rootView = rootView;
    this.recyclerBookData = recyclerBookData;
    this.toolbarBookData = toolbarBookData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root for bind; an attach request is handled by
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_book_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If recycler_book_data is missing, the break happens at once and the toolbar is never looked
    // up; the message names the recycler id.
    missingId: {
      id = R.id.recycler_book_data;
      RecyclerView recyclerBookData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookData == null) {
        break missingId;
      }

      id = R.id.toolbar_book_data;
      Toolbar toolbarBookData = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookData == null) {
        break missingId;
      }

      // The root cast is unchecked, so binding a view that is not a ConstraintLayout throws
      // ClassCastException here, after both lookups succeeded.
      return new ActivityBookDataBinding((ConstraintLayout) rootView, recyclerBookData,
          toolbarBookData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
