/*
 * Wraps the item_cabeceira_reading layout: a ConstraintLayout root holding a button, a card with
 * its inner layout, a constraint Group, three images, a progress bar, nine text views and three
 * views typed only as View. inflate creates the tree and passes it to bind. bind looks up all
 * twenty children by id in field order and stops with an exception naming the first id it cannot
 * find. rootView comes straight from the root by a cast, and no other field refers to the root.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCabeceiraReadingBinding implements ViewBinding {
  /**
   * The only field taken without a lookup. bind casts the root into it, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCabeceiraReading;

  @NonNull
  public final CardView cardReadingBookData;

  @NonNull
  public final ConstraintLayout constraintReadingBookData;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references
   * together. bind requires it to exist like any other child.
   */
  @NonNull
  public final Group groupGoalData;

  @NonNull
  public final ImageView imageCoverReading;

  /**
   * imageIconCalendar and imageIconClock are separate lookups with separate ids, and each must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView imageIconCalendar;

  @NonNull
  public final ImageView imageIconClock;

  @NonNull
  public final ProgressBar progressBarCabceiraReading;

  @NonNull
  public final TextView textBookTitle;

  @NonNull
  public final TextView textCabeceiraBookAuthor;

  @NonNull
  public final TextView textCabeceiraProgressPercent;

  @NonNull
  public final TextView textGoalInformation;

  @NonNull
  public final TextView textGoalMinutesPerDay;

  @NonNull
  public final TextView textLastUpdateDate;

  @NonNull
  public final TextView textReadingItemBookPages;

  @NonNull
  public final TextView textReadingRemaingTime;

  @NonNull
  public final TextView textReadingTime;

  /**
   * viewDivider, viewDivider2 and viewLayoutSupport are typed as plain View, so bind accepts a
   * view of any class under those ids.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewLayoutSupport;

  /**
   * Private and called only from bind once every lookup has succeeded, so all twenty-one arguments
   * are non-null.
   */
  private ItemCabeceiraReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCabeceiraReading, @NonNull CardView cardReadingBookData,
      @NonNull ConstraintLayout constraintReadingBookData, @NonNull Group groupGoalData,
      @NonNull ImageView imageCoverReading, @NonNull ImageView imageIconCalendar,
      @NonNull ImageView imageIconClock, @NonNull ProgressBar progressBarCabceiraReading,
      @NonNull TextView textBookTitle, @NonNull TextView textCabeceiraBookAuthor,
      @NonNull TextView textCabeceiraProgressPercent, @NonNull TextView textGoalInformation,
      @NonNull TextView textGoalMinutesPerDay, @NonNull TextView textLastUpdateDate,
      @NonNull TextView textReadingItemBookPages, @NonNull TextView textReadingRemaingTime,
      @NonNull TextView textReadingTime, @NonNull View viewDivider, @NonNull View viewDivider2,
      @NonNull View viewLayoutSupport) {
    this.rootView = rootView;
    this.buttonCabeceiraReading = buttonCabeceiraReading;
    this.cardReadingBookData = cardReadingBookData;
    this.constraintReadingBookData = constraintReadingBookData;
    this.groupGoalData = groupGoalData;
    this.imageCoverReading = imageCoverReading;
    this.imageIconCalendar = imageIconCalendar;
    this.imageIconClock = imageIconClock;
    this.progressBarCabceiraReading = progressBarCabceiraReading;
    this.textBookTitle = textBookTitle;
    this.textCabeceiraBookAuthor = textCabeceiraBookAuthor;
    this.textCabeceiraProgressPercent = textCabeceiraProgressPercent;
    this.textGoalInformation = textGoalInformation;
    this.textGoalMinutesPerDay = textGoalMinutesPerDay;
    this.textLastUpdateDate = textLastUpdateDate;
    this.textReadingItemBookPages = textReadingItemBookPages;
    this.textReadingRemaingTime = textReadingRemaingTime;
    this.textReadingTime = textReadingTime;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewLayoutSupport = viewLayoutSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabeceiraReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabeceiraReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cabeceira_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabeceiraReadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return. id keeps the value just
    // tried, and the exception after the block reports it. With twenty checks, only the first
    // absent view is named, even if several are missing.
    missingId: {
      id = R.id.button_cabeceira_reading;
      // findChildViewById searches under the root and returns null if nothing has this id. A found
      // view that is not a Button fails the implicit cast with ClassCastException.
      Button buttonCabeceiraReading = ViewBindings.findChildViewById(rootView, id);
      if (buttonCabeceiraReading == null) {
        break missingId;
      }

      id = R.id.card_reading_book_data;
      CardView cardReadingBookData = ViewBindings.findChildViewById(rootView, id);
      if (cardReadingBookData == null) {
        break missingId;
      }

      id = R.id.constraint_reading_book_data;
      ConstraintLayout constraintReadingBookData = ViewBindings.findChildViewById(rootView, id);
      if (constraintReadingBookData == null) {
        break missingId;
      }

      id = R.id.group_goal_data;
      // A Group is itself a view in the hierarchy, so it is found the same way as the visible
      // children.
      Group groupGoalData = ViewBindings.findChildViewById(rootView, id);
      if (groupGoalData == null) {
        break missingId;
      }

      id = R.id.image_cover_reading;
      ImageView imageCoverReading = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverReading == null) {
        break missingId;
      }

      id = R.id.image_icon_calendar;
      ImageView imageIconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCalendar == null) {
        break missingId;
      }

      id = R.id.image_icon_clock;
      ImageView imageIconClock = ViewBindings.findChildViewById(rootView, id);
      if (imageIconClock == null) {
        break missingId;
      }

      id = R.id.progressBar_cabceira_reading;
      // The progress bar is checked after the three images. If both are missing, only the first
      // missing image is reported.
      ProgressBar progressBarCabceiraReading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCabceiraReading == null) {
        break missingId;
      }

      id = R.id.text_book_title;
      TextView textBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBookTitle == null) {
        break missingId;
      }

      id = R.id.text_cabeceira_book_author;
      TextView textCabeceiraBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textCabeceiraBookAuthor == null) {
        break missingId;
      }

      id = R.id.text_cabeceira_progress_percent;
      TextView textCabeceiraProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (textCabeceiraProgressPercent == null) {
        break missingId;
      }

      id = R.id.text_goal_information;
      TextView textGoalInformation = ViewBindings.findChildViewById(rootView, id);
      if (textGoalInformation == null) {
        break missingId;
      }

      id = R.id.text_goal_minutes_per_day;
      TextView textGoalMinutesPerDay = ViewBindings.findChildViewById(rootView, id);
      if (textGoalMinutesPerDay == null) {
        break missingId;
      }

      id = R.id.text_last_update_date;
      TextView textLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (textLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.text_reading_item_book_pages;
      TextView textReadingItemBookPages = ViewBindings.findChildViewById(rootView, id);
      if (textReadingItemBookPages == null) {
        break missingId;
      }

      id = R.id.text_reading_remaing_time;
      TextView textReadingRemaingTime = ViewBindings.findChildViewById(rootView, id);
      if (textReadingRemaingTime == null) {
        break missingId;
      }

      id = R.id.text_reading_time;
      TextView textReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (textReadingTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The target type is View, so the implicit cast here cannot fail. Only an absent id triggers
      // the break.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_layout_support;
      View viewLayoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutSupport == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. Argument order must match the constructor
      // exactly. Nine neighbouring arguments are TextViews and three are Views, so a swap would
      // compile and bind the wrong view silently.
      return new ItemCabeceiraReadingBinding((ConstraintLayout) rootView, buttonCabeceiraReading,
          cardReadingBookData, constraintReadingBookData, groupGoalData, imageCoverReading,
          imageIconCalendar, imageIconClock, progressBarCabceiraReading, textBookTitle,
          textCabeceiraBookAuthor, textCabeceiraProgressPercent, textGoalInformation,
          textGoalMinutesPerDay, textLastUpdateDate, textReadingItemBookPages,
          textReadingRemaingTime, textReadingTime, viewDivider, viewDivider2, viewLayoutSupport);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the message names
    // the layout entry that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
