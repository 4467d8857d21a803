/*
 * Binds the activity_send_recovery_code layout (a toolbar, an image, three TextViews, a text input
 * with its EditText, and a button) with each view as a typed field. inflate builds the tree and
 * passes the root to bind. bind finds the eight children by id, throws naming the first absent
 * one, and otherwise calls the private constructor. The ids and fields match those of
 * ActivityResetPasswordBinding, so either bind accepts a tree from the other layout as long as
 * those ids are present, while each inflate loads only its own layout.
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

public final class ActivitySendRecoveryCodeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the root to ConstraintLayout, so a root of
   * another type fails with a ClassCastException before construction.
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

  /**
   * Looked up separately from editTextRecoveryCode. bind does not check that the EditText sits
   * inside this TextInputLayout, only that both ids exist under the root.
   */
  @NonNull
  public final TextInputLayout textInputCodeLayout;

  @NonNull
  public final TextView tvEditTextDescription;

  @NonNull
  public final TextView tvRecoveryPasswordTitle;

  @NonNull
  public final TextView tvSendCodeAgain;

  /**
   * Private so only bind creates instances, and bind reaches this call only after all eight
   * lookups returned non-null views.
   */
  private ActivitySendRecoveryCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySendRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only to apply its layout parameters, with attachToRoot false, and
   * the root is added by hand afterwards. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivitySendRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_recovery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRecoveryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in field order, and the first null leaves the block, so views after the
    // missing one are never searched.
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

      return new ActivitySendRecoveryCodeBinding((ConstraintLayout) rootView, btnSendCode,
          editTextRecoveryCode, ivCabeceiraBrand, recoveryPasswordToolbar, textInputCodeLayout,
          tvEditTextDescription, tvRecoveryPasswordTitle, tvSendCodeAgain);
    }
    // id still holds the failed lookup. The message reads, for example, "Missing required view
    // with ID: br.com.renvibex.cabeceira:id/tv_send_code_again".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
