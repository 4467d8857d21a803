/*
 * Holds typed references to one grid cell's picture and quantity text. inflate inflates the cell
 * layout, optionally adds it to a parent, and then calls bind. bind resolves both children by ID
 * and fails fast if either is absent.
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

public final class ItemAchievementsGridComparationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAchievementGridPicture;

  @NonNull
  public final TextView textGridQuantity;

  private ItemAchievementsGridComparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAchievementGridPicture, @NonNull TextView textGridQuantity) {
    this.rootView = rootView;
    this.imageAchievementGridPicture = imageAchievementGridPicture;
    this.textGridQuantity = textGridQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsGridComparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsGridComparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the cell the parent's layout
    // parameters. Adding is left to the explicit branch below.
    View root = inflater.inflate(R.layout.item_achievements_grid_comparation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsGridComparationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The image is checked first, so when both views are absent the exception names the image ID.
    missingId: {
      id = R.id.image_achievement_grid_picture;
      ImageView imageAchievementGridPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementGridPicture == null) {
        break missingId;
      }

      id = R.id.text_grid_quantity;
      TextView textGridQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textGridQuantity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // class therefore throws ClassCastException only once both children have been found.
      return new ItemAchievementsGridComparationBinding((ConstraintLayout) rootView,
          imageAchievementGridPicture, textGridQuantity);
    }
    // id still holds the ID of the failed lookup when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
