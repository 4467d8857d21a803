/*
 * Binds the synopsis layout, a ConstraintLayout holding an appcompat Toolbar and three text views.
 * inflate creates the view tree from the layout resource and passes its root to bind. bind
 * resolves the four ids in order and returns a binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first id that was not found.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ActivitySynopsisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSynopsisAuthor;

  @NonNull
  public final TextView textSynopsisContent;

  @NonNull
  public final TextView textSynopsisTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only through bind, so every field holds a view that was found under the root.
   */
  private ActivitySynopsisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textSynopsisAuthor, @NonNull TextView textSynopsisContent,
      @NonNull TextView textSynopsisTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textSynopsisAuthor = textSynopsisAuthor;
    this.textSynopsisContent = textSynopsisContent;
    this.textSynopsisTitle = textSynopsisTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the manual addView below does, and it needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_synopsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynopsisBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the break path knows which view failed. With
    // text_synopsis_title missing, the first two lookups pass and the third breaks with id set to
    // that entry.
    missingId: {
      id = R.id.text_synopsis_author;
      TextView textSynopsisAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textSynopsisAuthor == null) {
        break missingId;
      }

      id = R.id.text_synopsis_content;
      TextView textSynopsisContent = ViewBindings.findChildViewById(rootView, id);
      if (textSynopsisContent == null) {
        break missingId;
      }

      id = R.id.text_synopsis_title;
      TextView textSynopsisTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSynopsisTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivitySynopsisBinding((ConstraintLayout) rootView, textSynopsisAuthor,
          textSynopsisContent, textSynopsisTitle, toolbar);
    }
    // getResourceName maps the failed int id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
