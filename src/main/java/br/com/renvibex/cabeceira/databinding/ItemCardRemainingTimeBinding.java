/*
 * Binds the item_card_remaining_time layout, whose CardView root holds a ConstraintLayout and four
 * TextViews. Both inflate overloads end in bind, so every binding goes through the same checks.
 * bind casts the root to CardView and then looks up five children in a fixed order, failing on the
 * first absent one. The private rootView and the public cardGoalDetail end up holding one shared
 * CardView instance.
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

public final class ItemCardRemainingTimeBinding implements ViewBinding {
  /**
   * Assigned the same cast view as cardGoalDetail; getRoot returns it for callers that work with
   * the generic ViewBinding type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardGoalDetail;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textDaysToFinish;

  @NonNull
  public final TextView textEditCardWithoutButton;

  @NonNull
  public final TextView textFinishedGoalDescription;

  /**
   * Like the other text fields, it is never null once construction succeeds, because bind only
   * reaches the constructor after every lookup has passed.
   */
  @NonNull
  public final TextView textReadGoalWithoutButtonCardTitle;

  private ItemCardRemainingTimeBinding(@NonNull CardView rootView,
      @NonNull CardView cardGoalDetail, @NonNull ConstraintLayout constraint,
      @NonNull TextView textDaysToFinish, @NonNull TextView textEditCardWithoutButton,
      @NonNull TextView textFinishedGoalDescription,
      @NonNull TextView textReadGoalWithoutButtonCardTitle) {
    this.rootView = rootView;
    this.cardGoalDetail = cardGoalDetail;
    this.constraint = constraint;
    this.textDaysToFinish = textDaysToFinish;
    this.textEditCardWithoutButton = textEditCardWithoutButton;
    this.textFinishedGoalDescription = textFinishedGoalDescription;
    this.textReadGoalWithoutButtonCardTitle = textReadGoalWithoutButtonCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardRemainingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached card, for instance when the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardRemainingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The separate addView keeps
    // attaching optional and depends on a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_remaining_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardRemainingTimeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Casting the root first means a mismatched layout root is reported as ClassCastException
      // rather than as a missing view.
      CardView cardGoalDetail = (CardView) rootView;

      // Searches run constraint, days-to-finish, edit text, description, then title. If, say,
      // text_edit_card_without_button and the title are both absent, the message names
      // text_edit_card_without_button, since the search stops there.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.text_days_to_finish;
      TextView textDaysToFinish = ViewBindings.findChildViewById(rootView, id);
      if (textDaysToFinish == null) {
        break missingId;
      }

      id = R.id.text_edit_card_without_button;
      TextView textEditCardWithoutButton = ViewBindings.findChildViewById(rootView, id);
      if (textEditCardWithoutButton == null) {
        break missingId;
      }

      id = R.id.text_finished_goal_description;
      TextView textFinishedGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFinishedGoalDescription == null) {
        break missingId;
      }

      id = R.id.text_read_goal_without_button_card_title;
      TextView textReadGoalWithoutButtonCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadGoalWithoutButtonCardTitle == null) {
        break missingId;
      }

      return new ItemCardRemainingTimeBinding((CardView) rootView, cardGoalDetail, constraint,
          textDaysToFinish, textEditCardWithoutButton, textFinishedGoalDescription,
          textReadGoalWithoutButtonCardTitle);
    }
    // id holds the failed lookup's resource, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
