/*
 * Holds typed references to a list row's image, title and subtitle. Callers create it through
 * inflate, which inflates the row layout and calls bind, or through bind on an existing row view.
 * bind looks the three children up in order, and the constructor only stores them. The fields are
 * final, so a binding stays attached to one row view; reusing it for another row means binding
 * again.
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

public final class ItemAchievementsListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAchievementItemList;

  @NonNull
  public final TextView textAchievementListTitle;

  @NonNull
  public final TextView textAchievementsListSubtitle;

  private ItemAchievementsListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAchievementItemList,
      @NonNull TextView textAchievementListTitle,
      @NonNull TextView textAchievementsListSubtitle) {
    this.rootView = rootView;
    this.imageAchievementItemList = imageAchievementItemList;
    this.textAchievementListTitle = textAchievementListTitle;
    this.textAchievementsListSubtitle = textAchievementsListSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the row gets matching layout parameters. It is attached below
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_achievements_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step overwrites id before its lookup. When a lookup returns null, the break leaves id
    // pointing at that view. For example, a missing subtitle leaves id equal to
    // text_achievements_list_subtitle.
    missingId: {
      id = R.id.image_achievement_item_list;
      ImageView imageAchievementItemList = ViewBindings.findChildViewById(rootView, id);
      if (imageAchievementItemList == null) {
        break missingId;
      }

      id = R.id.text_achievement_list_title;
      TextView textAchievementListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAchievementListTitle == null) {
        break missingId;
      }

      id = R.id.text_achievements_list_subtitle;
      TextView textAchievementsListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textAchievementsListSubtitle == null) {
        break missingId;
      }

      // The root is cast here only after all three lookups have succeeded.
      return new ItemAchievementsListItemsBinding((ConstraintLayout) rootView,
          imageAchievementItemList, textAchievementListTitle, textAchievementsListSubtitle);
    }
    // Converts the failing ID to its resource name so the NullPointerException states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
