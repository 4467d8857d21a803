/*
 * Holds typed references to the views of the fragment_cabeceira layout, so calling code can use
 * them without repeated id lookups. The inflate methods build the view tree and pass it to bind,
 * and bind also accepts a tree built elsewhere. bind looks up each required child by id in a fixed
 * order and throws an exception naming the first one that is absent. Otherwise it hands every view
 * to the private constructor, so a returned instance holds no null view. The CoordinatorLayout
 * root is reachable both through getRoot and through the cooardinator field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Trasnforma os ids dos aquivos do layout em objetos do java
 */
public final class FragmentCabeceiraBinding implements ViewBinding {
    /**
     * Root of the tree given to bind; bind stores the same object in cooardinator, so both fields
     * refer to one view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarCabeceira;

    @NonNull
    public final CollapsingToolbarLayout collapsingCabeceira;

    @NonNull
    public final ConstraintLayout constraintCabeceira;

    @NonNull
    public final CoordinatorLayout cooardinator;

    /**
     * Typed as NoDataLayoutBinding rather than View, so the views inside the included layout are
     * reached through this nested binding.
     */
    @NonNull
    public final NoDataLayoutBinding includeNoDataCabeceiraNoBooks;

    @NonNull
    public final ImageView ivNotifications;

    @NonNull
    public final LinearLayout linearNoDataCabeceiraNoBooks;

    @NonNull
    public final ProgressBar progressCabeceira;

    @NonNull
    public final RecyclerView recyclerCabeceira;

    @NonNull
    public final SwipeRefreshLayout swipeCabeceira;

    @NonNull
    public final TextView textFakeToolbarCabeceira;

    /**
     * Called only from bind, after every lookup has returned non-null, which is what lets the
     * public fields carry NonNull.
     */
    private FragmentCabeceiraBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarCabeceira,
            @NonNull CollapsingToolbarLayout collapsingCabeceira,
            @NonNull ConstraintLayout constraintCabeceira,
            @NonNull CoordinatorLayout cooardinator,
            @NonNull NoDataLayoutBinding includeNoDataCabeceiraNoBooks,
            @NonNull ImageView ivNotifications,
            @NonNull LinearLayout linearNoDataCabeceiraNoBooks,
            @NonNull ProgressBar progressCabeceira, @NonNull RecyclerView recyclerCabeceira,
            @NonNull SwipeRefreshLayout swipeCabeceira,
            @NonNull TextView textFakeToolbarCabeceira) {
        this.rootView = rootView;
        this.appBarCabeceira = appBarCabeceira;
        this.collapsingCabeceira = collapsingCabeceira;
        this.constraintCabeceira = constraintCabeceira;
        this.cooardinator = cooardinator;
        this.includeNoDataCabeceiraNoBooks = includeNoDataCabeceiraNoBooks;
        this.ivNotifications = ivNotifications;
        this.linearNoDataCabeceiraNoBooks = linearNoDataCabeceiraNoBooks;
        this.progressCabeceira = progressCabeceira;
        this.recyclerCabeceira = recyclerCabeceira;
        this.swipeCabeceira = swipeCabeceira;
        this.textFakeToolbarCabeceira = textFakeToolbarCabeceira;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root keeps no layout params from a container and is not
     * attached; the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static FragmentCabeceiraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCabeceiraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but never lets the inflater attach, so a non-null parent only supplies
        // layout params for the root; attaching is done below when requested.
        View root = inflater.inflate(R.layout.fragment_cabeceira, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCabeceiraBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a check breaks out of the block, id still names the view
        // that was not found.
        int id;
        // A break from any check skips straight to the error code after the block; a complete pass
        // leaves through the return at its end.
        missingId: {
            id = R.id.app_bar_cabeceira;
            AppBarLayout appBarCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (appBarCabeceira == null) {
                break missingId;
            }

            id = R.id.collapsing_cabeceira;
            CollapsingToolbarLayout collapsingCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (collapsingCabeceira == null) {
                break missingId;
            }

            id = R.id.constraint_cabeceira;
            ConstraintLayout constraintCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (constraintCabeceira == null) {
                break missingId;
            }

            // The coordinator is the root itself, so it is cast instead of looked up, since
            // findChildViewById searches only below the root. A root of another type fails here
            // with ClassCastException.
            CoordinatorLayout cooardinator = (CoordinatorLayout) rootView;

            id = R.id.include_no_data_cabeceira_no_books;
            View includeNoDataCabeceiraNoBooks = ViewBindings.findChildViewById(rootView, id);
            if (includeNoDataCabeceiraNoBooks == null) {
                break missingId;
            }
            // Runs only after the null check, wrapping the included view in its own binding so its
            // inner views are typed as well.
            NoDataLayoutBinding binIncludeNoDataCabeceiraNoBooks = NoDataLayoutBinding.bind(includeNoDataCabeceiraNoBooks);

            id = R.id.iv_notifications;
            ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
            if (ivNotifications == null) {
                break missingId;
            }

            id = R.id.linear_no_data_cabeceira_no_books;
            LinearLayout linearNoDataCabeceiraNoBooks = ViewBindings.findChildViewById(rootView, id);
            if (linearNoDataCabeceiraNoBooks == null) {
                break missingId;
            }

            id = R.id.progress_cabeceira;
            ProgressBar progressCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (progressCabeceira == null) {
                break missingId;
            }

            id = R.id.recycler_cabeceira;
            RecyclerView recyclerCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCabeceira == null) {
                break missingId;
            }

            id = R.id.swipe_cabeceira;
            SwipeRefreshLayout swipeCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (swipeCabeceira == null) {
                break missingId;
            }

            id = R.id.text_fake_toolbar_cabeceira;
            TextView textFakeToolbarCabeceira = ViewBindings.findChildViewById(rootView, id);
            if (textFakeToolbarCabeceira == null) {
                break missingId;
            }

            return new FragmentCabeceiraBinding((CoordinatorLayout) rootView, appBarCabeceira,
                    collapsingCabeceira, constraintCabeceira, cooardinator,
                    binIncludeNoDataCabeceiraNoBooks, ivNotifications, linearNoDataCabeceiraNoBooks,
                    progressCabeceira, recyclerCabeceira, swipeCabeceira, textFakeToolbarCabeceira);
        }
        // getResourceName turns the int id into its full resource name for the message. Example:
        // if recycler_cabeceira is absent, the seven earlier lookups pass and id is left at
        // R.id.recycler_cabeceira, so that name is reported; swipe_cabeceira and
        // text_fake_toolbar_cabeceira are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even when several are absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
