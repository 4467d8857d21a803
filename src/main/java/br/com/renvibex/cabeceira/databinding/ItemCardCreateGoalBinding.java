/*
 * Binds the item_card_create_goal layout, whose root is a CardView holding a ConstraintLayout and
 * two TextViews. inflate builds the tree and hands its root to bind. bind casts the root and then
 * finds the three children by id, stopping at the first absent one with a NullPointerException
 * that names its id. The card itself is reachable both through getRoot and through the public
 * cardGoalDetail field, because bind passes the same cast view for both.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCardCreateGoalBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cardGoalDetail; getRoot exposes it under the ViewBinding
   * contract.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardGoalDetail;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textReadGoalText;

  @NonNull
  public final TextView textReadGoalTitle;

  private ItemCardCreateGoalBinding(@NonNull CardView rootView, @NonNull CardView cardGoalDetail,
      @NonNull ConstraintLayout constraint, @NonNull TextView textReadGoalText,
      @NonNull TextView textReadGoalTitle) {
    this.rootView = rootView;
    this.cardGoalDetail = cardGoalDetail;
    this.constraint = constraint;
    this.textReadGoalText = textReadGoalText;
    this.textReadGoalTitle = textReadGoalTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned card has no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching depends only on the flag below. A true flag
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_card_create_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCreateGoalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Throws ClassCastException if bind is handed a view other than a CardView, for instance a
      // root from another layout.
      CardView cardGoalDetail = (CardView) rootView;

      // Order decides which id is reported. With both text views missing, the loop stops at
      // text_read_goal_text and never checks text_read_goal_title.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.text_read_goal_text;
      TextView textReadGoalText = ViewBindings.findChildViewById(rootView, id);
      if (textReadGoalText == null) {
        break missingId;
      }

      id = R.id.text_read_goal_title;
      TextView textReadGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadGoalTitle == null) {
        break missingId;
      }

      return new ItemCardCreateGoalBinding((CardView) rootView, cardGoalDetail, constraint,
          textReadGoalText, textReadGoalTitle);
    }
    // The message is built from the id of the failed lookup, not from every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
