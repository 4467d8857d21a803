/*
 * Gives typed access to the item_cabeceira_card_number layout: a CardView root containing a
 * ConstraintLayout and a title and subtitle text. inflate builds the layout and passes its root to
 * bind. bind casts the root to CardView, then requires each child by id and throws a
 * NullPointerException naming the first missing one.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

public final class ItemCabeceiraCardNumberBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, stored under a second name by bind.
     */
    @NonNull
    public final CardView cardCardCabeceiraNumber;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    private ItemCabeceiraCardNumberBinding(@NonNull CardView rootView,
            @NonNull CardView cardCardCabeceiraNumber, @NonNull ConstraintLayout constraint,
            @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.cardCardCabeceiraNumber = cardCardCabeceiraNumber;
        this.constraint = constraint;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCabeceiraCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCabeceiraCardNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so root is the card and not the parent; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_cabeceira_card_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCabeceiraCardNumberBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a non-CardView root throws ClassCastException rather than the
        // missing-id message.
        CardView cardCardCabeceiraNumber = (CardView) rootView;

        // Leaving the block keeps the id of the first view that was not found.
        int id;
        missingId: {
            // Example: if no descendant carries the id constraint, the block is left at once and
            // the message ends in id/constraint.
            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Runs only when all three children exist under the card root.
            return new ItemCabeceiraCardNumberBinding((CardView) rootView,
                    cardCardCabeceiraNumber, constraint, textSubtitle, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
