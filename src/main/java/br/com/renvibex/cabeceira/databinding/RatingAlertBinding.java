/*
 * Binds rating_alert: a ConstraintLayout root with yes and no buttons, an image and a title text.
 * inflate inflates the layout and hands it to bind. bind resolves the four children by id in order
 * and builds the binding, so callers can use both buttons without null checks. A missing child
 * stops binding with a NullPointerException naming it.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class RatingAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  @NonNull
  public final ImageView imageLikeDislike;

  @NonNull
  public final TextView textAlertTitle;

  private RatingAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNo,
      @NonNull Button buttonYes, @NonNull ImageView imageLikeDislike,
      @NonNull TextView textAlertTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.imageLikeDislike = imageLikeDislike;
    this.textAlertTitle = textAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. If attachToParent is true, the
    // root is added to parent by hand, which throws on a null parent.
    View root = inflater.inflate(R.layout.rating_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If button_yes is missing but button_no exists, the first lookup passes, id becomes
    // R.id.button_yes, and the break carries that id to the throw.
    missingId: {
      id = R.id.button_no;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.image_like_dislike;
      ImageView imageLikeDislike = ViewBindings.findChildViewById(rootView, id);
      if (imageLikeDislike == null) {
        break missingId;
      }

      id = R.id.text_alert_title;
      TextView textAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAlertTitle == null) {
        break missingId;
      }

      // The cast of rootView comes last, so with all four children present, a root of the wrong
      // class surfaces as ClassCastException rather than the missing-view message.
      return new RatingAlertBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          imageLikeDislike, textAlertTitle);
    }
    // The resource name of the failed id is built only on this failure path, after the block has
    // been left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
