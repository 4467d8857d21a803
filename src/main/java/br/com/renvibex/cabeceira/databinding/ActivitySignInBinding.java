/*
 * Binds the sign-in layout: a toolbar, a logo image, title and hint texts, email and password
 * EditTexts each with its own TextInputLayout, a confirm button and two more text views. inflate
 * creates the tree from the layout resource and forwards the root to bind. bind resolves all
 * eleven ids in a fixed order and returns a binding only when each one was found. A missing id
 * aborts with an exception that names it, so a layout edit that drops or renames one of these
 * views fails at bind time rather than later at a field access.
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

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers get the
   * concrete layout class without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirmLogin;

  /**
   * The EditText and its TextInputLayout (textinputEmail) are bound as separate views, and the
   * layout must contain both.
   */
  @NonNull
  public final EditText editEmailLogin;

  @NonNull
  public final EditText editPasswordLogin;

  @NonNull
  public final ImageView imageSloginCabeceiraLogo;

  @NonNull
  public final Toolbar signInToolbar;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextView textLoginTitle;

  @NonNull
  public final TextView textPasswordHint;

  @NonNull
  public final TextInputLayout textinputEmail;

  @NonNull
  public final TextInputLayout textinputPasswordLogin;

  @NonNull
  public final TextView tvToSignUp;

  /**
   * Private, so the only way to get an instance is bind, which has checked every argument for
   * null.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonConfirmLogin, @NonNull EditText editEmailLogin,
      @NonNull EditText editPasswordLogin, @NonNull ImageView imageSloginCabeceiraLogo,
      @NonNull Toolbar signInToolbar, @NonNull TextView textForgotPassword,
      @NonNull TextView textLoginTitle, @NonNull TextView textPasswordHint,
      @NonNull TextInputLayout textinputEmail, @NonNull TextInputLayout textinputPasswordLogin,
      @NonNull TextView tvToSignUp) {
    this.rootView = rootView;
    this.buttonConfirmLogin = buttonConfirmLogin;
    this.editEmailLogin = editEmailLogin;
    this.editPasswordLogin = editPasswordLogin;
    this.imageSloginCabeceiraLogo = imageSloginCabeceiraLogo;
    this.signInToolbar = signInToolbar;
    this.textForgotPassword = textForgotPassword;
    this.textLoginTitle = textLoginTitle;
    this.textPasswordHint = textPasswordHint;
    this.textinputEmail = textinputEmail;
    this.textinputPasswordLogin = textinputPasswordLogin;
    this.tvToSignUp = tvToSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. When
    // attachToParent is true, the root is added just below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, and a null result breaks out with id still pointing
    // at the failed view. When several views are missing, the order below decides which id is
    // reported.
    missingId: {
      id = R.id.button_confirm_login;
      Button buttonConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmLogin == null) {
        break missingId;
      }

      id = R.id.edit_email_login;
      EditText editEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLogin == null) {
        break missingId;
      }

      id = R.id.edit_password_login;
      EditText editPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLogin == null) {
        break missingId;
      }

      id = R.id.image_slogin_cabeceira_logo;
      ImageView imageSloginCabeceiraLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageSloginCabeceiraLogo == null) {
        break missingId;
      }

      id = R.id.sign_in_toolbar;
      // This is the androidx.appcompat Toolbar, so the view with this id must be that class or a
      // subclass; otherwise the cast on assignment throws ClassCastException.
      Toolbar signInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signInToolbar == null) {
        break missingId;
      }

      id = R.id.text_forgot_password;
      TextView textForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_login_title;
      TextView textLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoginTitle == null) {
        break missingId;
      }

      id = R.id.text_password_hint;
      TextView textPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordHint == null) {
        break missingId;
      }

      id = R.id.textinput_email;
      TextInputLayout textinputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textinputEmail == null) {
        break missingId;
      }

      id = R.id.textinput_password_login;
      TextInputLayout textinputPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (textinputPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_to_sign_up;
      TextView tvToSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvToSignUp == null) {
        break missingId;
      }

      // Reached only after all eleven lookups; the root cast assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySignInBinding((ConstraintLayout) rootView, buttonConfirmLogin,
          editEmailLogin, editPasswordLogin, imageSloginCabeceiraLogo, signInToolbar,
          textForgotPassword, textLoginTitle, textPasswordHint, textinputEmail,
          textinputPasswordLogin, tvToSignUp);
    }
    // getResourceName converts the int id into a readable name for the message; if only the
    // sign-up text view is absent, for example, the name ends in id/tv_to_sign_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
