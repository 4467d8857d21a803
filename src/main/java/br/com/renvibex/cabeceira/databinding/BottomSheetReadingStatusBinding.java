/*
 * Inflates or attaches to the bottom_sheet_reading_status layout and keeps typed references to its
 * root ConstraintLayout and four TextViews. Both inflate overloads lead into bind, which looks up
 * each child by ID in a fixed order. It builds the holder only when all four children exist.
 * Otherwise it throws with the resource name of the first ID not found. The fields are final and
 * set once, so a holder always reflects the single view tree it was bound to.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class BottomSheetReadingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSheetPostPoned;

  @NonNull
  public final TextView textSheetRead;

  @NonNull
  public final TextView textSheetReading;

  @NonNull
  public final TextView textSheetToRead;

  private BottomSheetReadingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSheetPostPoned, @NonNull TextView textSheetRead,
      @NonNull TextView textSheetReading, @NonNull TextView textSheetToRead) {
    this.rootView = rootView;
    this.textSheetPostPoned = textSheetPostPoned;
    this.textSheetRead = textSheetRead;
    this.textSheetReading = textSheetReading;
    this.textSheetToRead = textSheetToRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached; the
    // caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the actual addView is left to the branch below; this lets one path serve both
    // attach modes.
    View root = inflater.inflate(R.layout.bottom_sheet_reading_status, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReadingStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and leaves id set to the ID just tried.
    // For example, if text_sheet_read is absent, id holds R.id.text_sheet_read, and
    // text_sheet_reading and text_sheet_toRead are never searched.
    missingId: {
      id = R.id.text_sheet_post_poned;
      TextView textSheetPostPoned = ViewBindings.findChildViewById(rootView, id);
      if (textSheetPostPoned == null) {
        break missingId;
      }

      id = R.id.text_sheet_read;
      TextView textSheetRead = ViewBindings.findChildViewById(rootView, id);
      if (textSheetRead == null) {
        break missingId;
      }

      id = R.id.text_sheet_reading;
      TextView textSheetReading = ViewBindings.findChildViewById(rootView, id);
      if (textSheetReading == null) {
        break missingId;
      }

      id = R.id.text_sheet_toRead;
      TextView textSheetToRead = ViewBindings.findChildViewById(rootView, id);
      if (textSheetToRead == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a ConstraintLayout root; any other root
      // type fails here with ClassCastException, after all children were found.
      return new BottomSheetReadingStatusBinding((ConstraintLayout) rootView, textSheetPostPoned,
          textSheetRead, textSheetReading, textSheetToRead);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
