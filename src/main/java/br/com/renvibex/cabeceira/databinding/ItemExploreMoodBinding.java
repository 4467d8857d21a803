/*
 * Wraps an inflated mood card layout, whose root is a CardView, and exposes its four child views
 * as typed fields so callers avoid repeated lookups. Both inflate overloads funnel into bind. bind
 * resolves each child by ID, fails fast on the first one absent and hands the results to the
 * private constructor. The fields are final and never change afterwards.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

/**
 * A view binding class for the layout: item_explore_mood.xml
 */
public final class ItemExploreMoodBinding implements ViewBinding {

    /**
     * Root of the inflated hierarchy; getRoot returns it typed as CardView, so callers get card
     * methods without casting.
     */
    private final CardView rootView;

    public final ConstraintLayout constraintMoods;

    public final ImageView imageMoodCover;

    public final ImageView imageMoodOpacity;

    public final TextView textMoodCard;

    private ItemExploreMoodBinding(
            CardView rootView,
            ConstraintLayout constraintMoods,
            ImageView imageMoodCover,
            ImageView imageMoodOpacity,
            TextView textMoodCard
    ) {
        this.rootView = rootView;
        this.constraintMoods = constraintMoods;
        this.imageMoodCover = imageMoodCover;
        this.imageMoodOpacity = imageMoodOpacity;
        this.textMoodCard = textMoodCard;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemExploreMoodBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout into a binding object.
     */
    public static ItemExploreMoodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                 boolean attachToRoot) {
        // Inflating with attachToRoot false returns the new view itself rather than the parent, so
        // bind receives the layout root. The parent is still passed so the root gets layout params
        // from it. Attaching is then done by hand below, which throws if attachToRoot is true and
        // viewGroup is null.
        View root = layoutInflater.inflate(R.layout.item_explore_mood, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view into a binding object.
     * This assumes the provided view is the same as inflated from the layout.
     */
    public static ItemExploreMoodBinding bind(View view) {
        // findChildViewById searches beneath the root, and the cast throws ClassCastException if
        // the ID maps to another widget type. Lookups run in field order, so the exception names
        // the first missing ID.
        ConstraintLayout constraintMoods = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_moods);
        if (constraintMoods == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.constraint_moods)));
        }
        ImageView imageMoodCover = (ImageView) ViewBindings.findChildViewById(view, R.id.image_mood_cover);
        if (imageMoodCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_mood_cover)));
        }
        ImageView imageMoodOpacity = (ImageView) ViewBindings.findChildViewById(view, R.id.image_mood_opacity);
        if (imageMoodOpacity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_mood_opacity)));
        }
        TextView textMoodCard = (TextView) ViewBindings.findChildViewById(view, R.id.text_mood_card);
        if (textMoodCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_mood_card)));
        }

        // The cast to CardView holds only for this layout's root; binding some other view fails
        // here or at the earlier lookups.
        return new ItemExploreMoodBinding((CardView) view, constraintMoods, imageMoodCover, imageMoodOpacity, textMoodCard);
    }
}
