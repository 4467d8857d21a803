/*
 * Binds the item_tag_zone_brand layout, a ConstraintLayout root holding one ImageView. inflate
 * creates the tree and passes it to bind, which fails with the id's resource name if that image is
 * absent.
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

public final class ItemTagZoneBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole child reference, resolved from the id tag_brand in bind.
   */
  @NonNull
  public final ImageView tagBrand;

  private ItemTagZoneBrandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tagBrand) {
    this.rootView = rootView;
    this.tagBrand = tagBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagZoneBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagZoneBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment keeps the layout params from the container; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_zone_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagZoneBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tag_brand;
      ImageView tagBrand = ViewBindings.findChildViewById(rootView, id);
      if (tagBrand == null) {
        break missingId;
      }

      // The root is cast, so a top element other than ConstraintLayout throws ClassCastException
      // here.
      return new ItemTagZoneBrandBinding((ConstraintLayout) rootView, tagBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
