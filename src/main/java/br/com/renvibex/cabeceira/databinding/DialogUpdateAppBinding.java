/*
 * Binds the dialog_update_app layout. It exposes the root ConstraintLayout both privately and as
 * the public field constraint, along with two Buttons and a title TextView. inflate passes the
 * tree to bind, which finds the three children by ID and throws a NullPointerException with the
 * resource name of the first missing one.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDontUpdate;

  @NonNull
  public final Button buttonGoToGooglePlay;

  /**
   * Holds the root itself, the same object getRoot() returns, rather than a nested layout.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView textAlertTitle;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDontUpdate, @NonNull Button buttonGoToGooglePlay,
      @NonNull ConstraintLayout constraint, @NonNull TextView textAlertTitle) {
    this.rootView = rootView;
    this.buttonDontUpdate = buttonDontUpdate;
    this.buttonGoToGooglePlay = buttonGoToGooglePlay;
    this.constraint = constraint;
    this.textAlertTitle = textAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_dont_update;
      Button buttonDontUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDontUpdate == null) {
        break missingId;
      }

      id = R.id.button_go_to_google_play;
      Button buttonGoToGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToGooglePlay == null) {
        break missingId;
      }

      // Taken by cast rather than by ID lookup, so it can never be the reported missing view; at
      // this point id still holds button_go_to_google_play's ID.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.text_alert_title;
      TextView textAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAlertTitle == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((ConstraintLayout) rootView, buttonDontUpdate,
          buttonGoToGooglePlay, constraint, textAlertTitle);
    }
    // For example, if both buttons exist but text_alert_title does not, id was last set to
    // R.id.text_alert_title and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
