/*
 * Binds the activity_screen_flow_chronometer layout, whose single required child is the
 * FrameLayout fragmentContentView. inflate builds the tree and calls bind, which looks up that one
 * id and either builds the binding or throws an error naming the missing id.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivityScreenFlowChronometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContentView;

  private ActivityScreenFlowChronometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContentView) {
    this.rootView = rootView;
    this.fragmentContentView = fragmentContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenFlowChronometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching, when requested, happens after inflation through addView, so parent must be non-null
   * in that case. Otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityScreenFlowChronometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_flow_chronometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenFlowChronometerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block either returns the binding or falls through to the
    // throw below with id still set to fragment_content_view.
    missingId: {
      id = R.id.fragment_content_view;
      FrameLayout fragmentContentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContentView == null) {
        break missingId;
      }

      return new ActivityScreenFlowChronometerBinding((ConstraintLayout) rootView,
          fragmentContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
