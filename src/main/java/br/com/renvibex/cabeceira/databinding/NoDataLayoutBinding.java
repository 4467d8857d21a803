/*
 * Binds no_data_layout, an empty-state view made of an image, a title and a content text under a
 * ConstraintLayout root. Both inflate overloads lead into bind, which finds the three children in
 * the order image, content, title. It returns them together, or throws a NullPointerException
 * naming the first one not found.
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

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNoData;

  @NonNull
  public final TextView textNoDataContent;

  @NonNull
  public final TextView textNoDataTitle;

  private NoDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNoData,
      @NonNull TextView textNoDataContent, @NonNull TextView textNoDataTitle) {
    this.rootView = rootView;
    this.imageNoData = imageNoData;
    this.textNoDataContent = textNoDataContent;
    this.textNoDataTitle = textNoDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params and attaching is left to the check
    // below, so the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both the image and the title are absent, the message
      // names image_no_data.
      id = R.id.image_no_data;
      ImageView imageNoData = ViewBindings.findChildViewById(rootView, id);
      if (imageNoData == null) {
        break missingId;
      }

      id = R.id.text_no_data_content;
      TextView textNoDataContent = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataContent == null) {
        break missingId;
      }

      id = R.id.text_no_data_title;
      TextView textNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found, so a wrong root class
      // shows up as ClassCastException rather than the missing-view message.
      return new NoDataLayoutBinding((ConstraintLayout) rootView, imageNoData, textNoDataContent,
          textNoDataTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
