/*
 * Holds typed references to the key and value text views of one book-data row. inflate inflates
 * the row layout and hands it to bind. bind finds both texts by ID and builds the binding, or
 * throws naming the first absent one.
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

public final class ItemBookDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDataKey;

  @NonNull
  public final TextView textDataValue;

  private ItemBookDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDataKey,
      @NonNull TextView textDataValue) {
    this.rootView = rootView;
    this.textDataKey = textDataKey;
    this.textDataValue = textDataValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with parent supplying only layout parameters. It is added
    // below when requested, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_book_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The key view is looked up before the value view. If both are absent, the exception names
    // text_data_key.
    missingId: {
      id = R.id.text_data_key;
      TextView textDataKey = ViewBindings.findChildViewById(rootView, id);
      if (textDataKey == null) {
        break missingId;
      }

      id = R.id.text_data_value;
      TextView textDataValue = ViewBindings.findChildViewById(rootView, id);
      if (textDataValue == null) {
        break missingId;
      }

      return new ItemBookDataBinding((ConstraintLayout) rootView, textDataKey, textDataValue);
    }
    // Reached only through a break, so id is the ID of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
