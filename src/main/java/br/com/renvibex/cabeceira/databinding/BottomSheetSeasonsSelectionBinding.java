/*
 * Binds the bottom_sheet_seasons_selection layout and exposes its root ConstraintLayout and a
 * single LinearLayout. inflate creates the view tree and hands it to bind. bind requires the
 * lv_challenge_seasons child and throws a NullPointerException naming that ID when it is absent.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class BottomSheetSeasonsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lvChallengeSeasons;

  private BottomSheetSeasonsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lvChallengeSeasons) {
    this.rootView = rootView;
    this.lvChallengeSeasons = lvChallengeSeasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSeasonsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSeasonsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_seasons_selection, parent, false);
    // As with the shorter overload's null parent, parent may be null only when attachToParent is
    // false, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSeasonsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the break can only fire for lv_challenge_seasons, so that is
    // always the name reported.
    missingId: {
      id = R.id.lv_challenge_seasons;
      LinearLayout lvChallengeSeasons = ViewBindings.findChildViewById(rootView, id);
      if (lvChallengeSeasons == null) {
        break missingId;
      }

      // Unchecked cast: the bound root must be a ConstraintLayout or this throws
      // ClassCastException.
      return new BottomSheetSeasonsSelectionBinding((ConstraintLayout) rootView, lvChallengeSeasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
