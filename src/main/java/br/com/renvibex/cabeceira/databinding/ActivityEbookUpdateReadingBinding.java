/*
 * Holds typed references to the views of the activity_ebook_update_reading layout. These are the
 * percentage section, its image, the input field, three text labels, the toolbar and the update
 * button. The inflate overloads inflate the layout without attaching it during inflation,
 * optionally add it to a parent and then call bind. bind finds each child in order and constructs
 * the object only when all are present. Otherwise it throws an exception that names the missing
 * view.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/** View binding for the activity_ebook_update_reading layout. */
public final class ActivityEbookUpdateReadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this nested ConstraintLayout is found by its own ID and can be reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout constraintPercent;

  @NonNull
  public final Button ebookUpdateButton;

  @NonNull
  public final EditText editCurrentPercentage;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final TextView textEbookLastUpdate;

  @NonNull
  public final TextView textPercerntRead;

  @NonNull
  public final TextView textUpdateEbookTitle;

  @NonNull
  public final Toolbar toolbarUpdateEbook;

  private ActivityEbookUpdateReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPercent, @NonNull Button ebookUpdateButton,
      @NonNull EditText editCurrentPercentage, @NonNull ImageView imagePercent,
      @NonNull TextView textEbookLastUpdate, @NonNull TextView textPercerntRead,
      @NonNull TextView textUpdateEbookTitle, @NonNull Toolbar toolbarUpdateEbook) {
    this.rootView = rootView;
    this.constraintPercent = constraintPercent;
    this.ebookUpdateButton = ebookUpdateButton;
    this.editCurrentPercentage = editCurrentPercentage;
    this.imagePercent = imagePercent;
    this.textEbookLastUpdate = textEbookLastUpdate;
    this.textPercerntRead = textPercerntRead;
    this.textUpdateEbookTitle = textUpdateEbookTitle;
    this.toolbarUpdateEbook = toolbarUpdateEbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookUpdateReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookUpdateReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is handled below so that the value
    // passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_ebook_update_reading, parent, false);
    // If this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookUpdateReadingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and stop at the first null. For example, a missing
    // image_percent stops the search before text_ebook_last_update, and the exception names
    // image_percent.
    missingId: {
      id = R.id.constraint_percent;
      ConstraintLayout constraintPercent = ViewBindings.findChildViewById(rootView, id);
      if (constraintPercent == null) {
        break missingId;
      }

      id = R.id.ebook_update_button;
      Button ebookUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (ebookUpdateButton == null) {
        break missingId;
      }

      id = R.id.edit_current_percentage;
      EditText editCurrentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (editCurrentPercentage == null) {
        break missingId;
      }

      id = R.id.image_percent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      id = R.id.text_ebook_last_update;
      TextView textEbookLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textEbookLastUpdate == null) {
        break missingId;
      }

      // The field name follows the resource ID exactly, so renaming one requires renaming the
      // other.
      id = R.id.text_percernt_read;
      TextView textPercerntRead = ViewBindings.findChildViewById(rootView, id);
      if (textPercerntRead == null) {
        break missingId;
      }

      id = R.id.text_update_ebook_title;
      TextView textUpdateEbookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateEbookTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_update_ebook;
      Toolbar toolbarUpdateEbook = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdateEbook == null) {
        break missingId;
      }

      // This runs only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityEbookUpdateReadingBinding((ConstraintLayout) rootView, constraintPercent,
          ebookUpdateButton, editCurrentPercentage, imagePercent, textEbookLastUpdate,
          textPercerntRead, textUpdateEbookTitle, toolbarUpdateEbook);
    }
    // id holds the ID of the lookup that broke out of the block. getResourceName gives its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
