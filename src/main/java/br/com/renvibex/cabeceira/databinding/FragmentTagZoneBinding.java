/*
 * Binds the views of the fragment_tag_zone layout: a CardView, an inner ConstraintLayout, an
 * ImageView, a RecyclerView and a TextView, plus the root itself exposed as tagZoneRoot. inflate
 * creates the layout and hands it to bind. bind looks up each child by ID and either builds the
 * binding or throws an exception naming the first ID not found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentTagZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnTagZone;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ImageView icButton;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the same object as rootView, reached through a public field rather than through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout tagZoneRoot;

  @NonNull
  public final TextView textButton;

  private FragmentTagZoneBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnTagZone,
      @NonNull ConstraintLayout constraint2, @NonNull ImageView icButton,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout tagZoneRoot,
      @NonNull TextView textButton) {
    this.rootView = rootView;
    this.btnTagZone = btnTagZone;
    this.constraint2 = constraint2;
    this.icButton = icButton;
    this.recycler = recycler;
    this.tagZoneRoot = tagZoneRoot;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null, because the root is added to it with
   * addView. Passing parent to the inflater while attach is false still gives the root layout
   * params that suit parent.
   */
  @NonNull
  public static FragmentTagZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tag_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id holding the failed ID. For example,
    // if recycler is missing, btnTagZone, constraint2 and ic_button are found first, then id is
    // R.id.recycler when control leaves.
    missingId: {
      id = R.id.btnTagZone;
      CardView btnTagZone = ViewBindings.findChildViewById(rootView, id);
      if (btnTagZone == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.ic_button;
      ImageView icButton = ViewBindings.findChildViewById(rootView, id);
      if (icButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // tagZoneRoot is taken by casting rootView rather than by lookup, so it needs no null check
      // and can never be the reported missing ID.
      ConstraintLayout tagZoneRoot = (ConstraintLayout) rootView;

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root is passed twice, once as
      // rootView and once as tagZoneRoot.
      return new FragmentTagZoneBinding((ConstraintLayout) rootView, btnTagZone, constraint2,
          icButton, recycler, tagZoneRoot, textButton);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
