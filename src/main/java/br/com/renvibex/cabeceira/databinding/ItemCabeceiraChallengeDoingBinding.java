/*
 * Gives typed access to the item_cabeceira_challenge_doing layout. It is a CardView root holding a
 * ConstraintLayout, a ProgressBar and five TextViews for the title, content, read count, total
 * count and a see-more link. inflate builds the layout and forwards its root to bind. bind casts
 * that root to CardView, looks up each child by id in a fixed order, and throws a
 * NullPointerException naming the first id that has no view. The resulting object only holds these
 * references.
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

public final class ItemCabeceiraChallengeDoingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind casts the root and passes it twice to the constructor.
     */
    @NonNull
    public final CardView cardChallengeProgress;

    @NonNull
    public final ConstraintLayout constraintChallengeProgress;

    /**
     * Typed as ProgressBar, so the view under this id must be a ProgressBar or its subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textCardProgressReadBook;

    @NonNull
    public final TextView textCardProgressTotalBooks;

    @NonNull
    public final TextView textChallengeProgressContent;

    @NonNull
    public final TextView textChallengeProgressTitle;

    /**
     * A TextView like the other texts; any click listener for it is attached from outside this
     * class.
     */
    @NonNull
    public final TextView textSeeMore;

    private ItemCabeceiraChallengeDoingBinding(@NonNull CardView rootView,
            @NonNull CardView cardChallengeProgress,
            @NonNull ConstraintLayout constraintChallengeProgress,
            @NonNull ProgressBar progressBar, @NonNull TextView textCardProgressReadBook,
            @NonNull TextView textCardProgressTotalBooks,
            @NonNull TextView textChallengeProgressContent,
            @NonNull TextView textChallengeProgressTitle, @NonNull TextView textSeeMore) {
        this.rootView = rootView;
        this.cardChallengeProgress = cardChallengeProgress;
        this.constraintChallengeProgress = constraintChallengeProgress;
        this.progressBar = progressBar;
        this.textCardProgressReadBook = textCardProgressReadBook;
        this.textCardProgressTotalBooks = textCardProgressTotalBooks;
        this.textChallengeProgressContent = textChallengeProgressContent;
        this.textChallengeProgressTitle = textChallengeProgressTitle;
        this.textSeeMore = textSeeMore;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCabeceiraChallengeDoingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCabeceiraChallengeDoingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the card root, while attach
        // false keeps the returned view the card itself. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_cabeceira_challenge_doing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCabeceiraChallengeDoingBinding bind(@NonNull View rootView) {
        // This cast comes first, so a root of another type fails with ClassCastException before
        // any id is checked.
        CardView cardChallengeProgress = (CardView) rootView;

        // Leaving the block keeps the id of the first view that was not found.
        int id;
        // Children are checked in declaration order, starting with constraint_challenge_progress
        // and ending with text_see_more. If only text_see_more is absent, the six earlier lookups
        // succeed and the message names text_see_more.
        missingId: {
            id = R.id.constraint_challenge_progress;
            ConstraintLayout constraintChallengeProgress = ViewBindings.findChildViewById(rootView, id);
            if (constraintChallengeProgress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_card_progress_read_book;
            TextView textCardProgressReadBook = ViewBindings.findChildViewById(rootView, id);
            if (textCardProgressReadBook == null) {
                break missingId;
            }

            id = R.id.text_card_progress_total_books;
            TextView textCardProgressTotalBooks = ViewBindings.findChildViewById(rootView, id);
            if (textCardProgressTotalBooks == null) {
                break missingId;
            }

            id = R.id.text_challenge_progress_content;
            TextView textChallengeProgressContent = ViewBindings.findChildViewById(rootView, id);
            if (textChallengeProgressContent == null) {
                break missingId;
            }

            id = R.id.text_challenge_progress_title;
            TextView textChallengeProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (textChallengeProgressTitle == null) {
                break missingId;
            }

            id = R.id.text_see_more;
            TextView textSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (textSeeMore == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so every constructor argument is
            // non-null.
            return new ItemCabeceiraChallengeDoingBinding((CardView) rootView, cardChallengeProgress,
                    constraintChallengeProgress, progressBar, textCardProgressReadBook,
                    textCardProgressTotalBooks, textChallengeProgressContent,
                    textChallengeProgressTitle, textSeeMore);
        }
        // Converts the id saved before leaving the block into its package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
