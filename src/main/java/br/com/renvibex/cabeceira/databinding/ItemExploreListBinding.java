/*
 * Gives typed access to the explore list card layout: a card, inner containers, three cover images
 * and a text. inflate builds the tree and passes it to bind. bind looks up each child in a fixed
 * order, takes one entry from the root itself, and returns the filled instance or throws naming
 * the first id it could not find.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * Built only by bind, so each public view is non-null and never replaced.
 */
public final class ItemExploreListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardExploreList;

  /**
   * The same object as rootView, because bind assigns it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLists;

  /**
   * The three covers are separate required views. Lookups run in the order one, three, two, which
   * decides which id is reported when several are missing.
   */
  @NonNull
  public final ImageView imageCoverOne;

  @NonNull
  public final ImageView imageCoverThree;

  @NonNull
  public final ImageView imageCoverTwo;

  @NonNull
  public final TextView textMoodGrid;

  private ItemExploreListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardExploreList, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLists, @NonNull ImageView imageCoverOne,
      @NonNull ImageView imageCoverThree, @NonNull ImageView imageCoverTwo,
      @NonNull TextView textMoodGrid) {
    this.rootView = rootView;
    this.cardExploreList = cardExploreList;
    this.constraint = constraint;
    this.constraintLists = constraintLists;
    this.imageCoverOne = imageCoverOne;
    this.imageCoverThree = imageCoverThree;
    this.imageCoverTwo = imageCoverTwo;
    this.textMoodGrid = textMoodGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching when attachToParent is
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with its id.
    int id;
    // Every lookup stores its id first and breaks on null, so the code after the block names the
    // first view missing in lookup order. If the card is absent, the cast below is never reached.
    missingId: {
      id = R.id.card_explore_list;
      CardView cardExploreList = ViewBindings.findChildViewById(rootView, id);
      if (cardExploreList == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this entry is filled by casting the root. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_lists;
      ConstraintLayout constraintLists = ViewBindings.findChildViewById(rootView, id);
      if (constraintLists == null) {
        break missingId;
      }

      id = R.id.image_cover_one;
      ImageView imageCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverOne == null) {
        break missingId;
      }

      id = R.id.image_cover_three;
      ImageView imageCoverThree = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverThree == null) {
        break missingId;
      }

      id = R.id.image_cover_two;
      ImageView imageCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverTwo == null) {
        break missingId;
      }

      id = R.id.text_mood_grid;
      TextView textMoodGrid = ViewBindings.findChildViewById(rootView, id);
      if (textMoodGrid == null) {
        break missingId;
      }

      return new ItemExploreListBinding((ConstraintLayout) rootView, cardExploreList, constraint,
          constraintLists, imageCoverOne, imageCoverThree, imageCoverTwo, textMoodGrid);
    }
    // The NullPointerException message ends with the resource name of the missing view, such as
    // …:id/image_cover_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
