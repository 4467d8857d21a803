/*
 * Binds the book-sharing layout to typed fields: the root ConstraintLayout, a nested rating
 * ConstraintLayout, two images, a MaterialRatingBar and four text views. inflate creates the view
 * tree and passes its root to bind. bind checks the ids one at a time and either returns a binding
 * holding all of these views or throws, naming the first id it could not find. The root is
 * referenced twice, as rootView behind getRoot and as the public constraintRootSharing field, so
 * callers reach the same layout through either.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivitySharingBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintRootSharing;

  @NonNull
  public final ConstraintLayout constraintSharedRating;

  @NonNull
  public final ImageView imageBookCover;

  @NonNull
  public final ImageView imageIdVisual;

  /**
   * Rating widget from the me.zhanghai materialratingbar library, looked up and cast like any
   * other View.
   */
  @NonNull
  public final MaterialRatingBar sharingAverage;

  @NonNull
  public final TextView textSharingAuthors;

  @NonNull
  public final TextView textSharingBookTitle;

  @NonNull
  public final TextView textSharingRatingNumber;

  @NonNull
  public final TextView textSharingTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivitySharingBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRootSharing,
      @NonNull ConstraintLayout constraintSharedRating, @NonNull ImageView imageBookCover,
      @NonNull ImageView imageIdVisual, @NonNull MaterialRatingBar sharingAverage,
      @NonNull TextView textSharingAuthors, @NonNull TextView textSharingBookTitle,
      @NonNull TextView textSharingRatingNumber, @NonNull TextView textSharingTitle) {
    this.rootView = rootView;
    this.constraintRootSharing = constraintRootSharing;
    this.constraintSharedRating = constraintSharedRating;
    this.imageBookCover = imageBookCover;
    this.imageIdVisual = imageIdVisual;
    this.sharingAverage = sharingAverage;
    this.textSharingAuthors = textSharingAuthors;
    this.textSharingBookTitle = textSharingBookTitle;
    this.textSharingRatingNumber = textSharingRatingNumber;
    this.textSharingTitle = textSharingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the false flag keeps the inflater from
    // attaching. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sharing_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharingBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing id could be reported.
      ConstraintLayout constraintRootSharing = (ConstraintLayout) rootView;

      id = R.id.constraint_shared_rating;
      // findChildViewById returns null when nothing under the root carries this id. The generic
      // result is cast to the assigned type, so a view with the right id but another class throws
      // ClassCastException here instead of breaking out.
      ConstraintLayout constraintSharedRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintSharedRating == null) {
        break missingId;
      }

      id = R.id.image_book_cover;
      ImageView imageBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imageBookCover == null) {
        break missingId;
      }

      id = R.id.image_id_visual;
      ImageView imageIdVisual = ViewBindings.findChildViewById(rootView, id);
      if (imageIdVisual == null) {
        break missingId;
      }

      id = R.id.sharing_average;
      MaterialRatingBar sharingAverage = ViewBindings.findChildViewById(rootView, id);
      if (sharingAverage == null) {
        break missingId;
      }

      id = R.id.text_sharing_authors;
      TextView textSharingAuthors = ViewBindings.findChildViewById(rootView, id);
      if (textSharingAuthors == null) {
        break missingId;
      }

      id = R.id.text_sharing_book_title;
      TextView textSharingBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSharingBookTitle == null) {
        break missingId;
      }

      id = R.id.text_sharing_rating_number;
      TextView textSharingRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSharingRatingNumber == null) {
        break missingId;
      }

      id = R.id.text_sharing_title;
      TextView textSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSharingTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root goes into the constructor twice,
      // once for each field that holds it.
      return new ActivitySharingBookBinding((ConstraintLayout) rootView, constraintRootSharing,
          constraintSharedRating, imageBookCover, imageIdVisual, sharingAverage,
          textSharingAuthors, textSharingBookTitle, textSharingRatingNumber, textSharingTitle);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null, so the
    // message names exactly that view as a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
