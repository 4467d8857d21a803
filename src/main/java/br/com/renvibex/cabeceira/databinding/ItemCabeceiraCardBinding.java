/*
 * Gives typed access to the item_cabeceira_card layout. Its root is a CardView, with a
 * ConstraintLayout and title, subtitle and description texts among its descendants. inflate builds
 * the layout and hands its root to bind. bind requires each child id and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemCabeceiraCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: bind casts the root itself to CardView and passes it to the
     * constructor twice.
     */
    @NonNull
    public final CardView cardCardCabeceira;

    @NonNull
    public final ConstraintLayout constraintItem;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    private ItemCabeceiraCardBinding(@NonNull CardView rootView,
            @NonNull CardView cardCardCabeceira, @NonNull ConstraintLayout constraintItem,
            @NonNull TextView textDescription, @NonNull TextView textSubtitle,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.cardCardCabeceira = cardCardCabeceira;
        this.constraintItem = constraintItem;
        this.textDescription = textDescription;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCabeceiraCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCabeceiraCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so root is the card itself. Attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cabeceira_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCabeceiraCardBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a CardView therefore fails with
        // ClassCastException instead of the missing-id message.
        CardView cardCardCabeceira = (CardView) rootView;

        // Leaving the block keeps the id of the first view that was not found.
        int id;
        // Lookups run in the order constraint_item, text_description, text_subtitle, text_title.
        // If both text views are absent, for example, only text_description is reported.
        missingId: {
            id = R.id.constraint_item;
            ConstraintLayout constraintItem = ViewBindings.findChildViewById(rootView, id);
            if (constraintItem == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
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

            // Reached only after all four children were found; the repeated cast cannot fail
            // because the same cast already succeeded above.
            return new ItemCabeceiraCardBinding((CardView) rootView, cardCardCabeceira,
                    constraintItem, textDescription, textSubtitle, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
