/*
 * Gives typed access to the views of the fragment_explore layout, whose root is a
 * CoordinatorLayout. The inflate methods create the view tree and pass it to bind, which also
 * accepts a tree built elsewhere. bind looks up each required child by id in a fixed order and
 * wraps the included no-data layout in its own NoDataLayoutBinding. It throws on the first missing
 * id; otherwise the private constructor stores every view. The root is reachable both through
 * getRoot and through the coordinatorExplore field.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentExploreBinding implements ViewBinding {
    /**
     * Root of the tree given to bind; coordinatorExplore holds the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarExplore;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarExplore;

    @NonNull
    public final ConstraintLayout constraintSearchView;

    @NonNull
    public final CoordinatorLayout coordinatorExplore;

    @NonNull
    public final ImageView imageIsbnReaderSearchbar;

    /**
     * A nested binding for the included layout rather than a plain View, so its inner views are
     * typed too.
     */
    @NonNull
    public final NoDataLayoutBinding includeNoDataExploreNoBooks;

    @NonNull
    public final LinearLayout linearExplore;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final RecyclerView recyclerExplore;

    /**
     * Typed as ImageView, so only ImageView methods are available through this field.
     */
    @NonNull
    public final ImageView searchView;

    @NonNull
    public final TextView textFakeToolbarExplore;

    @NonNull
    public final TextView textView2;

    /**
     * Called only from bind, after every lookup has returned non-null.
     */
    private FragmentExploreBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarExplore,
            @NonNull CollapsingToolbarLayout collapsingToolbarExplore,
            @NonNull ConstraintLayout constraintSearchView,
            @NonNull CoordinatorLayout coordinatorExplore,
            @NonNull ImageView imageIsbnReaderSearchbar,
            @NonNull NoDataLayoutBinding includeNoDataExploreNoBooks,
            @NonNull LinearLayout linearExplore, @NonNull ProgressBar progressLoader,
            @NonNull RecyclerView recyclerExplore, @NonNull ImageView searchView,
            @NonNull TextView textFakeToolbarExplore, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.appBarExplore = appBarExplore;
        this.collapsingToolbarExplore = collapsingToolbarExplore;
        this.constraintSearchView = constraintSearchView;
        this.coordinatorExplore = coordinatorExplore;
        this.imageIsbnReaderSearchbar = imageIsbnReaderSearchbar;
        this.includeNoDataExploreNoBooks = includeNoDataExploreNoBooks;
        this.linearExplore = linearExplore;
        this.progressLoader = progressLoader;
        this.recyclerExplore = recyclerExplore;
        this.searchView = searchView;
        this.textFakeToolbarExplore = textFakeToolbarExplore;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and keeps no container layout params until
     * the caller adds getRoot() somewhere.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even with a parent; a non-null parent only supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the code after the block knows which id failed.
        int id;
        // Any failed check breaks out to the error code below; a full pass leaves through the
        // return at the end of the block.
        missingId: {
            id = R.id.app_bar_explore;
            AppBarLayout appBarExplore = ViewBindings.findChildViewById(rootView, id);
            if (appBarExplore == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_explore;
            CollapsingToolbarLayout collapsingToolbarExplore = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarExplore == null) {
                break missingId;
            }

            id = R.id.constraint_search_view;
            ConstraintLayout constraintSearchView = ViewBindings.findChildViewById(rootView, id);
            if (constraintSearchView == null) {
                break missingId;
            }

            // The coordinator is the root view itself, so it is cast rather than searched for,
            // because findChildViewById looks only below the root. A root of another type throws
            // ClassCastException here.
            CoordinatorLayout coordinatorExplore = (CoordinatorLayout) rootView;

            id = R.id.image_isbn_reader_searchbar;
            ImageView imageIsbnReaderSearchbar = ViewBindings.findChildViewById(rootView, id);
            if (imageIsbnReaderSearchbar == null) {
                break missingId;
            }

            id = R.id.include_no_data_explore_no_books;
            View includeNoDataExploreNoBooks = ViewBindings.findChildViewById(rootView, id);
            if (includeNoDataExploreNoBooks == null) {
                break missingId;
            }
            // Runs only after the null check and turns the included view into a nested binding for
            // its inner views.
            NoDataLayoutBinding binIncludeNoDataExploreNoBooks = NoDataLayoutBinding.bind(includeNoDataExploreNoBooks);

            id = R.id.linear_explore;
            LinearLayout linearExplore = ViewBindings.findChildViewById(rootView, id);
            if (linearExplore == null) {
                break missingId;
            }

            id = R.id.progress_loader;
            ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.recycler_explore;
            RecyclerView recyclerExplore = ViewBindings.findChildViewById(rootView, id);
            if (recyclerExplore == null) {
                break missingId;
            }

            // The result is assigned to ImageView, so a view under this id that is not an
            // ImageView fails with ClassCastException.
            id = R.id.searchView;
            ImageView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.text_fake_toolbar_explore;
            TextView textFakeToolbarExplore = ViewBindings.findChildViewById(rootView, id);
            if (textFakeToolbarExplore == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a CoordinatorLayout for
            // this cast.
            return new FragmentExploreBinding((CoordinatorLayout) rootView, appBarExplore,
                    collapsingToolbarExplore, constraintSearchView, coordinatorExplore,
                    imageIsbnReaderSearchbar, binIncludeNoDataExploreNoBooks, linearExplore,
                    progressLoader, recyclerExplore, searchView, textFakeToolbarExplore, textView2);
        }
        // Example: if progress_loader is absent, the six lookups before it pass and id is left at
        // R.id.progress_loader, whose resource name goes into the message; recycler_explore and
        // the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
