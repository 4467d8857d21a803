/*
 * Binds the item_horizontal_book layout, a book entry with a cover image, an average-rating bar,
 * an author and a title. Inflation creates the views and passes the root to bind. bind finds the
 * four children by id in order and stores them in final public fields. A missing child ends bind
 * with a NullPointerException naming its id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemHorizontalBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCoverReading;

  /**
   * MaterialRatingBar comes from the materialratingbar library; it is found and held like any
   * standard view.
   */
  @NonNull
  public final MaterialRatingBar ratingAverage;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textTitle;

  private ItemHorizontalBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCoverReading, @NonNull MaterialRatingBar ratingAverage,
      @NonNull TextView textAuthor, @NonNull TextView textTitle) {
    // Reached only from bind once all four children are found, so no field is ever null.
    this.rootView = rootView;
    this.imageCoverReading = imageCoverReading;
    this.ratingAverage = ratingAverage;
    this.textAuthor = textAuthor;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is this layout's root. If
    // attachToParent is true, the next line attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_horizontal_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is image_cover_reading, rating_average, text_author, text_title. If a
    // layout lacks both text_author and text_title, the exception names text_author, the earlier
    // of the two.
    missingId: {
      id = R.id.image_cover_reading;
      ImageView imageCoverReading = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverReading == null) {
        break missingId;
      }

      id = R.id.rating_average;
      MaterialRatingBar ratingAverage = ViewBindings.findChildViewById(rootView, id);
      if (ratingAverage == null) {
        break missingId;
      }

      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Every child is non-null here; the cast requires the root to be a ConstraintLayout.
      return new ItemHorizontalBookBinding((ConstraintLayout) rootView, imageCoverReading,
          ratingAverage, textAuthor, textTitle);
    }
    // Converts the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
