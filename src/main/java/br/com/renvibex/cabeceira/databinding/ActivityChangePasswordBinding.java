/*
 * Holds typed references to the views of the activity_change_password layout. These are the two
 * password fields and their input layouts, two error labels, the logo, the labels, the toolbar and
 * the reset button. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called directly with an existing root. bind looks up all eleven children in a fixed
 * order and builds the object only when every one is present. Otherwise it throws an exception
 * that names the first absent child.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.textfield.TextInputLayout;

/** View binding for the activity_change_password layout. */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResetPassword;

  /**
   * This EditText is looked up by its own ID, independently of textInputPassword. Both must be
   * present under the root for bind to succeed.
   */
  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editRepeatPassword;

  @NonNull
  public final ImageView imageCabeceiraLogo;

  @NonNull
  public final TextView textForgotLabel;

  /**
   * This is the layout around a password field, held separately from the EditText. Code can
   * therefore reach either the container or the text field directly.
   */
  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputRepeatPassword;

  @NonNull
  public final TextView textLabelChangePassword;

  @NonNull
  public final Toolbar toolbarNewPassword;

  @NonNull
  public final TextView tvMatchPasswordError;

  @NonNull
  public final TextView tvPasswordError;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResetPassword, @NonNull EditText editPassword,
      @NonNull EditText editRepeatPassword, @NonNull ImageView imageCabeceiraLogo,
      @NonNull TextView textForgotLabel, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputRepeatPassword, @NonNull TextView textLabelChangePassword,
      @NonNull Toolbar toolbarNewPassword, @NonNull TextView tvMatchPasswordError,
      @NonNull TextView tvPasswordError) {
    this.rootView = rootView;
    this.buttonResetPassword = buttonResetPassword;
    this.editPassword = editPassword;
    this.editRepeatPassword = editRepeatPassword;
    this.imageCabeceiraLogo = imageCabeceiraLogo;
    this.textForgotLabel = textForgotLabel;
    this.textInputPassword = textInputPassword;
    this.textInputRepeatPassword = textInputRepeatPassword;
    this.textLabelChangePassword = textLabelChangePassword;
    this.toolbarNewPassword = toolbarNewPassword;
    this.tvMatchPasswordError = tvMatchPasswordError;
    this.tvPasswordError = tvPasswordError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. Use the three-argument overload when the root needs layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so bind always receives the layout root. When
    // attachment is requested, it is done explicitly below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // An attachToParent value of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets each failed lookup jump straight to the exception with id naming
      // that view. For example, if edit_repeat_password is missing, the three lookups run and stop
      // there, and the message reports edit_repeat_password.
      id = R.id.button_reset_password;
      Button buttonResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPassword == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_repeat_password;
      EditText editRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (editRepeatPassword == null) {
        break missingId;
      }

      id = R.id.image_cabeceira_logo;
      ImageView imageCabeceiraLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCabeceiraLogo == null) {
        break missingId;
      }

      id = R.id.text_forgot_label;
      TextView textForgotLabel = ViewBindings.findChildViewById(rootView, id);
      if (textForgotLabel == null) {
        break missingId;
      }

      // The input layouts are checked after the EditTexts. If both an EditText and its layout are
      // missing, the EditText is the one reported.
      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.text_input_repeat_password;
      TextInputLayout textInputRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputRepeatPassword == null) {
        break missingId;
      }

      id = R.id.text_label_change_password;
      TextView textLabelChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (textLabelChangePassword == null) {
        break missingId;
      }

      id = R.id.toolbar_new_password;
      Toolbar toolbarNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_match_password_error;
      TextView tvMatchPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_password_error;
      TextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, buttonResetPassword,
          editPassword, editRepeatPassword, imageCabeceiraLogo, textForgotLabel, textInputPassword,
          textInputRepeatPassword, textLabelChangePassword, toolbarNewPassword, tvMatchPasswordError,
          tvPasswordError);
    }
    // getResourceName converts the failing ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
