/*
 * Binds the item_card_tag_communication layout: a ConstraintLayout root containing a CardView and
 * a background ConstraintLayout. inflate creates the tree and passes the root to bind. bind looks
 * up the two children by id before casting the root, and exposes the root both as getRoot and as
 * constraintTagCommunicationRoot.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCardTagCommunicationBinding implements ViewBinding {
  /**
   * Shares its instance with constraintTagCommunicationRoot, which bind fills from the same cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTagCommunication;

  @NonNull
  public final ConstraintLayout constraintTagCommunicationBackground;

  @NonNull
  public final ConstraintLayout constraintTagCommunicationRoot;

  private ItemCardTagCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTagCommunication,
      @NonNull ConstraintLayout constraintTagCommunicationBackground,
      @NonNull ConstraintLayout constraintTagCommunicationRoot) {
    this.rootView = rootView;
    this.cardTagCommunication = cardTagCommunication;
    this.constraintTagCommunicationBackground = constraintTagCommunicationBackground;
    this.constraintTagCommunicationRoot = constraintTagCommunicationRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTagCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTagCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The flag check after it attaches through addView
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_card_tag_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTagCommunicationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Unlike bindings that cast their root first, this one searches the children before the
      // cast. A wrong root type therefore surfaces as ClassCastException only after both lookups
      // have succeeded.
      id = R.id.card_tag_communication;
      CardView cardTagCommunication = ViewBindings.findChildViewById(rootView, id);
      if (cardTagCommunication == null) {
        break missingId;
      }

      // Reached only when the card was found, so a layout lacking both children reports
      // card_tag_communication.
      id = R.id.constraint_tag_communication_background;
      ConstraintLayout constraintTagCommunicationBackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintTagCommunicationBackground == null) {
        break missingId;
      }

      // This cast and the one in the constructor call below convert the same view, so the field
      // and rootView hold one object.
      ConstraintLayout constraintTagCommunicationRoot = (ConstraintLayout) rootView;

      return new ItemCardTagCommunicationBinding((ConstraintLayout) rootView, cardTagCommunication,
          constraintTagCommunicationBackground, constraintTagCommunicationRoot);
    }
    // The id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
