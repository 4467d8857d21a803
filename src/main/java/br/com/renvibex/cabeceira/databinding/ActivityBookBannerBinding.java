/*
 * Binds the banner layout's two image views, imgAdvertising and imgCloseAdvertising, to fields,
 * with the ConstraintLayout root serving also as advertisingConstraint. Both inflate overloads
 * funnel into bind, which checks each image id in turn and throws on the first one missing, naming
 * it.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityBookBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout advertisingConstraint;

  @NonNull
  public final ImageView imgAdvertising;

  @NonNull
  public final ImageView imgCloseAdvertising;

  private ActivityBookBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advertisingConstraint, @NonNull ImageView imgAdvertising,
      @NonNull ImageView imgCloseAdvertising) {
    this.rootView = rootView;
    this.advertisingConstraint = advertisingConstraint;
    this.imgAdvertising = imgAdvertising;
    this.imgCloseAdvertising = imgCloseAdvertising;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the root View is returned; when attachToParent is true
    // the root is added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_book_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before id is first assigned; the error path only runs after a break, and
      // every break follows an id assignment, so id is set whenever it is read.
      ConstraintLayout advertisingConstraint = (ConstraintLayout) rootView;

      id = R.id.img_advertising;
      ImageView imgAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertising == null) {
        break missingId;
      }

      id = R.id.img_close_advertising;
      ImageView imgCloseAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAdvertising == null) {
        break missingId;
      }

      return new ActivityBookBannerBinding((ConstraintLayout) rootView, advertisingConstraint,
          imgAdvertising, imgCloseAdvertising);
    }
    // Turns the stored id into its resource name so the exception identifies which image view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
