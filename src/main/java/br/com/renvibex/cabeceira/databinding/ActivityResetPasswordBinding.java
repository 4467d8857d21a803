/*
 * Wraps the views of the activity_reset_password layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Callers start at either inflate overload,
 * which builds the view tree and hands its root to bind. bind finds each required child by id,
 * stops at the first one that is absent and throws, and otherwise passes all of them to the
 * private constructor. A finished instance holds only final references, so it stays tied to the
 * tree it was bound to and is never rebound.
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

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the root to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText editTextRecoveryCode;

  @NonNull
  public final ImageView ivCabeceiraBrand;

  @NonNull
  public final Toolbar recoveryPasswordToolbar;

  @NonNull
  public final TextInputLayout textInputCodeLayout;

  @NonNull
  public final TextView tvEditTextDescription;

  @NonNull
  public final TextView tvRecoveryPasswordTitle;

  @NonNull
  public final TextView tvSendCodeAgain;

  /**
   * Private so that bind is the only path to an instance, which is what keeps every field
   * non-null: bind returns only after each lookup has succeeded.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendCode, @NonNull EditText editTextRecoveryCode,
      @NonNull ImageView ivCabeceiraBrand, @NonNull Toolbar recoveryPasswordToolbar,
      @NonNull TextInputLayout textInputCodeLayout, @NonNull TextView tvEditTextDescription,
      @NonNull TextView tvRecoveryPasswordTitle, @NonNull TextView tvSendCodeAgain) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.editTextRecoveryCode = editTextRecoveryCode;
    this.ivCabeceiraBrand = ivCabeceiraBrand;
    this.recoveryPasswordToolbar = recoveryPasswordToolbar;
    this.textInputCodeLayout = textInputCodeLayout;
    this.tvEditTextDescription = tvEditTextDescription;
    this.tvRecoveryPasswordTitle = tvRecoveryPasswordTitle;
    this.tvSendCodeAgain = tvSendCodeAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so its layout parameters can be
   * applied to the root. attachToRoot stays false, and attaching is done here by hand. When
   * attachToParent is true, parent must not be null or addView fails.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the labeled block is left on the first null, so after the
    // block id names exactly the view that was missing. Lookups run in field order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.edit_text_recovery_code;
      EditText editTextRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecoveryCode == null) {
        break missingId;
      }

      id = R.id.iv_cabeceira_brand;
      ImageView ivCabeceiraBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCabeceiraBrand == null) {
        break missingId;
      }

      id = R.id.recovery_password_toolbar;
      Toolbar recoveryPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recoveryPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.text_input_code_layout;
      TextInputLayout textInputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit_text_description;
      TextView tvEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextDescription == null) {
        break missingId;
      }

      id = R.id.tv_recovery_password_title;
      TextView tvRecoveryPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_code_again;
      TextView tvSendCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeAgain == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnSendCode,
          editTextRecoveryCode, ivCabeceiraBrand, recoveryPasswordToolbar, textInputCodeLayout,
          tvEditTextDescription, tvRecoveryPasswordTitle, tvSendCodeAgain);
    }
    // The resource name reads like "br.com.renvibex.cabeceira:id/btn_send_code" when the button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
