/*
 * Holds direct references to the views of the book detail item layout, so callers can fill the
 * cover, title, authors, rating, share and action areas without repeated id lookups. Both inflate
 * overloads inflate item_book_detail and hand the result to bind. bind may also be called directly
 * on a view that is already inflated. bind checks each required child and alone calls the private
 * constructor, which only stores what bind found. The root must be a ConstraintLayout and every
 * listed id must exist below it; otherwise bind throws rather than returning a partly filled
 * object.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every field is final and set once by the private constructor, so a different view tree needs a
 * new binding.
 */
public final class ItemBookDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same object is also published as
   * constraintBookDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChangeReadingAction;

  @NonNull
  public final Button buttonChangeReadingStatus;

  /**
   * Not found by id: bind fills this with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintBookDetail;

  /**
   * Declared as a LinearLayout, so bind's lookup for this id yields that type; the same holds for
   * constraintBookShare.
   */
  @NonNull
  public final LinearLayout constraintBookOtherData;

  @NonNull
  public final LinearLayout constraintBookShare;

  @NonNull
  public final ConstraintLayout constraintCover;

  @NonNull
  public final ConstraintLayout constraintPoweredBy;

  @NonNull
  public final ConstraintLayout constraintRating;

  @NonNull
  public final ImageView iconBookOtherData;

  @NonNull
  public final ImageView iconBookShare;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageFakeSpinner;

  @NonNull
  public final ImageView imageOpenInNewTab;

  @NonNull
  public final ImageView imagePoweredBy;

  /**
   * A MaterialRatingBar from the me.zhanghai library rather than the platform RatingBar.
   */
  @NonNull
  public final MaterialRatingBar ratingAverage;

  @NonNull
  public final TextView textAuthors;

  @NonNull
  public final TextView textBookOtherData;

  @NonNull
  public final TextView textBookShare;

  @NonNull
  public final TextView textPoweredBy;

  @NonNull
  public final TextView textRatingAverage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalRates;

  /**
   * Only stores references. Each argument is non-null because bind checks every lookup before
   * calling here, and the constructor is private so instances come only from bind.
   */
  private ItemBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeReadingAction, @NonNull Button buttonChangeReadingStatus,
      @NonNull ConstraintLayout constraintBookDetail,
      @NonNull LinearLayout constraintBookOtherData, @NonNull LinearLayout constraintBookShare,
      @NonNull ConstraintLayout constraintCover, @NonNull ConstraintLayout constraintPoweredBy,
      @NonNull ConstraintLayout constraintRating, @NonNull ImageView iconBookOtherData,
      @NonNull ImageView iconBookShare, @NonNull ImageView imageCover,
      @NonNull ImageView imageFakeSpinner, @NonNull ImageView imageOpenInNewTab,
      @NonNull ImageView imagePoweredBy, @NonNull MaterialRatingBar ratingAverage,
      @NonNull TextView textAuthors, @NonNull TextView textBookOtherData,
      @NonNull TextView textBookShare, @NonNull TextView textPoweredBy,
      @NonNull TextView textRatingAverage, @NonNull TextView textTitle,
      @NonNull TextView textTotalRates) {
    this.rootView = rootView;
    this.buttonChangeReadingAction = buttonChangeReadingAction;
    this.buttonChangeReadingStatus = buttonChangeReadingStatus;
    this.constraintBookDetail = constraintBookDetail;
    this.constraintBookOtherData = constraintBookOtherData;
    this.constraintBookShare = constraintBookShare;
    this.constraintCover = constraintCover;
    this.constraintPoweredBy = constraintPoweredBy;
    this.constraintRating = constraintRating;
    this.iconBookOtherData = iconBookOtherData;
    this.iconBookShare = iconBookShare;
    this.imageCover = imageCover;
    this.imageFakeSpinner = imageFakeSpinner;
    this.imageOpenInNewTab = imageOpenInNewTab;
    this.imagePoweredBy = imagePoweredBy;
    this.ratingAverage = ratingAverage;
    this.textAuthors = textAuthors;
    this.textBookOtherData = textBookOtherData;
    this.textBookShare = textBookShare;
    this.textPoweredBy = textPoweredBy;
    this.textRatingAverage = textRatingAverage;
    this.textTitle = textTitle;
    this.textTotalRates = textTotalRates;
  }

  /**
   * Returns the object given to bind, typed as the layout's ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * attaches it.
   */
  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params that suit it, but attaching is left
    // to the addView below, so bind always receives the item's own root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and casts the root to ConstraintLayout; a view from
   * another layout fails either on the first missing id or with ClassCastException at the cast.
   * Example: if text_title and text_total_rates are both absent, text_title is checked first, so
   * the message names br.com.renvibex.cabeceira:id/text_title.
   */
  @NonNull
  public static ItemBookDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that id. Reaching the
    // return means all twenty-one lookups succeeded.
    missingId: {
      id = R.id.button_change_reading_action;
      Button buttonChangeReadingAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeReadingAction == null) {
        break missingId;
      }

      id = R.id.button_change_reading_status;
      Button buttonChangeReadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeReadingStatus == null) {
        break missingId;
      }

      // No id is checked here; the root itself serves as constraintBookDetail.
      ConstraintLayout constraintBookDetail = (ConstraintLayout) rootView;

      id = R.id.constraint_book_other_data;
      LinearLayout constraintBookOtherData = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookOtherData == null) {
        break missingId;
      }

      id = R.id.constraint_book_share;
      LinearLayout constraintBookShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintBookShare == null) {
        break missingId;
      }

      id = R.id.constraint_cover;
      ConstraintLayout constraintCover = ViewBindings.findChildViewById(rootView, id);
      if (constraintCover == null) {
        break missingId;
      }

      id = R.id.constraint_powered_by;
      ConstraintLayout constraintPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (constraintPoweredBy == null) {
        break missingId;
      }

      id = R.id.constraint_rating;
      ConstraintLayout constraintRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintRating == null) {
        break missingId;
      }

      id = R.id.icon_book_other_data;
      ImageView iconBookOtherData = ViewBindings.findChildViewById(rootView, id);
      if (iconBookOtherData == null) {
        break missingId;
      }

      id = R.id.icon_book_share;
      ImageView iconBookShare = ViewBindings.findChildViewById(rootView, id);
      if (iconBookShare == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_fake_spinner;
      ImageView imageFakeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageFakeSpinner == null) {
        break missingId;
      }

      id = R.id.image_open_in_new_tab;
      ImageView imageOpenInNewTab = ViewBindings.findChildViewById(rootView, id);
      if (imageOpenInNewTab == null) {
        break missingId;
      }

      id = R.id.image_powered_by;
      ImageView imagePoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (imagePoweredBy == null) {
        break missingId;
      }

      id = R.id.rating_average;
      MaterialRatingBar ratingAverage = ViewBindings.findChildViewById(rootView, id);
      if (ratingAverage == null) {
        break missingId;
      }

      id = R.id.text_authors;
      TextView textAuthors = ViewBindings.findChildViewById(rootView, id);
      if (textAuthors == null) {
        break missingId;
      }

      id = R.id.text_book_other_data;
      TextView textBookOtherData = ViewBindings.findChildViewById(rootView, id);
      if (textBookOtherData == null) {
        break missingId;
      }

      id = R.id.text_book_share;
      TextView textBookShare = ViewBindings.findChildViewById(rootView, id);
      if (textBookShare == null) {
        break missingId;
      }

      id = R.id.text_powered_by;
      TextView textPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (textPoweredBy == null) {
        break missingId;
      }

      id = R.id.text_rating_average;
      TextView textRatingAverage = ViewBindings.findChildViewById(rootView, id);
      if (textRatingAverage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_rates;
      TextView textTotalRates = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRates == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintBookDetail.
      return new ItemBookDetailBinding((ConstraintLayout) rootView, buttonChangeReadingAction,
          buttonChangeReadingStatus, constraintBookDetail, constraintBookOtherData,
          constraintBookShare, constraintCover, constraintPoweredBy, constraintRating,
          iconBookOtherData, iconBookShare, imageCover, imageFakeSpinner, imageOpenInNewTab,
          imagePoweredBy, ratingAverage, textAuthors, textBookOtherData, textBookShare,
          textPoweredBy, textRatingAverage, textTitle, textTotalRates);
    }
    // Turns the numeric id into its package:type/entry resource name for the message. The thrown
    // exception is unchecked, so the failure surfaces where bind or inflate is called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
