/*
 * Binds loading_alert: a ConstraintLayout root with a progress bar and a message text view.
 * inflate inflates that layout and calls bind. bind finds the two children by id and returns the
 * binding, or throws a NullPointerException naming the one that is missing.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class LoadingAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns it from rootView, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLoader;

  @NonNull
  public final ProgressBar pbAlert;

  @NonNull
  public final TextView tvLoadingMessage;

  private LoadingAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLoader, @NonNull ProgressBar pbAlert,
      @NonNull TextView tvLoadingMessage) {
    this.rootView = rootView;
    this.constraintLoader = constraintLoader;
    this.pbAlert = pbAlert;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when both children exist. id is still unset here, but every break
      // that reaches the throw comes after id is assigned.
      ConstraintLayout constraintLoader = (ConstraintLayout) rootView;

      id = R.id.pb_alert;
      ProgressBar pbAlert = ViewBindings.findChildViewById(rootView, id);
      if (pbAlert == null) {
        break missingId;
      }

      id = R.id.tv_loading_message;
      TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      return new LoadingAlertBinding((ConstraintLayout) rootView, constraintLoader, pbAlert,
          tvLoadingMessage);
    }
    // With no pb_alert view, id is R.id.pb_alert and tv_loading_message is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
