/*
 * Binds the edition cover item layout, whose only required child is one ImageView below a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks that single id and
 * throws a NullPointerException naming it when it is absent.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemBookDetailEditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCoverChangeEdition;

  private ItemBookDetailEditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCoverChangeEdition) {
    this.rootView = rootView;
    this.imageCoverChangeEdition = imageCoverChangeEdition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // leaving attachment to addView. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_detail_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailEditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.image_cover_change_edition;
      ImageView imageCoverChangeEdition = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverChangeEdition == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemBookDetailEditionBinding((ConstraintLayout) rootView,
          imageCoverChangeEdition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
