/*
 * Wraps the item_cabeceira_challenge_to_do layout, whose ConstraintLayout root holds a card, an
 * inner constraint layout and a background image. The inflate overloads build the tree and call
 * bind. bind finds the three children by id and fails on the first one missing. The root itself
 * fills both rootView and linearLayout.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCabeceiraChallengeToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardChallengeBackground;

  @NonNull
  public final ConstraintLayout constraintChallengeBackground;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private ItemCabeceiraChallengeToDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardChallengeBackground,
      @NonNull ConstraintLayout constraintChallengeBackground, @NonNull ImageView ivBackground,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.cardChallengeBackground = cardChallengeBackground;
    this.constraintChallengeBackground = constraintChallengeBackground;
    this.ivBackground = ivBackground;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabeceiraChallengeToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabeceiraChallengeToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. It must be non-null whenever attachToParent is
    // true, since it is then used to add the view.
    View root = inflater.inflate(R.layout.item_cabeceira_challenge_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabeceiraChallengeToDoBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the throw, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.card_challenge_background;
      CardView cardChallengeBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardChallengeBackground == null) {
        break missingId;
      }

      id = R.id.constraint_challenge_background;
      ConstraintLayout constraintChallengeBackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintChallengeBackground == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A missing child is therefore reported
      // by id before a root of the wrong type could raise ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ItemCabeceiraChallengeToDoBinding((ConstraintLayout) rootView,
          cardChallengeBackground, constraintChallengeBackground, ivBackground, linearLayout);
    }
    // Resolves the failed id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
