/*
 * Wraps the item_cabeceira_recycler_cards layout in typed fields. inflate builds the view tree and
 * passes its root to bind. bind casts that root, finds the RecyclerView child by id and stores
 * both in a new instance. The root ConstraintLayout is held twice: as the private rootView that
 * getRoot returns, and as the public constraintCabeceiraCardsRoot field.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCabeceiraRecyclerCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCabeceiraCardsRoot;

  @NonNull
  public final RecyclerView recyclerCabeceiraCards;

  private ItemCabeceiraRecyclerCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCabeceiraCardsRoot,
      @NonNull RecyclerView recyclerCabeceiraCards) {
    this.rootView = rootView;
    this.constraintCabeceiraCardsRoot = constraintCabeceiraCardsRoot;
    this.recyclerCabeceiraCards = recyclerCabeceiraCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabeceiraRecyclerCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is attached nowhere,
    // so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabeceiraRecyclerCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // the parent without adding the view. Attaching, if requested, happens next, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_cabeceira_recycler_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabeceiraRecyclerCardsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The cast throws ClassCastException unless the given view is a ConstraintLayout, so bind
      // only accepts this layout's own root.
      ConstraintLayout constraintCabeceiraCardsRoot = (ConstraintLayout) rootView;

      id = R.id.recycler_cabeceira_cards;
      RecyclerView recyclerCabeceiraCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCabeceiraCards == null) {
        break missingId;
      }

      return new ItemCabeceiraRecyclerCardsBinding((ConstraintLayout) rootView,
          constraintCabeceiraCardsRoot, recyclerCabeceiraCards);
    }
    // id still holds the lookup that returned null, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
