/*
 * Gives typed access to the item_notification layout's image, message text and elapsed-time text,
 * plus its root. inflate creates the tree and calls bind, and bind finds each child by id in
 * declaration order, throwing on the first that is absent. The constraint field is not a separate
 * view: it is the root itself.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final TextView textNotification;

  @NonNull
  public final TextView textTimeAgo;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageNotification,
      @NonNull TextView textNotification, @NonNull TextView textTimeAgo) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageNotification = imageNotification;
    this.textNotification = textNotification;
    this.textTimeAgo = textTimeAgo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child check runs.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.text_notification;
      TextView textNotification = ViewBindings.findChildViewById(rootView, id);
      if (textNotification == null) {
        break missingId;
      }

      id = R.id.text_time_ago;
      TextView textTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (textTimeAgo == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, constraint, imageNotification,
          textNotification, textTimeAgo);
    }
    // For example, if text_notification is absent, id still holds R.id.text_notification at the
    // break, so the message ends with its full resource name in package:id/text_notification form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
