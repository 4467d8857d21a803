/*
 * Wraps the item_cabeceira_challenge_done layout in one object whose public fields give typed
 * access to its card, inner constraint layout, progress bar and five text views. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and hands all of them to the
 * private constructor. The first child it cannot find stops the lookup with an exception naming
 * that id, so a returned binding never holds a null view.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCabeceiraChallengeDoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot and the same object as cardCompleteChallenge, because bind casts the
   * one root view into both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCompleteChallenge;

  @NonNull
  public final ConstraintLayout constraintCompleteChallenge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textCardCompleteChallengeReadBook;

  @NonNull
  public final TextView textCardCompleteChallengeTotalBooks;

  @NonNull
  public final TextView textCompleteChallengeContent;

  @NonNull
  public final TextView textCompleteChallengeTitle;

  @NonNull
  public final TextView textShowAllChallenge;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ItemCabeceiraChallengeDoneBinding(@NonNull CardView rootView,
      @NonNull CardView cardCompleteChallenge,
      @NonNull ConstraintLayout constraintCompleteChallenge, @NonNull ProgressBar progressBar,
      @NonNull TextView textCardCompleteChallengeReadBook,
      @NonNull TextView textCardCompleteChallengeTotalBooks,
      @NonNull TextView textCompleteChallengeContent, @NonNull TextView textCompleteChallengeTitle,
      @NonNull TextView textShowAllChallenge) {
    this.rootView = rootView;
    this.cardCompleteChallenge = cardCompleteChallenge;
    this.constraintCompleteChallenge = constraintCompleteChallenge;
    this.progressBar = progressBar;
    this.textCardCompleteChallengeReadBook = textCardCompleteChallengeReadBook;
    this.textCardCompleteChallengeTotalBooks = textCardCompleteChallengeTotalBooks;
    this.textCompleteChallengeContent = textCompleteChallengeContent;
    this.textCompleteChallengeTitle = textCompleteChallengeTitle;
    this.textShowAllChallenge = textShowAllChallenge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabeceiraChallengeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a container and
    // the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabeceiraChallengeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, and attaching is done separately below. When attachToParent is true, parent
    // must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_cabeceira_challenge_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabeceiraChallengeDoneBinding bind(@NonNull View rootView) {
    // The root of this layout is the card itself, so it is cast rather than searched for. A root
    // that is not a CardView throws ClassCastException here, before any id is checked.
    CardView cardCompleteChallenge = (CardView) rootView;

    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the id that
    // was just tried, so the throw after the block names the first missing view.
    missingId: {
      id = R.id.constraint_complete_challenge;
      // findChildViewById returns null when no child under the root has this id, and a found child
      // of another type fails the implicit cast instead.
      ConstraintLayout constraintCompleteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (constraintCompleteChallenge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_card_complete_challenge_read_book;
      TextView textCardCompleteChallengeReadBook = ViewBindings.findChildViewById(rootView, id);
      if (textCardCompleteChallengeReadBook == null) {
        break missingId;
      }

      id = R.id.text_card_complete_challenge_total_books;
      TextView textCardCompleteChallengeTotalBooks = ViewBindings.findChildViewById(rootView, id);
      if (textCardCompleteChallengeTotalBooks == null) {
        break missingId;
      }

      id = R.id.text_complete_challenge_content;
      TextView textCompleteChallengeContent = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteChallengeContent == null) {
        break missingId;
      }

      id = R.id.text_complete_challenge_title;
      TextView textCompleteChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteChallengeTitle == null) {
        break missingId;
      }

      id = R.id.text_show_all_challenge;
      TextView textShowAllChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textShowAllChallenge == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Five of them are
      // TextViews, so a swap would still compile and bind the wrong text.
      return new ItemCabeceiraChallengeDoneBinding((CardView) rootView, cardCompleteChallenge,
          constraintCompleteChallenge, progressBar, textCardCompleteChallengeReadBook,
          textCardCompleteChallengeTotalBooks, textCompleteChallengeContent,
          textCompleteChallengeTitle, textShowAllChallenge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message point at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
