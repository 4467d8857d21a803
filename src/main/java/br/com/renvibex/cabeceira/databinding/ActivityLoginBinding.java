/*
 * Binds the activity_login layout, holding two buttons, three images, a progress bar, a text view
 * and the root ConstraintLayout, which is also exposed as constraintContent. inflate creates the
 * tree and passes its root to bind. bind checks each child id in turn and builds the holder only
 * if all are present; otherwise it throws with the resource name of the first missing id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFacebookSignUp;

  @NonNull
  public final Button buttonSingUpEmail;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imageIconFacebook;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final ProgressBar progressSingup;

  @NonNull
  public final TextView textLoginAppDescription;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFacebookSignUp, @NonNull Button buttonSingUpEmail,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imageIconFacebook,
      @NonNull ImageView imageView, @NonNull ImageView ivEmailIcon,
      @NonNull ProgressBar progressSingup, @NonNull TextView textLoginAppDescription) {
    this.rootView = rootView;
    this.buttonFacebookSignUp = buttonFacebookSignUp;
    this.buttonSingUpEmail = buttonSingUpEmail;
    this.constraintContent = constraintContent;
    this.imageIconFacebook = imageIconFacebook;
    this.imageView = imageView;
    this.ivEmailIcon = ivEmailIcon;
    this.progressSingup = progressSingup;
    this.textLoginAppDescription = textLoginAppDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, which bind
    // needs. Attachment to parent happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order, and the first one returning null breaks out with id still
    // set to it.
    missingId: {
      id = R.id.button_facebook_sign_up;
      Button buttonFacebookSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookSignUp == null) {
        break missingId;
      }

      id = R.id.button_sing_up_email;
      Button buttonSingUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingUpEmail == null) {
        break missingId;
      }

      // The root layout itself is exposed as constraintContent
      ConstraintLayout constraintContent = (ConstraintLayout) rootView;

      // The cast just above sits between lookups. If either button is missing, the block exits
      // toward a NullPointerException first; otherwise a root that is not a ConstraintLayout
      // throws ClassCastException there, before the image lookups.
      id = R.id.image_icon_facebook;
      ImageView imageIconFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFacebook == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_email_icon;
      ImageView ivEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailIcon == null) {
        break missingId;
      }

      id = R.id.progress_singup;
      ProgressBar progressSingup = ViewBindings.findChildViewById(rootView, id);
      if (progressSingup == null) {
        break missingId;
      }

      id = R.id.text_login_app_description;
      TextView textLoginAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLoginAppDescription == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonFacebookSignUp,
          buttonSingUpEmail, constraintContent, imageIconFacebook, imageView, ivEmailIcon,
          progressSingup, textLoginAppDescription);
    }
    // For example, if both buttons and the Facebook icon are found but imageView is absent, id
    // equals R.id.imageView and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
