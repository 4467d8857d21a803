/*
 * Binds the dialog_single_action layout and holds its root ConstraintLayout, one Button and two
 * TextViews. inflate builds the tree and calls bind. bind requires bt_confirm_alert,
 * tv_dialog_message and tv_dialog_title in that order and throws a NullPointerException naming the
 * first one that is absent.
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

public final class DialogSingleActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirmAlert;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSingleActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConfirmAlert, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btConfirmAlert = btConfirmAlert;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.bt_confirm_alert;
      Button btConfirmAlert = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmAlert == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a ConstraintLayout or a ClassCastException
      // follows.
      return new DialogSingleActionBinding((ConstraintLayout) rootView, btConfirmAlert,
          tvDialogMessage, tvDialogTitle);
    }
    // For a missing tv_dialog_message, id holds that ID because it was the last one assigned
    // before the break; tv_dialog_title was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
