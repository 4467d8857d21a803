/*
 * Holds typed references to the item_recent_searches layout: a leading icon, the search term text
 * and a close icon inside a ConstraintLayout root. Callers inflate it, or pass an existing tree to
 * bind, which resolves the three children by id in order. Any one missing stops binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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

public final class ItemRecentSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, before the leading icon and the term text.
   */
  @NonNull
  public final ImageView imageRecentSearchedCloseIcon;

  @NonNull
  public final ImageView imageRecentSearchedIcon;

  @NonNull
  public final TextView textRecentSearchTerm;

  private ItemRecentSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageRecentSearchedCloseIcon,
      @NonNull ImageView imageRecentSearchedIcon, @NonNull TextView textRecentSearchTerm) {
    this.rootView = rootView;
    this.imageRecentSearchedCloseIcon = imageRecentSearchedCloseIcon;
    this.imageRecentSearchedIcon = imageRecentSearchedIcon;
    this.textRecentSearchTerm = textRecentSearchTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the branch below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.item_recent_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for reporting: if both icons are missing, the message names
      // image_recent_searched_close_icon, the first one checked.
      id = R.id.image_recent_searched_close_icon;
      ImageView imageRecentSearchedCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageRecentSearchedCloseIcon == null) {
        break missingId;
      }

      id = R.id.image_recent_searched_icon;
      ImageView imageRecentSearchedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageRecentSearchedIcon == null) {
        break missingId;
      }

      id = R.id.text_recent_search_term;
      TextView textRecentSearchTerm = ViewBindings.findChildViewById(rootView, id);
      if (textRecentSearchTerm == null) {
        break missingId;
      }

      // The root is cast here after all three lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException rather than the missing-view error.
      return new ItemRecentSearchesBinding((ConstraintLayout) rootView,
          imageRecentSearchedCloseIcon, imageRecentSearchedIcon, textRecentSearchTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
