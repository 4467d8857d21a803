/*
 * Binds the share-preview layout to typed references. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up a close image and three ComposeView hosts by
 * id and stores them in final fields. bind can also be called directly on a root inflated
 * elsewhere. Either way the root must be a ConstraintLayout and every listed id must be present;
 * otherwise construction throws instead of returning a partial binding.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivitySharePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ComposeView lets this View-based layout host Compose content; nothing in this class sets that
   * content, so the caller must do so on each of the three hosts.
   */
  @NonNull
  public final ComposeView cancelButtonView;

  @NonNull
  public final ComposeView cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ComposeView shareButtonView;

  /**
   * Private, so instances only come out of bind, after all four child views have been found
   * non-null.
   */
  private ActivitySharePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cancelButtonView, @NonNull ComposeView cardView,
      @NonNull ImageView ivClose, @NonNull ComposeView shareButtonView) {
    this.rootView = rootView;
    this.cancelButtonView = cancelButtonView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.shareButtonView = shareButtonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent, so nothing is attached and the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false, so the parent only supplies layout params and
    // the addView below is the one attach path. When attachToParent is true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was missing, while
    // reaching the end of the block returns the finished binding.
    missingId: {
      id = R.id.cancel_button_view;
      ComposeView cancelButtonView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonView == null) {
        break missingId;
      }

      id = R.id.card_view;
      ComposeView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_button_view;
      ComposeView shareButtonView = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonView == null) {
        break missingId;
      }

      return new ActivitySharePreviewBinding((ConstraintLayout) rootView, cancelButtonView,
          cardView, ivClose, shareButtonView);
    }
    // Turns the int id into its resource name for the message; a layout without the close image,
    // for example, reports a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
