/*
 * Binds the activity_search layout, which holds a search field, two RecyclerViews, a progress bar,
 * a no-data Group and an included layout, into one object with a typed field per view. inflate
 * builds the tree and calls bind. bind checks eighteen ids in field order and throws on the first
 * missing one. For the included layout, it wraps the found view in a nested NoDataLayoutBinding
 * rather than storing the bare view. The returned instance holds final references that do not
 * change after construction.
 */
package br.com.renvibex.cabeceira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.renvibex.cabeceira.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root view to ConstraintLayout, so any other
   * root type raises a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarSearchBooks;

  @NonNull
  public final Button buttonRegisterBook;

  @NonNull
  public final ConstraintLayout constraintIsbn;

  @NonNull
  public final ConstraintLayout constraintNotFoundYourBook;

  /**
   * A ConstraintLayout helper that references other views in the same ConstraintLayout, so
   * changing its visibility changes theirs. bind only checks that the Group exists, not which
   * views it references.
   */
  @NonNull
  public final Group groupSearchNoData;

  @NonNull
  public final ImageView imageIsbnReader;

  /**
   * Not a view but the binding of the included layout, built in bind from the view found under
   * include_connection_not_found_on_search. Reach the included layout's children through it.
   */
  @NonNull
  public final NoDataLayoutBinding includeConnectionNotFoundOnSearch;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerExploreBooks;

  @NonNull
  public final RecyclerView recyclerRecentSearches;

  @NonNull
  public final SearchView searchBooksAuthors;

  @NonNull
  public final TextView textIsbnSearchActivity;

  @NonNull
  public final TextView textNoResultDescription;

  @NonNull
  public final TextView textNoResultLabel;

  @NonNull
  public final TextView textNotFoundYourBook;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a plain View, so only View methods are available on this field and on viewSeparator
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewSeparator;

  /**
   * Private so bind is the only caller. Since bind returns only after all eighteen lookups and the
   * nested bind succeed, each field is non-null. Parameters follow the field order.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarSearchBooks, @NonNull Button buttonRegisterBook,
      @NonNull ConstraintLayout constraintIsbn,
      @NonNull ConstraintLayout constraintNotFoundYourBook, @NonNull Group groupSearchNoData,
      @NonNull ImageView imageIsbnReader,
      @NonNull NoDataLayoutBinding includeConnectionNotFoundOnSearch,
      @NonNull ProgressBar progressLoader, @NonNull RecyclerView recyclerExploreBooks,
      @NonNull RecyclerView recyclerRecentSearches, @NonNull SearchView searchBooksAuthors,
      @NonNull TextView textIsbnSearchActivity, @NonNull TextView textNoResultDescription,
      @NonNull TextView textNoResultLabel, @NonNull TextView textNotFoundYourBook,
      @NonNull Toolbar toolbar, @NonNull View viewDivider, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appBarSearchBooks = appBarSearchBooks;
    this.buttonRegisterBook = buttonRegisterBook;
    this.constraintIsbn = constraintIsbn;
    this.constraintNotFoundYourBook = constraintNotFoundYourBook;
    this.groupSearchNoData = groupSearchNoData;
    this.imageIsbnReader = imageIsbnReader;
    this.includeConnectionNotFoundOnSearch = includeConnectionNotFoundOnSearch;
    this.progressLoader = progressLoader;
    this.recyclerExploreBooks = recyclerExploreBooks;
    this.recyclerRecentSearches = recyclerRecentSearches;
    this.searchBooksAuthors = searchBooksAuthors;
    this.textIsbnSearchActivity = textIsbnSearchActivity;
    this.textNoResultDescription = textNoResultDescription;
    this.textNoResultLabel = textNoResultLabel;
    this.textNotFoundYourBook = textNotFoundYourBook;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the same root that bind received. When inflate ran with attachToParent false, the
   * caller still has to add this view to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters, with attachToRoot false;
   * attaching happens afterwards through addView. That requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, and the first null leaves the labeled block. The throw
    // below can then name the one missing view; views after it in field order are never searched.
    int id;
    missingId: {
      id = R.id.app_bar_search_books;
      AppBarLayout appBarSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (appBarSearchBooks == null) {
        break missingId;
      }

      id = R.id.button_register_book;
      Button buttonRegisterBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterBook == null) {
        break missingId;
      }

      id = R.id.constraint_isbn;
      ConstraintLayout constraintIsbn = ViewBindings.findChildViewById(rootView, id);
      if (constraintIsbn == null) {
        break missingId;
      }

      id = R.id.constraint_not_found_your_book;
      ConstraintLayout constraintNotFoundYourBook = ViewBindings.findChildViewById(rootView, id);
      if (constraintNotFoundYourBook == null) {
        break missingId;
      }

      id = R.id.group_search_no_data;
      Group groupSearchNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchNoData == null) {
        break missingId;
      }

      id = R.id.image_isbn_reader;
      ImageView imageIsbnReader = ViewBindings.findChildViewById(rootView, id);
      if (imageIsbnReader == null) {
        break missingId;
      }

      id = R.id.include_connection_not_found_on_search;
      View includeConnectionNotFoundOnSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeConnectionNotFoundOnSearch == null) {
        break missingId;
      }
      // The nested binding is built right after the included view is found, before progress_loader
      // is checked. If NoDataLayoutBinding.bind throws, that exception propagates from here and
      // the lookups after it never run. Only the nested binding, not the bare View, reaches the
      // constructor.
      NoDataLayoutBinding binding_includeConnectionNotFoundOnSearch = NoDataLayoutBinding.bind(includeConnectionNotFoundOnSearch);

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.recycler_explore_books;
      RecyclerView recyclerExploreBooks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExploreBooks == null) {
        break missingId;
      }

      id = R.id.recycler_recent_searches;
      RecyclerView recyclerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentSearches == null) {
        break missingId;
      }

      id = R.id.search_books_authors;
      SearchView searchBooksAuthors = ViewBindings.findChildViewById(rootView, id);
      if (searchBooksAuthors == null) {
        break missingId;
      }

      id = R.id.text_isbn_search_activity;
      TextView textIsbnSearchActivity = ViewBindings.findChildViewById(rootView, id);
      if (textIsbnSearchActivity == null) {
        break missingId;
      }

      id = R.id.text_no_result_description;
      TextView textNoResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (textNoResultDescription == null) {
        break missingId;
      }

      id = R.id.text_no_result_label;
      TextView textNoResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNoResultLabel == null) {
        break missingId;
      }

      id = R.id.text_not_found_your_book;
      TextView textNotFoundYourBook = ViewBindings.findChildViewById(rootView, id);
      if (textNotFoundYourBook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Arguments must match the constructor's positional order. Several share a type (two
      // ConstraintLayouts, two RecyclerViews, four TextViews, two Views), so a swap would still
      // compile but bind the wrong view to a field.
      return new ActivitySearchBinding((ConstraintLayout) rootView, appBarSearchBooks,
          buttonRegisterBook, constraintIsbn, constraintNotFoundYourBook, groupSearchNoData,
          imageIsbnReader, binding_includeConnectionNotFoundOnSearch, progressLoader,
          recyclerExploreBooks, recyclerRecentSearches, searchBooksAuthors, textIsbnSearchActivity,
          textNoResultDescription, textNoResultLabel, textNotFoundYourBook, toolbar, viewDivider,
          viewSeparator);
    }
    // getResourceName yields package:type/entry, for example
    // "br.com.renvibex.cabeceira:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
