/*
 * Binds the activity_isbnreader layout: a progress bar and a ZXingScannerView looked up under the
 * root, plus the root itself exposed a second time as constraintIsbnReader. inflate hands the new
 * root to bind, which throws naming the first missing child id when a lookup fails.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityIsbnreaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through it also affect what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintIsbnReader;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ZXingScannerView zxingScanner;

  private ActivityIsbnreaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintIsbnReader, @NonNull ProgressBar progressLoader,
      @NonNull ZXingScannerView zxingScanner) {
    this.rootView = rootView;
    this.constraintIsbnReader = constraintIsbnReader;
    this.progressLoader = progressLoader;
    this.zxingScanner = zxingScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsbnreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsbnreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout parameters; it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_isbnreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsbnreaderBinding bind(@NonNull View rootView) {
    int id;
    // The cast below runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if the children exist. The root is taken directly because
    // findChildViewById searches only descendants and would not match the root's own id.
    missingId: {
      // The root layout itself is exposed as constraintIsbnReader
      ConstraintLayout constraintIsbnReader = (ConstraintLayout) rootView;

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.zxing_scanner;
      ZXingScannerView zxingScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingScanner == null) {
        break missingId;
      }

      return new ActivityIsbnreaderBinding((ConstraintLayout) rootView, constraintIsbnReader,
          progressLoader, zxingScanner);
    }
    // id holds the last id assigned, so a missing zxing_scanner with a present progress_loader
    // reports zxing_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
