/*
 * Binds the sign-up layout: a toolbar, a logo, a checkbox, three EditTexts with their
 * TextInputLayouts, several text views and a confirm button, fifteen child views in all. inflate
 * turns the layout resource into views and hands the root to bind. bind can also be used on a root
 * inflated some other way. It checks the ids in a fixed order and either returns a binding with
 * every field set or throws a NullPointerException that names the first missing id. So once an
 * instance exists, none of its fields is null.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ActivitySingUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSingUpConfirm;

  @NonNull
  public final CheckBox checkboxTermsOfUse;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imageSingInCabeceiraLogo;

  @NonNull
  public final TextView noMatchingPasswordError;

  @NonNull
  public final Toolbar signUpToolbar;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView textCreateYourAccoount;

  /**
   * Field names follow their ids, which use two styles here: textInputConfirmPassword comes from
   * text_input_confirm_password, while textinputEmail and textinputPassword come from ids spelled
   * textinput_.
   */
  @NonNull
  public final TextInputLayout textInputConfirmPassword;

  @NonNull
  public final TextView textPasswordHint;

  @NonNull
  public final TextInputLayout textinputEmail;

  @NonNull
  public final TextInputLayout textinputPassword;

  @NonNull
  public final TextView tvInvalidEmail;

  /**
   * Private constructor, fed only by bind once all fifteen lookups have succeeded.
   */
  private ActivitySingUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSingUpConfirm, @NonNull CheckBox checkboxTermsOfUse,
      @NonNull EditText editConfirmPassword, @NonNull EditText editEmail,
      @NonNull EditText editPassword, @NonNull ImageView imageSingInCabeceiraLogo,
      @NonNull TextView noMatchingPasswordError, @NonNull Toolbar signUpToolbar,
      @NonNull TextView termsOfUse, @NonNull TextView textCreateYourAccoount,
      @NonNull TextInputLayout textInputConfirmPassword, @NonNull TextView textPasswordHint,
      @NonNull TextInputLayout textinputEmail, @NonNull TextInputLayout textinputPassword,
      @NonNull TextView tvInvalidEmail) {
    this.rootView = rootView;
    this.buttonSingUpConfirm = buttonSingUpConfirm;
    this.checkboxTermsOfUse = checkboxTermsOfUse;
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.imageSingInCabeceiraLogo = imageSingInCabeceiraLogo;
    this.noMatchingPasswordError = noMatchingPasswordError;
    this.signUpToolbar = signUpToolbar;
    this.termsOfUse = termsOfUse;
    this.textCreateYourAccoount = textCreateYourAccoount;
    this.textInputConfirmPassword = textInputConfirmPassword;
    this.textPasswordHint = textPasswordHint;
    this.textinputEmail = textinputEmail;
    this.textinputPassword = textinputPassword;
    this.tvInvalidEmail = tvInvalidEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The literal false stops the inflater from
    // adding the root, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_sing_up, parent, false);
    // The manual attach needs a non-null parent; with null, this throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySingUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report the failing
      // view. For example, with both edit_email and tv_invalid_email absent, the break at
      // edit_email comes first and only that id is reported.
      id = R.id.button_sing_up_confirm;
      Button buttonSingUpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSingUpConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_of_use;
      // The generic lookup result is cast to CheckBox on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      CheckBox checkboxTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsOfUse == null) {
        break missingId;
      }

      id = R.id.edit_confirm_password;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.image_sing_in_cabeceira_logo;
      ImageView imageSingInCabeceiraLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageSingInCabeceiraLogo == null) {
        break missingId;
      }

      id = R.id.no_matching_password_error;
      TextView noMatchingPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (noMatchingPasswordError == null) {
        break missingId;
      }

      id = R.id.sign_up_toolbar;
      Toolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.text_create_your_accoount;
      TextView textCreateYourAccoount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateYourAccoount == null) {
        break missingId;
      }

      id = R.id.text_input_confirm_password;
      TextInputLayout textInputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputConfirmPassword == null) {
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

      id = R.id.textinput_password;
      TextInputLayout textinputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputPassword == null) {
        break missingId;
      }

      id = R.id.tv_invalid_email;
      TextView tvInvalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidEmail == null) {
        break missingId;
      }

      // Reachable only when every lookup succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivitySingUpBinding((ConstraintLayout) rootView, buttonSingUpConfirm,
          checkboxTermsOfUse, editConfirmPassword, editEmail, editPassword, imageSingInCabeceiraLogo,
          noMatchingPasswordError, signUpToolbar, termsOfUse, textCreateYourAccoount,
          textInputConfirmPassword, textPasswordHint, textinputEmail, textinputPassword,
          tvInvalidEmail);
    }
    // Resolves the stored id into a resource name so the exception text is readable. Any missing
    // view surfaces to callers as this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
