/*
 * Binds the synopsis block of the book detail screen: a title, the content text and a read-more
 * text inside a ConstraintLayout root. Both inflate overloads end in bind. bind reuses the root as
 * constraint and checks the three text ids in order, throwing a NullPointerException that names
 * the first absent one.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemBookDetailSynopsisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; no R.id lookup backs this field, unlike the constraint field of the
   * rating and sell bindings.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textBookDetailContent;

  @NonNull
  public final TextView textBookDetailReadMore;

  @NonNull
  public final TextView textBookDetailTitle;

  private ItemBookDetailSynopsisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView textBookDetailContent,
      @NonNull TextView textBookDetailReadMore, @NonNull TextView textBookDetailTitle) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.textBookDetailContent = textBookDetailContent;
    this.textBookDetailReadMore = textBookDetailReadMore;
    this.textBookDetailTitle = textBookDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; addView attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_book_detail_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailSynopsisBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root doubles as constraint, and the cast throws ClassCastException if the inflated
      // root is another type.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.text_book_detail_content;
      TextView textBookDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (textBookDetailContent == null) {
        break missingId;
      }

      id = R.id.text_book_detail_read_more;
      TextView textBookDetailReadMore = ViewBindings.findChildViewById(rootView, id);
      if (textBookDetailReadMore == null) {
        break missingId;
      }

      id = R.id.text_book_detail_title;
      TextView textBookDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookDetailTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and constraint refer to one
      // object.
      return new ItemBookDetailSynopsisBinding((ConstraintLayout) rootView, constraint,
          textBookDetailContent, textBookDetailReadMore, textBookDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
