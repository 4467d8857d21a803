/*
 * Holds typed references to the views of the fragment_result layout, so callers can reach them
 * without looking each one up. A caller either calls inflate, which builds the layout from its
 * resource and passes the new tree to bind, or calls bind on a tree it already has. bind finds
 * each required child by ID in a fixed order. It then either passes all of them to the private
 * constructor or throws an exception that names the first ID it could not find. The instance holds
 * the root and nineteen child references, all final, so it keeps pointing at the views found when
 * bind ran.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class FragmentResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after all nineteen lookups
   * succeed, so a root of another type fails at that point with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFinishReadingGoalFlow;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout, letting one call show or hide them together.
   */
  @NonNull
  public final Group groupAllContent;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView textLabelPagePerHour;

  @NonNull
  public final TextView textLabelPagePerMinute;

  @NonNull
  public final TextView textLabelReadPages;

  @NonNull
  public final TextView textLabelReadingTime;

  @NonNull
  public final TextView textLabelTimeReadBook;

  @NonNull
  public final TextView textMinPerDay;

  @NonNull
  public final TextView textPagePerHour;

  @NonNull
  public final TextView textPagePerMinute;

  @NonNull
  public final TextView textReadPages;

  @NonNull
  public final TextView textReadingTime;

  @NonNull
  public final TextView textResultLabelGoalReading;

  @NonNull
  public final TextView textTimeToReadBook;

  @NonNull
  public final Toolbar toolbarChronometerResult;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null. It only stores references.
   */
  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFinishReadingGoalFlow, @NonNull Group groupAllContent,
      @NonNull ProgressBar progressLoader, @NonNull TextView textLabelPagePerHour,
      @NonNull TextView textLabelPagePerMinute, @NonNull TextView textLabelReadPages,
      @NonNull TextView textLabelReadingTime, @NonNull TextView textLabelTimeReadBook,
      @NonNull TextView textMinPerDay, @NonNull TextView textPagePerHour,
      @NonNull TextView textPagePerMinute, @NonNull TextView textReadPages,
      @NonNull TextView textReadingTime, @NonNull TextView textResultLabelGoalReading,
      @NonNull TextView textTimeToReadBook, @NonNull Toolbar toolbarChronometerResult,
      @NonNull View viewSeparator, @NonNull View viewSeparator2, @NonNull View viewSeparator3) {
    this.rootView = rootView;
    this.buttonFinishReadingGoalFlow = buttonFinishReadingGoalFlow;
    this.groupAllContent = groupAllContent;
    this.progressLoader = progressLoader;
    this.textLabelPagePerHour = textLabelPagePerHour;
    this.textLabelPagePerMinute = textLabelPagePerMinute;
    this.textLabelReadPages = textLabelReadPages;
    this.textLabelReadingTime = textLabelReadingTime;
    this.textLabelTimeReadBook = textLabelTimeReadBook;
    this.textMinPerDay = textMinPerDay;
    this.textPagePerHour = textPagePerHour;
    this.textPagePerMinute = textPagePerMinute;
    this.textReadPages = textReadPages;
    this.textReadingTime = textReadingTime;
    this.textResultLabelGoalReading = textResultLabelGoalReading;
    this.textTimeToReadBook = textTimeToReadBook;
    this.toolbarChronometerResult = toolbarChronometerResult;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * Returns exactly the view given to bind, typed as ConstraintLayout, as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not applied and the
   * root is not attached anywhere; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for root that
    // suit parent's type without adding it. Attaching, when asked for, is done by addView just
    // after. Passing true for attachToParent requires a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if text_min_per_day is absent, the eight lookups before it succeed, id is
    // R.id.text_min_per_day, and control skips to the code after the block.
    missingId: {
      id = R.id.button_finish_reading_goal_flow;
      // findChildViewById returns null when no view with this ID is found under rootView.
      // Assigning the result to a typed local assumes the layout declares a view of a compatible
      // type; otherwise a ClassCastException is thrown here.
      Button buttonFinishReadingGoalFlow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishReadingGoalFlow == null) {
        break missingId;
      }

      id = R.id.group_all_content;
      Group groupAllContent = ViewBindings.findChildViewById(rootView, id);
      if (groupAllContent == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.text_label_page_per_hour;
      TextView textLabelPagePerHour = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPagePerHour == null) {
        break missingId;
      }

      id = R.id.text_label_page_per_minute;
      TextView textLabelPagePerMinute = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPagePerMinute == null) {
        break missingId;
      }

      id = R.id.text_label_read_pages;
      TextView textLabelReadPages = ViewBindings.findChildViewById(rootView, id);
      if (textLabelReadPages == null) {
        break missingId;
      }

      id = R.id.text_label_reading_time;
      TextView textLabelReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (textLabelReadingTime == null) {
        break missingId;
      }

      id = R.id.text_label_time_read_book;
      TextView textLabelTimeReadBook = ViewBindings.findChildViewById(rootView, id);
      if (textLabelTimeReadBook == null) {
        break missingId;
      }

      id = R.id.text_min_per_day;
      TextView textMinPerDay = ViewBindings.findChildViewById(rootView, id);
      if (textMinPerDay == null) {
        break missingId;
      }

      id = R.id.text_page_per_hour;
      TextView textPagePerHour = ViewBindings.findChildViewById(rootView, id);
      if (textPagePerHour == null) {
        break missingId;
      }

      id = R.id.text_page_per_minute;
      TextView textPagePerMinute = ViewBindings.findChildViewById(rootView, id);
      if (textPagePerMinute == null) {
        break missingId;
      }

      id = R.id.text_read_pages;
      TextView textReadPages = ViewBindings.findChildViewById(rootView, id);
      if (textReadPages == null) {
        break missingId;
      }

      id = R.id.text_reading_time;
      TextView textReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (textReadingTime == null) {
        break missingId;
      }

      id = R.id.text_result_label_goal_reading;
      TextView textResultLabelGoalReading = ViewBindings.findChildViewById(rootView, id);
      if (textResultLabelGoalReading == null) {
        break missingId;
      }

      id = R.id.text_time_to_read_book;
      TextView textTimeToReadBook = ViewBindings.findChildViewById(rootView, id);
      if (textTimeToReadBook == null) {
        break missingId;
      }

      id = R.id.toolbar_chronometer_result;
      Toolbar toolbarChronometerResult = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChronometerResult == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_separator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed, so every constructor argument is
      // non-null.
      return new FragmentResultBinding((ConstraintLayout) rootView, buttonFinishReadingGoalFlow,
          groupAllContent, progressLoader, textLabelPagePerHour, textLabelPagePerMinute,
          textLabelReadPages, textLabelReadingTime, textLabelTimeReadBook, textMinPerDay,
          textPagePerHour, textPagePerMinute, textReadPages, textReadingTime,
          textResultLabelGoalReading, textTimeToReadBook, toolbarChronometerResult, viewSeparator,
          viewSeparator2, viewSeparator3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. The message then
    // reads, for example, "br.com.renvibex.cabeceira:id/text_min_per_day" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a failed inflate or bind call returns no binding at all
    // rather than a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
